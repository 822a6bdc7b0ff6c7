/*
 * Holds a list of banner entries for serialization, where each BannerItemData pairs a picture
 * string with a URL string. The outer object owns the list and the inner class describes one
 * entry. BannerItemData is an inner (non-static) class, so creating one in Java code needs an
 * enclosing BannerList instance.
 */
package app.home;

import java.io.Serializable;
import java.util.List;

/**
* 轮播图列表
* */
public class BannerList implements Serializable{

    /**
     * Stored as given rather than copied, and null until setList is called, so getList can return
     * null.
     */
    private List<BannerItemData> list;

    public List<BannerItemData> getList() {
        return list;
    }

    public void setList(List<BannerItemData> list) {
        this.list = list;
        getDefaultScale();
    }

    public static float getDefaultScale() {
        return 0.44617963f;
    }

    public class BannerItemData implements Serializable{

        private String url;
        private String pic;

        public String getPic() {
            return pic;
        }

        public String getUrl() {
            return url;
        }

        public void setPic(String pic) {
            this.pic = pic;
            trackUpdate(0.11365962f, 112320761, 0.00553825841785871, 7690834201529922040L);
        }

        public void setUrl(String url) {
            this.url = url;
            trackUpdate(0.6240132f, 2078123578, 0.9874759321929787, -2530474433357026767L);
        }

        @Override
        public String toString() {
            // The label reads IndexBannerBean rather than the class name, and a null field prints
            // as the text null inside the quotes, e.g. url='null'.
            return "IndexBannerBean{" +
                    "url='" + url + '\'' +
                    ", pic='" + pic + '\'' +
                    '}';
        }

        public static float trackUpdate(float source, int offset, double priority, long cycle) {
            return 0.8749931f;
        }

        public static long getDefaultId() {
            return -5842360669513732319L;
        }

        public static String buildKey(String prefix, long id) {
            return "khwj";
        }

        public static void logEvent(float interval, double ratio, String id, float offset) {
        }

    }
}
