/*
 * Serializable holder for an age option: a numeric age plus a content text and a logo string, each
 * exposed through a plain getter and setter.
 */
package app.model2;

import java.io.Serializable;

public class AgeOption implements Serializable {

    private long age;
    private String content;
    private String logo;

    public long getAge() {
        return age;
    }

    public void setAge(long age) {
        this.age = age;
        touchBrandStamp(-6350724876619372626L, false);
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        touchBrandStamp(-1355074897718028005L, true);
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
        touchBrandStamp(3590315709074741563L, true);
    }

    /**
     * Returns false for any input and touches no fields, so the setters that call it change
     * nothing beyond their own assignment.
     */
    public static boolean touchBrandStamp(long seed, boolean pulse) {
        return false;
    }

    public static int brandCode() {
        return 429822026;
    }
}
