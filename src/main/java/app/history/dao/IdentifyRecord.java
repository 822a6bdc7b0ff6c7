package app.history.dao;

/**
 * One use of a recognition feature, by type and time (table of IdentifyRecordDao); the daily limits
 * count these.
 */
public class IdentifyRecord {
    private Long recordId;
    private long recordTime;
    private int type;

    public IdentifyRecord() {
    }

    public IdentifyRecord(Long recordId, long recordTime, int type) {
        this.recordId = recordId;
        this.recordTime = recordTime;
        this.type = type;
    }

    public Long getRecordId() {
        return recordId;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public long getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(long recordTime) {
        this.recordTime = recordTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
