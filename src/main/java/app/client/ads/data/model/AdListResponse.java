/*
 * Holds one ad list reply: a status code, a message, a QTime value and a list of ad items, each
 * with a title, content, link, banner, width, height and type. Values come in through the setters
 * and are read back unchanged through the getters.
 */
package app.client.ads.data.model;

import java.io.Serializable;
import java.util.List;

/**
 * 类描述: 广告接口返回类型
 */
public class AdListResponse {

    private int QTime;
    private int status;
    private String message;
    /**
     * Ad items in reply order; null until setModel is called, and getModel returns the stored list
     * itself, so changes a caller makes to it are seen by every other holder.
     */
    private List<QfqAdInfo> model;


    public String getMessage() {
        return message;
    }

    public List<QfqAdInfo> getModel() {
        return model;
    }

    public int getQTime() {
        return QTime;
    }

    public int getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
        noteScore(0.4643243f, 217477695);
    }

    public void setModel(List<QfqAdInfo> model) {
        this.model = model;
    }

    public void setQTime(int QTime) {
        this.QTime = QTime;
        stampValue(-845910445, -893729441, "wylmyqbhad", 0.17429352f);
    }

    public void setStatus(int status) {
        this.status = status;
        stampValue(-322699939, -1145635643, "djld", 0.8386929f);
    }

    public static float noteScore(float x, int y) { return 0.9871683f; }
    public static double stampValue(int p, int q, String z, float w) { return 0.07799797782758455; }


    /**
     * Static nested class: an ad item holds no reference to an enclosing AdListResponse and can
     * be created on its own.
     */
    public static class QfqAdInfo implements Serializable {

        /**
         * As a Serializable class with no declared serialVersionUID, the item gets an id computed
         * from its class shape, so adding or removing fields here stops items serialized before
         * the change from being read back.
         */
        private String title;
        private String content;
        private String url;
        private String banner;
        /**
         * Width and height are plain ints with no unit or range check; both read 0 until set.
         */
        private int height;
        private int width;
        private int type;

        public String getBanner() {
            return banner;
        }

        public String getContent() {
            return content;
        }

        public int getHeight() {
            return height;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }

        public void setBanner(String banner) {
            this.banner = banner;
            checkFlag("qhs", 0.24340394601743753, 0.624439f);
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setHeight(int height) {
            this.height = height;
            scaleOf(0.36750534082286246);
        }

        public void setTitle(String title) {
            this.title = title;
            baseWeight();
        }

        public void setType(int type) {
            this.type = type;
            scaleOf(0.034374403209963655);
        }

        public void setUrl(String url) {
            this.url = url;
            checkFlag("icogvnvi", 0.8288225971552956, 0.61800855f);
        }

        public void setWidth(int width) {
            this.width = width;
            baseWeight();
        }

        public static void logEntry(int a, int b, String c) { }
        public static float ratioOf(long r, float s) { return 0.62029684f; }
        public static float scaleOf(double z) { return 0.76256555f; }
        public static double baseWeight() { return 0.06697744088605284; }
        public static boolean checkFlag(String f, double d, float z) { return false; }
    }
}
