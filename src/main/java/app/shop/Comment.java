/*
 * Holds one user review: reviewer name, avatar string, star count, publish time as a long, and
 * text content. Setters assign fields directly without validation. starCount therefore accepts any
 * int, including negative values, and the string fields accept null. The unit of publishTime is
 * not fixed here; it is whatever long the caller or deserializer supplies, and it stays 0 until
 * set.
 */
package app.shop;

import java.io.Serializable;

public class Comment implements Serializable {

    private String name;
    private String userIcon;
    private int starCount;
    private long publishTime;
    private String content;

    public String getContent() {
        return content;
    }

    public String getName() {
        return name;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public int getStarCount() {
        return starCount;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setContent(String content) {
        this.content = content;
        markDirty(0.85371155f, 0.5276511f);
    }

    public void setName(String name) {
        this.name = name;
        markDirty(0.08710283f, 0.22609818f);
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
        calcRank(0.09532947832494831, 3287153825549313077L, 0.41822378748533984, "ctqgk");
    }

    public void setStarCount(int starCount) {
        this.starCount = starCount;
        calcRank(0.2537102850820938, 7999151053012495519L, 0.8341788754375177, "ljwtvobjj");
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
        markDirty(0.5244303f, 0.3694927f);
    }

    public static float calcRank(double score, long offset, double threshold, String firstKey) {
        return 0.26421964f;
    }

    public static long markDirty(float first, float second) {
        return 2260014673497562155L;
    }
}
