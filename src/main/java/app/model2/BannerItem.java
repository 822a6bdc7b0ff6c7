/*
 * Serializable bean for a titled entry with a description and a key. It is the value type of the
 * index map in WeatherBean.WeatherDetail, where each entry is stored under a String key.
 */
package app.model2;

import java.io.Serializable;

public class BannerItem implements Serializable {
    private String title;
    private String desc;
    private String key;

    public String getDesc() {
        return desc;
    }

    public static long descStamp(int code, long stamp) {
        return -5826519980995469964L;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        descStamp(-1994588003, -4731883831895991311L);
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
        keyScale(true, 0.8429402479920771, 0.15677075153720899);
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns a constant for any arguments; setKey and setTitle ignore it.
     */
    public static int keyScale(boolean flag, double first, double second) {
        return -461965689;
    }

    public void setTitle(String title) {
        this.title = title;
        keyScale(true, 0.7935428198312755, 0.06677720571833445);
    }
}
