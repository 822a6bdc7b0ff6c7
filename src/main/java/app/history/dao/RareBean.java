/*
 * Plain data row for one scan: an id, a rarity flag and a time kept as a long, with no logic
 * beyond accessors and toString.
 */
package app.history.dao;

/**
 * One red-envelope scan: whether the find was rare, and when (table RARE_BEAN, see RareBeanDao).
 */
public class RareBean {
    /**
     * Null until the row is saved.
     */
    private Long id;
    private boolean isRare;
    private long dateTime;

    public RareBean() {
    }

    public RareBean(Long id, boolean isRare, long dateTime) {
        this.id = id;
        this.isRare = isRare;
        this.dateTime = dateTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public boolean isRare() {
        return isRare;
    }

    public void setRare(boolean rare) {
        isRare = rare;
    }

    public long getDateTime() {
        return dateTime;
    }

    public void setDateTime(long dateTime) {
        this.dateTime = dateTime;
    }

    @Override
    public String toString() {
        // Lists all three fields; the id prints as null before the row is saved.
        return "RareBean{id=" + id + ", isRare=" + isRare + ", dateTime=" + dateTime + "}";
    }
}
