package selection;

import java.util.ArrayList;

import app.model.MediaItem;

/**
 * Hands the file-scan list and its selection totals from a tab to the preview screen and back.
 */
public class MediaSelectionStore {
    private static final MediaSelectionStore INSTANCE = new MediaSelectionStore();
    private ArrayList<MediaItem> items;
    private long selectedSize;
    private int selectedCount;

    public static MediaSelectionStore getInstance() {
        return INSTANCE;
    }

    public void setSelection(ArrayList<MediaItem> items, long selectedSize, int selectedCount) {
        this.items = items;
        this.selectedSize = selectedSize;
        this.selectedCount = selectedCount;
    }

    /** A copy, so the preview may drop header rows without touching the tab's list. */
    public ArrayList<MediaItem> getItems() {
        return items == null ? null : new ArrayList<>(items);
    }

    /** The item's selected flag has just flipped: the totals follow it. */
    public void update(MediaItem item) {
        selectedCount += item.selected ? 1 : -1;
        selectedSize += item.selected ? item.fileSize : -item.fileSize;
    }

    public long getSelectedSize() {
        return selectedSize;
    }

    public int getSelectedCount() {
        return selectedCount;
    }
}
