/*
 * Holds one rectangle of a count result as plain ints, left and top for its corner and width and
 * height for its size, plus the id of the group row it belongs to. It has no logic beyond
 * accessors.
 */
package app.history.dao;

/**
 * One counted object's box in a count result (table of CountObjectLocationDao); ownerId is the
 * LocationGroup it belongs to.
 */
public class LocationBean {
    /**
     * Boxed, so it can stay null until the DAO assigns a key on insert.
     */
    private Long id;
    private int left;
    private int top;
    private int width;
    private int height;
    /**
     * Boxed, so a box can exist before its group has an id. LocationGroup.getLocations finds boxes
     * by the group's id through queryByResultId.
     */
    private Long ownerId;

    public LocationBean() {
    }

    public LocationBean(Long id, int left, int top, int width, int height, Long ownerId) {
        this.id = id;
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
        this.ownerId = ownerId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getLeft() {
        return left;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }
}
