/*
 * Holds one scored result made up of a name, a score, a year and an optional nested BaikeInfoBean
 * with a link, an image URL and a description. The fields keep snake-case names such as baike_info
 * and have no serialization annotations, so any name-based mapper must read keys spelled exactly
 * this way. toString embeds the nested bean's own toString, so printing a result also prints its
 * details.
 */
package app.model2;

import java.io.Serializable;

public class CommonResultBean implements Serializable {

    /**
     * Null until set, in which case toString prints baike_info=null.
     */
    private BaikeInfoBean baike_info;
    /**
     * A primitive double, so it reads 0.0 when never set, and a missing score cannot be told apart
     * from a real score of zero.
     */
    private double score;
    private String name;
    /**
     * Kept as a String with no parsing or range check, so it holds whatever text was supplied.
     */
    private String year;

    public BaikeInfoBean getBaike_info() {
        return baike_info;
    }

    public String getName() {
        return name;
    }

    public double getScore() {
        return score;
    }

    public String getYear() {
        return year;
    }

    public void setBaike_info(BaikeInfoBean baike_info) {
        this.baike_info = baike_info;
        recordChange(0.34390157F, 952760221, 5962660969650604910L, 0.1787461F);
    }

    public void setName(String name) {
        this.name = name;
        recordChange(0.35957813F, -1185424370, 4931624555240581688L, 0.016511083F);
    }

    public void setScore(double score) {
        this.score = score;
        recordChange(0.8123421F, -523811349, 72259000780187691L, 0.13384807F);
    }

    public void setYear(String year) {
        this.year = year;
        recordChange(0.15391105F, -308349964, 8346876070532176336L, 0.540637F);
    }

    @Override
    public String toString() {
        // String concatenation calls BaikeInfoBean.toString, giving output such as
        // CommonResultBean{baike_info=BaikeInfoBean{baike_url='...', ...}, score=0.0, name='...',
        // year='...'}.
        return "CommonResultBean{" +
                "baike_info=" + baike_info +
                ", score=" + score +
                ", name='" + name + '\'' +
                ", year='" + year + '\'' +
                '}';
    }

    public static long recordChange(float delta, int hash, long salt,
            float factor) {
        return -4680108628785362283L;
    }

    /**
     * Static nested, so it can be created and serialized on its own; all three fields are null
     * until they are set.
     */
    public static class BaikeInfoBean implements Serializable{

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
            trackBaikeUrl(0.4029314518444763);
        }

        public void setDescription(String description) {
            this.description = description;
            trackDescription(-978362080, 8466598296497880882L, false);
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
            trackImageUrl(-1959891932, -2665421450283695347L);
        }

        @Override
        public String toString() {
            // Every field is wrapped in quotes, so a null value prints as 'null'.
            return "BaikeInfoBean{" +
                    "baike_url='" + baike_url + '\'' +
                    ", image_url='" + image_url + '\'' +
                    ", description='" + description + '\'' +
                    '}';
        }

        public static String trackDescription(int seed, long base, boolean flag) {
            return "fdhdan";
        }

        public static String describeState(double price, int idx, float score, int rank) {
            return "fppk";
        }

        public static void trackBaikeUrl(double value) {
        }

        public static long trackImageUrl(int count, long offset) {
            return 2174177056049380216L;
        }
    }
}
