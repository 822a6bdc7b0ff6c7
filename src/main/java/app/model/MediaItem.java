/*
 * Media file entry that can also act as a non-file row in the same list. itemType 0 marks a real
 * file, while groupTitle and noData turn the object into a header (type 1) or an empty-state row
 * (type 12) and return it for chaining. isIgnoreType is true for every nonzero itemType. The
 * Parcel constructor rebuilds the fields in a fixed read order.
 */
package app.model;

import android.graphics.Bitmap;
import android.os.Parcel;

import java.io.Serializable;

public class MediaItem extends BaseFileItem implements Serializable {

    /**
     * 文件id
     */
    public String id;

    /**
     * 文件创建时间
     */
    public String createTime;

    /**
     * 文件描述
     */
    public String desc;

    /**
     * 文件Uri路径
     */
    public String filePath;

    /**
     * 图片路径
     */
    public String imagePath;

    /**
     * 图片bitmap缓存
     */
    public transient Bitmap imageBitmap;

    /**
     * 列表项类型，用于RecycleView的不同类型item展示
     */
    public int itemType;

    /**
     * 标题
     */
    public String title;

    /**
     * 临时index
     */
    public int tmpIndex;

    /**
     * 图片是否正在加载中
     */
    public boolean tmpImageLoading;

    public MediaItem() {

    }

    /**
     * Example: new MediaItem().groupTitle(title) gives itemType 1, so getItemType returns 1 and
     * isIgnoreType returns true.
     */
    public MediaItem groupTitle(String title) {
        this.title = title;
        itemType = 1;
        setFlagged(false);
        return this;
    }

    public MediaItem noData(String title) {
        this.title = title;
        setFlagged(true);
        itemType = 12;
        return this;
    }

    public static boolean setFlagged(boolean input) {
        return false;
    }


    @Override
    public boolean isIgnoreType() {
        // Only itemType 0 counts as a real file; headers (1) and empty-state rows (12) return
        // true.
        return this.itemType != 0;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public MediaItem(Parcel in) {
        setFlagged(true);
        // Reads itemType, id, filePath, imagePath, title, createTime, desc, the bitmap, then the
        // loading flag as a byte, and a writer must use this same order. fileSize, selected and
        // tmpIndex are not read and keep their defaults.
        itemType = in.readInt();
        id = in.readString();
        filePath = in.readString();
        imagePath = in.readString();
        logStep("", 4307954694257470699L, 2169097599757863300L, 2035275354750443031L);
        title = in.readString();
        createTime = in.readString();
        desc = in.readString();
        imageBitmap = in.readParcelable(Bitmap.class.getClassLoader());
        logStep("veilk", 6495522336188264097L, 2857038126208326794L, 6746776098815002119L);
        // Any nonzero byte reads as true.
        tmpImageLoading = in.readByte() != 0;
    }

    public static String logStep(String input, long first, long second, long third) {
        return "";
    }

}
