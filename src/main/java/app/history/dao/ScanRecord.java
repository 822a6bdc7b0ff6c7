/*
 * Plain data row for one identify result: an id, two strings, a nullable time and score, and an
 * int status, with no logic beyond accessors. The boxed fields can be null while status always has
 * a value.
 */
package app.history.dao;

/**
 * One review-mode identify result (table of IdentifyAuditHistoryDao): label = picture path,
 * path = result name, score = similarity, status = identify type.
 */
public class ScanRecord {
    private Long id;
    private String label;
    /**
     * Nullable; unboxing a null here, for example in arithmetic, throws NullPointerException.
     */
    private Long timestamp;
    private String path;
    /**
     * Nullable like timestamp, so check it before comparing scores as numbers.
     */
    private Double score;
    private int status;

    public ScanRecord() {
    }

    /**
     * Takes the fields in declaration order and stores nulls as they are.
     */
    public ScanRecord(Long id, String label, Long timestamp, String path, Double score, int status) {
        this.id = id;
        this.label = label;
        this.timestamp = timestamp;
        this.path = path;
        this.score = score;
        this.status = status;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Double getScore() {
        return score;
    }

    public void setScore(Double score) {
        this.score = score;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
