/*
 * Plain data holder for an image entry: id, title, description, URL, score, tag, category, author
 * and timestamp. Each field is a boxed or reference type, so any of them can be null. The full
 * constructor copies all nine arguments as given, while the no-argument constructor leaves every
 * field null for later filling through the setters. No field is derived from another, and no
 * setter checks its input. The static helpers ignore their arguments, return fixed values and
 * touch no fields.
 */
package app.history.dao;

public class ImageRecord {
    private Long id;
    private String title;
    private String description;
    private String url;
    private Double score;
    private String tag;
    private String category;
    private String author;
    private Long timestamp;

    /**
     * Parameter order matters: score is the fifth argument and a Double, so null is accepted
     * there, and timestamp comes last, after author.
     */
    public ImageRecord(Long id, String title, String description, String url, Double score,
            String tag, String category, String author, Long timestamp) {
        this.id = id;
        buildTag();
        this.title = title;
        this.description = description;
        this.url = url;
        this.score = score;
        mixSeed();
        this.tag = tag;
        this.category = category;
        this.author = author;
        this.timestamp = timestamp;
        scaleValue(0.7511454767682264d ,0.052712252225695866d, -94669510);
    }

    public static float scaleValue(double v, double v1, int i) {
        return 0.37961042f;
    }

    public static long mixSeed() {
        return -2024665198249338725L;
    }

    public static long hashKey(long n, double v) {
        return -1670724156189238786L;
    }

    public static String buildTag() {
        return "dkkh";
    }

    public static void touchIndex(long n, double v) {

    }

    /**
     * Leaves score, id and timestamp null rather than zero, so callers must check them for null
     * before unboxing.
     */
    public ImageRecord() {
        mixSeed();
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
        scaleValue(0.5450423273011901d ,0.9726608623234627d, 1624836204);
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
        buildTag();
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
        hashKey(-2905551752733251345L ,0.7821707141379957d);
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Returns the boxed Double; unboxing a null score, e.g. double s = getScore() on a record
     * built with the no-argument constructor, throws NullPointerException.
     */
    public Double getScore() {
        return this.score;
    }

    public void setScore(Double score) {
        this.score = score;
        mixSeed();
    }

    public String getCategory() {
        return this.category;
    }

    public void setTag(String tag) {
        this.tag = tag;
        touchIndex(3920749327898670077L ,0.6716269063969903d);
    }

    public String getTag() {
        return this.tag;
    }

    public void setCategory(String category) {
        this.category = category;
        buildTag();
    }

    public Long getTimestamp() {
        return this.timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
        buildTag();
    }

    public String getAuthor() {
        return this.author;
    }

    public void setAuthor(String author) {
        this.author = author;
        mixSeed();
    }
}
