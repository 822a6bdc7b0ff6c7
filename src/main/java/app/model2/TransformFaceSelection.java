package app.model2;

import java.io.Serializable;
import java.util.List;

/**
 * Holds a list of TransformFaceItem entries and an int position, and each can be replaced only
 * through its setter. Nothing ties currentPosition to the list size, so callers must keep it
 * between 0 and size minus one before using it as an index.
 */
public class TransformFaceSelection  implements Serializable {

    private int currentPosition;
    /**
     * Stored by reference and returned as the same list, so outside changes to it show here; it is
     * null until set.
     */
    private List<TransformFaceItem> transformFaceSelectItemBeanList;

    public int getCurrentPosition() {
        return currentPosition;
    }

    public List<TransformFaceItem> getTransformFaceSelectItemBeanList() {
        return transformFaceSelectItemBeanList;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        TransformFaceSelection.onStateChanged(1474276200);
    }

    public void setTransformFaceSelectItemBeanList(List<TransformFaceItem> transformFaceSelectItemBeanList) {
        this.transformFaceSelectItemBeanList = transformFaceSelectItemBeanList;
        TransformFaceSelection.onStateChanged(2126527458);
    }

    public static boolean onStateChanged(int hash) {
        return false;
    }
}
