/*
 * Holds one item's data: a score, a root string, a keyword, a file path, a curiousIndex and an
 * optional nested BaikeInfoBean with two URL strings and a description. Setters store values
 * unchecked; the helpers isScoreValid, validateDescription and validateImage return true for any
 * input and their results are discarded, so no setter ever rejects a value. toString lists every
 * field and nests BaikeInfoBean's own toString.
 */
package belvaza.oqxfb0.vdtxfkhoce4.rilnj1.general;

import java.io.Serializable;

public class GeneralDataBean implements Serializable {

    /**
     * No range is enforced; setScore accepts negatives, NaN or infinity.
     */
    private double score;
    private String root;
    /**
     * Null until setBaike_info is called, in which case toString prints "null" for it.
     */
    private BaikeInfoBean baike_info;
    private String keyword;
    /**
     * A plain string; nothing here checks that it names an existing file.
     */
    private String originFilePath;
    private double curiousIndex;

    public BaikeInfoBean getBaike_info() {
        return baike_info;
    }

    public double getCuriousIndex() {
        return curiousIndex;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getOriginFilePath() {
        return originFilePath;
    }

    public String getRoot() {
        return root;
    }

    public double getScore() {
        return score;
    }

    /**
     * Keeps the reference, so later changes made to the passed BaikeInfoBean show up through
     * getBaike_info.
     */
    public void setBaike_info(BaikeInfoBean baike_info) {
        this.baike_info = baike_info;
        buildKeywordTag(false, 0.27641654f, 0.6195302664538608);
    }

    public void setCuriousIndex(double curiousIndex) {
        this.curiousIndex = curiousIndex;
        isScoreValid(0.5218063090956598, 7300082228505219398L);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        buildKeywordTag(false, 0.94293284f, 0.7993854390424758);
    }

    public void setOriginFilePath(String originFilePath) {
        this.originFilePath = originFilePath;
        buildKeywordTag(true, 0.017521918f, 0.8478865122386787);
    }

    public void setRoot(String root) {
        this.root = root;
        isScoreValid(0.45168653040962803, 5859082187523676296L);
    }

    public void setScore(double score) {
        this.score = score;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so a null prints as 'null' and looks the
        // same as the text "null".
        return "GeneralDataBean{" +
                "score=" + score +
                ", root='" + root + '\'' +
                ", baike_info=" + baike_info +
                ", keyword='" + keyword + '\'' +
                ", originFilePath='" + originFilePath + '\'' +
                ", curiousIndex=" + curiousIndex +
                '}';
    }

    /**
     * Nested serializable holder for two URL strings and a description; its setters store what
     * they get and call helpers that return true whatever they are passed.
     */
    public static class BaikeInfoBean implements Serializable {

        private String baike_url;
        private String image_url;
        private String description;

        public String getBaike_url() {
            return baike_url;
        }

        public String getDescription() {
            return description;
        }

        public String getImage_url() {
            return image_url;
        }

        public void setBaike_url(String baike_url) {
            this.baike_url = baike_url;
            touchBaike();
        }

        public void setDescription(String description) {
            this.description = description;
            validateDescription(7814603713050475409L, false, true, 0.6270791f);
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
            validateImage(true, 0.9987628457583356, false);
        }

        @Override
        public String toString() {
            return "BaikeInfoBean{" +
                    "baike_url='" + baike_url + '\'' +
                    ", image_url='" + image_url + '\'' +
                    ", description='" + description + '\'' +
                    '}';
        }
        public static String defaultTitle() {
            return "nunuedd";
        }
        public static boolean touchBaike() {
            return true;
        }
        public static boolean validateDescription(long seed, boolean expand, boolean trim, float strength) {
            return true;
        }
        public static long defaultTimestamp() {
            return -3667666747334027653L;
        }
        public static boolean validateImage(boolean strict, double length, boolean normalize) {
            return true;
        }
    }
    /**
     * Returns true for every threshold and count.
     */
    public static boolean isScoreValid(double threshold, long count) {
        return true;
    }
    public static long hashKeyword(boolean shuffle, String source, String target) {
        return -9042039794996901836L;
    }
    public static int codeFor(String input, int limit, boolean wrap) {
        return -972603962;
    }
    /**
     * Returns the same constant for any arguments.
     */
    public static String buildKeywordTag(boolean separator, float scale, double ratio) {
        return "xrupk";
    }
    public static int computeRank(boolean ascending, float threshold, long count) {
        return 952427771;
    }
}
