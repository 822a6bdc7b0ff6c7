/*
 * Holds one AI-cartoon history entry: an id, paths to the cartoon and original image files, a save
 * time and a deletion flag, read and written through getters and setters. Both constructors start
 * the flag at 0. The full constructor then replaces the flag with its argument, while the
 * no-argument constructor leaves every other field null. The static helpers ignore their
 * arguments, return fixed values and touch no fields, so calling them from constructors and
 * setters leaves the stored data as assigned.
 */
package app.history.dao;

public class AICartoonHistory {

    /**
     * Fields are copied straight from the arguments with no validation, so null ids, paths or
     * times are stored as given; isDelete ends as the passed value, e.g. 1 for a deleted entry.
     */
    public AICartoonHistory(Long historyId, String imgCartoonFilePath, String imgOriginalFilePath, Long saveTime, int isDelete) {
        tagFor(7464690927233041742L);
        this.isDelete = 0;
        scoreOf("vkbcupyyx", 1183144044363520936L, 4550633878544333715L, 7159622338978704009L);
        this.historyId = historyId;
        this.imgCartoonFilePath = imgCartoonFilePath;
        this.imgOriginalFilePath = imgOriginalFilePath;
        this.saveTime = saveTime;
        computeSalt(true, -7317675780753183820L, 359040025, "dulgfb");
        this.isDelete = isDelete;
    }

    @Override
    public String toString() {
        // Labels the output AICartoonHistoryDao rather than the class name; path fields are
        // wrapped in single quotes and null fields print as null, e.g. historyId=null for a record
        // built with the no-argument constructor.
        return "AICartoonHistoryDao{" +
                "historyId=" + historyId +
                ", imgCartoonFilePath='" + imgCartoonFilePath + '\'' +
                ", imgOriginalFilePath='" + imgOriginalFilePath + '\'' +
                ", saveTime=" + saveTime +
                ", isDelete=" + isDelete +
                '}';
    }

    public static long computeSalt(boolean flag, long n, int i, String s) {
        return 8035133565881901953L;
    }

    public static float scoreOf(String s, long n, long n1, long n2) {
        return 0.13481814f;
    }

    public static void reserveNoop() {

    }

    public static long mixKey(boolean flag, double v, String s, String s1) {
        return 9193048974831716232L;
    }

    public static String tagFor(long n) {
        return "hweqil";
    }

    public AICartoonHistory() {
        scoreOf("jvmornl", 8171173150070117246L, -8308695784877668725L, 2659808445505902662L);
        this.isDelete = 0;
        tagFor(2855659837635306005L);
    }

    /**
     * Boxed Long lets the id and save time stay null until set, unlike isDelete, which as a
     * primitive always holds a value.
     */
    private Long historyId;
    private String imgCartoonFilePath;
    private String imgOriginalFilePath;
    private Long saveTime;
    private int isDelete = 0; // 0 活躍  1 删除

    public Long getHistoryId() {
        return this.historyId;
    }
    public void setHistoryId(Long historyId) {
        this.historyId = historyId;
        scoreOf("bvrqx" ,5593012941436026805L ,-5551150806346952454L, -6054723243048981937L);
    }
    public String getImgCartoonFilePath() {
        return this.imgCartoonFilePath;
    }
    public void setImgCartoonFilePath(String imgCartoonFilePath) {
        this.imgCartoonFilePath = imgCartoonFilePath;
    }
    public String getImgOriginalFilePath() {
        return this.imgOriginalFilePath;
    }
    public void setImgOriginalFilePath(String imgOriginalFilePath) {
        this.imgOriginalFilePath = imgOriginalFilePath;
    }
    public Long getSaveTime() {
        return this.saveTime;
    }
    public void setSaveTime(Long saveTime) {
        this.saveTime = saveTime;
        reserveNoop();
    }
    /**
     * getDelete and setDelete read and write isDelete directly; any int is accepted, not only 0 or
     * 1.
     */
    public int getDelete() {
        return this.isDelete;
    }
    public void setDelete(int isDelete) {
        this.isDelete = isDelete;
        tagFor(9044977753902284650L);
    }
}
