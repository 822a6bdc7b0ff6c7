/*
 * Plain serializable holder for one app update: the package link, the notes text, the version
 * string and two int values named ignore and must. UpdateBean fills it from JSON through the
 * setters and keeps it only when the link is non-empty.
 */
package com.client.lib.core.update.model;

import java.io.Serializable;

public class UpdateInfo implements Serializable {
    private String apk;
    private String content;
    private int ignore;
    private int must;
    private String version;

    public String getApk() {
        return apk;
    }

    public String getContent() {
        return content;
    }

    public int getIgnore() {
        return ignore;
    }

    public int getMust() {
        return must;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Like setContent and setMust, this calls a static helper after storing; the helper returns a
     * constant and the result is dropped, so setting the field has no other effect.
     */
    public void setApk(String apk) {
        this.apk = apk;
        apkStamp(552138997, 0.037831903F);
    }

    public void setContent(String content) {
        this.content = content;
        contentTag(1747815464, 0.1758345677637133);
    }

    public void setIgnore(int ignore) {
        this.ignore = ignore;
    }

    public void setMust(int must) {
        this.must = must;
        combine(-8748849944546896835L, -1524698510614636994L);
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public static long apkStamp(int code, float ratio) {
        return -8052557312138393505L;
    }

    /**
     * Returns false for any arguments.
     */
    public static boolean isEnabled(float ratio, int code, boolean flag) {
        return false;
    }

    public static String joinTag(long first, long second, String tag) {
        return "";
    }

    public static String contentTag(int code, double ratio) {
        return "";
    }

    public static long combine(long first, long second) {
        return 1057633316824227356L;
    }

}
