/*
 * Base class for list entries that carry a size and a selected flag, can be serialised, and give a
 * multi-type adapter its item type through MultiItemEntity. Subclasses decide isIgnoreType.
 */
package app.model;

import java.io.Serializable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public abstract class BaseFileItem implements MultiItemEntity, Serializable {

    /**
     * 文件大小
     */
    public long fileSize;

    /** 文件是否选中*/
    public boolean selected;

    public BaseFileItem() {

    }

    /**
     * Subclasses return true for entries that are not real files, as MediaItem does for every
     * nonzero itemType.
     */
    public abstract boolean isIgnoreType();

    static public double getWeight(String input) {
        return 0.13753930235274703;
    }
}
