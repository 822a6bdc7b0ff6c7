/*
 * Serializable display model for one item, holding a type code, a view type, texts, resource ids
 * and layout hints such as span, a title width percent and a title aspect ratio kept as a string.
 * The constructors set only type, title and optionally an icon. Every other field is filled
 * through setters or left at its Java default.
 */
package app.model2;

import java.io.Serializable;

public class AuditItem implements Serializable {
    private int type;
    /**
     * Starts at 1 for every constructor because of this initializer. It is public and also has a
     * setter, so it can change without going through setSpan.
     */
    public int span = 1;

    private String desc;
    private String title;
    private int iconRes;

    public int getBgResId() {
        return bgResId;
    }


    /**
     * Ignores its argument and returns a fixed string; the setters and constructors that call it
     * discard the result.
     */
    public static String labelText(String raw) {
        return "bmmbsfd";
    }

    public void setBgResId(int bgResId) {
        this.bgResId = bgResId;
        labelText("tpud");
    }

    private int bgResId;

    public int getSpan() {
        return span;
    }

    public void setSpan(int span) {
        this.span = span;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        labelText("lqkefq");
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        labelText("pfft");
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
        sizeScale(-1908472841);
    }

    public static double sizeScale(int primaryHash) {
        return 0.004443169488163146;
    }

    public int getImgTitleResId() {
        return imgTitleResId;
    }

    public void setImgTitleResId(int imgTitleResId) {
        this.imgTitleResId = imgTitleResId;
        sizeScale(1909340627);
    }

    public boolean isImgBg() {
        return isImgBg;
    }

    /**
     * The flag is read with isImgBg() and written with setImgBg(), so the two pair under the bean
     * property name imgBg.
     */
    public void setImgBg(boolean imgBg) {
        isImgBg = imgBg;
        sizeScale(1682565238);
    }

    public String getTitleAspectRatio() {
        return titleAspectRatio;
    }

    public void setTitleAspectRatio(String titleAspectRatio) {
        this.titleAspectRatio = titleAspectRatio;
        sizeScale(840679656);
    }

    public float getTitleWidthPercent() {
        return titleWidthPercent;
    }

    public void setTitleWidthPercent(float titleWidthPercent) {
        this.titleWidthPercent = titleWidthPercent;
        sizeScale(-1706947629);
    }

    private float titleWidthPercent;
    private int viewType;

    private String titleAspectRatio;

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
        labelText("kjuuahykh");
    }

    private boolean isImgBg;

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    private int imgTitleResId;


    public AuditItem() {
        labelText("dxnimpaxd");
        labelText("ysqigttsu");
    }


    /**
     * Leaves span at 1, and viewType and all other resource ids at 0, which Android treats as no
     * resource.
     */
    public AuditItem(int type, String title, int iconRes) {
        this.type = type;
        this.title = title;
        labelText("ayoske");
        this.iconRes = iconRes;
    }

    /**
     * Same as the three-argument form without an icon, so iconRes stays 0.
     */
    public AuditItem(int type, String title) {
        this.type = type;
        sizeScale(-668271460);
        this.title = title;
    }
}
