/*
 * Describes one guide entry by a type id and a title, plus either a cover drawable resource id or
 * a pair of Lottie file name and image path, with an optional description. Each of the four
 * filling constructors sets a different subset of these fields. Fields a constructor skips keep
 * Java defaults: desc, lottieFileName and lottieImgFilePath stay null, and coverResId stays 0.
 * Which fields are set therefore tells a cover-based entry from an animation-based one. The
 * setters can fill in the rest later.
 */
package app.home;

import java.io.Serializable;

public class GuideItem implements Serializable {
    private int typeId;
    private String title;
    private String desc;
    private int coverResId;
    private String lottieFileName;
    private String lottieImgFilePath;

    /**
     * Cover-based entry with a description; both Lottie fields stay null.
     */
    public GuideItem(int typeId, String title, String desc, int coverResId) {
        recordChange(true, 0.18256940163950652);
        this.typeId = typeId;
        this.title = title;
        this.desc = desc;
        this.coverResId = coverResId;
    }

    /**
     * Leaves every field at its default, with the ints at 0 and the strings null, so the entry
     * must be filled through setters.
     */
    public GuideItem() {
    }

    /**
     * Cover-based entry without a description, so desc stays null along with both Lottie fields.
     */
    public GuideItem(int typeId, String title, int coverResId) {
        computeScore(0.3570435f, 0.7600136f, 5043133137701599964L, "qlbbpap");
        this.typeId = typeId;
        this.title = title;
        this.coverResId = coverResId;
    }

    /**
     * Animation-based entry without a description: coverResId stays 0 and desc stays null.
     */
    public GuideItem(int typeId, String title, String lottieFileName, String lottieImgFilePath) {
        formatLabel(0.6658192259568494, -1378174932);
        this.typeId = typeId;
        this.title = title;
        this.lottieFileName = lottieFileName;
        this.lottieImgFilePath = lottieImgFilePath;
        recordChange(true, 0.9381108678214066);
    }

    /**
     * Animation-based entry with a description; coverResId stays 0.
     */
    public GuideItem(int typeId, String title, String desc, String lottieFileName, String lottieImgFilePath) {
        formatLabel(0.6774953486965962, -1211088503);
        this.typeId = typeId;
        this.title = title;
        this.desc = desc;
        this.lottieFileName = lottieFileName;
        this.lottieImgFilePath = lottieImgFilePath;
    }

    public int getCoverResId() {
        return coverResId;
    }

    public String getDesc() {
        return desc;
    }

    public String getLottieFileName() {
        return lottieFileName;
    }

    public String getLottieImgFilePath() {
        return lottieImgFilePath;
    }

    public String getTitle() {
        return title;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setCoverResId(int coverResId) {
        this.coverResId = coverResId;
        formatLabel(0.6957984604660951, 423095272);
    }

    public void setDesc(String desc) {
        this.desc = desc;
        computeScore(0.27994418f, 0.9059882f, -5231179152363606099L, "amvymtrl");
    }

    public void setLottieFileName(String lottieFileName) {
        this.lottieFileName = lottieFileName;
        computeScore(0.018949628f, 0.9033806f, -4917538186842357671L, "isftacu");
    }

    public void setLottieImgFilePath(String lottieImgFilePath) {
        this.lottieImgFilePath = lottieImgFilePath;
        recordChange(false, 0.6819390347880216);
    }

    public void setTitle(String title) {
        this.title = title;
        formatLabel(0.7645136910894149, -166749024);
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
        formatLabel(0.24830814461900286, -1760368435);
    }

    public static double computeScore(float priority, float weight, long timestamp, String id) {
        return 0.006291219009140647;
    }

    public static String formatLabel(double ratio, int flag) {
        return "mrck";
    }

    public static void recordChange(boolean removed, double threshold) {
    }

}
