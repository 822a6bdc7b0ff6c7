/*
 * Runs a preview screen over a list of media items that a subclass must assign to files before
 * calling onInitView. onInitView drops ignored-type items, renumbers the rest through tmpIndex,
 * and puts the items already selected into a horizontal strip backed by PreviewAdapter. The choose
 * button flips the selected flag of the item at currentPosition and adds or removes it in the
 * strip. The delete button asks for confirmation, then deleteSelected removes every selected item
 * from the list and from the media store at the subclass's getMediaUri. currentPosition is shared
 * state that both this class and subclasses read and change.
 */
package app.core.module.filescan.ui.preview.image;

import app.model.MediaItem;

import com.scan.yiliangscan.R;
import com.app.core.ui.base.BaseActivity;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.dialog2.BaseDialog;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class BasePreviewActivity extends BaseActivity {

    /**
     * Strip of selected items; it is hidden whenever it holds none.
     */
    public RecyclerView recyclerView;

    private PreviewAdapter adapter;

    /**
     * Filled in onInitView in step with files, so an index means the same item in both lists.
     */
    public ArrayList<String> filePaths;
    /**
     * The subclass assigns this before super.onInitView; a null or empty list finishes the screen.
     */
    public ArrayList<MediaItem> files;

    /**
     * Index into files of the item being previewed; onInitView and deleteSelected keep it pointing
     * at the same or nearest item.
     */
    public int currentPosition = 0;

    private TextView deleteButton;

    public TextView chooseButton;

    /**
     * Each is loaded once, on first use in updateChooseState, then reused.
     */
    private Drawable checkedIcon, uncheckedIcon;

    /**
     * The strip starts with only the items already selected, and is hidden if there are none.
     */
    private void initRecyclerView(ArrayList<MediaItem> items) {
        recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext());
        manager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(manager);

        adapter = new PreviewAdapter(items);
        adapter.setItemClickListener(this::onItemClick);

        recyclerView.setAdapter(adapter);

        if (items.size() == 0) {
            recyclerView.setVisibility(View.GONE);
        }
    }

    // 选择或取消选择
    private void onChooseClick(View v) {
        // Ignores the tap when currentPosition is outside files, for example after every item was
        // deleted.
        if (files == null || files.size() <= 0 || files.size() <= currentPosition || currentPosition < 0) {
            return;
        }

        MediaItem item = files.get(currentPosition);
        // Flips the flag and keeps the new value; a newly selected item is appended, checked at
        // the end of the strip and scrolled into view.
        boolean selected = item.selected = !item.selected;
        if (selected) {
            adapter.appendItemAndSelect(item);
            recyclerView.scrollToPosition(adapter.getItemCount() - 1);
        } else {
            adapter.removeItem(item);
        }
        // Keeps strip visibility in step with its count after the add or remove.
        if (adapter.getItemCount() <= 0 && recyclerView.getVisibility() == View.VISIBLE) {
            recyclerView.setVisibility(View.GONE);
        } else if (adapter.getItemCount() > 0 && recyclerView.getVisibility() != View.VISIBLE) {
            recyclerView.setVisibility(View.VISIBLE);
        }

        updateChooseState(item.selected);

        // Called after every toggle, both when selecting and when deselecting.
        removeFromManager(item);
    }

    /**
     * Built on the first delete tap and reused afterwards.
     */
    private BaseDialog confirmDialog;

    // 确认删除选中
    private void onDeleteClick() {
        // With nothing selected no dialog is shown.
        if (adapter.getItemCount() <= 0) {
            return;
        }
        if (confirmDialog == null) {
            confirmDialog = new BaseDialog(activityRef.get()) {
                @Override
                public void setupViews() {
                    titleView.setText(getConfirmMessage());
                }
                @Override
                public int getLayoutId() {
                    return R.layout.pub_audit_4_dialog_delete_file_confirm;
                }
                @Override
                public void onPositive() {
                    deleteSelected();
                }
                @Override
                public void onNegative() {}
            };
            // Back press and outside taps do not close it; only its buttons do.
            confirmDialog.setCancelable(false);
        }
        confirmDialog.show();
    }

    public abstract String getConfirmMessage();

    // 返回
    private void onBackClick() {
        onBackPressed();
    }

    public void onItemClick(MediaItem item, int position) {
        // Uses tmpIndex because an item's place in the strip differs from its index in files.
        currentPosition = item.tmpIndex;
        updateChooseState(item.selected);
    }

    public abstract Uri getMediaUri();

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void onInitView(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // Guards against a subclass that supplied no items.
        if (files == null || files.isEmpty()) {
            finish();
            return;
        }
        filePaths = new ArrayList<>();
        final ArrayList<MediaItem> selectedFiles = new ArrayList<>();
        // Starting index comes from the "pos" extra, 0 if absent.
        currentPosition = getIntent().getIntExtra("pos", 0);
        // 用于解决中间有项被删除后
        // 当前直接不能作为索引, 通过每隔项增加一个tmpIndex属性,
        // 用于根据tmpIndex work
        for (int i = 0, j = 0, size = files.size(); i < size; i++) {
            String l = "i:"+i+" j:"+j;
            // i only counts passes; j indexes the shrinking list and is not advanced on removal,
            // since the next item shifts into j. Example: [A, ignored B, C] with pos 2 leaves [A,
            // C], currentPosition 1 on C, tmpIndex 0 and 1.
            MediaItem item = files.get(j);
            if (item.isIgnoreType()) {
                files.remove(j);
                // Keeps currentPosition on the same item when an earlier one is dropped.
                if (currentPosition > j) {
                    currentPosition--;
                }
            } else {
                filePaths.add(item.filePath);
                item.tmpIndex = j++;
                if (item.selected) {
                    selectedFiles.add(item);
                }
            }
        }
        initRecyclerView(selectedFiles);
        (chooseButton = findViewById(R.id.tv_choose)).setOnClickListener(this::onChooseClick);
        deleteButton = findViewById(R.id.btn_optimize);
        QfqFunctionUtil.setClickEvent(deleteButton, this::onDeleteClick);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_page_back), this::onBackClick);
    }

    /**
     * Shows the checked or unchecked icon and sets the delete label to strip count over total,
     * e.g. 2 of 10 gives "删除 (2/10)". Bounds are set because setCompoundDrawables draws with the
     * drawable's own bounds.
     */
    public void updateChooseState(boolean selected) {
        if (selected && checkedIcon == null) {
            checkedIcon = getResources().getDrawable(R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected_green, null);
            checkedIcon.setBounds(0, 0, checkedIcon.getMinimumWidth(), checkedIcon.getMinimumHeight());
        }
        if (!selected && uncheckedIcon == null) {
            uncheckedIcon = getResources().getDrawable(R.drawable.pub_audit_4_file_scan_manager_checkbox_btn_unselected_green, null);
            uncheckedIcon.setBounds(0, 0, uncheckedIcon.getMinimumWidth(), uncheckedIcon.getMinimumHeight());
        }
        chooseButton.setCompoundDrawables(selected ? checkedIcon : uncheckedIcon, null, null, null);
        setTextView(R.id.btn_optimize,
                String.format("删除 (%d/%d)", adapter.getItemCount(), files.size()));
    }

    /**
     * Highlights the item in the strip if present; its selected flag is not changed.
     */
    public void selectPosition(int position) {
        MediaItem item = files.get(position);
        adapter.checkItem(item);
        updateChooseState(item.selected);
    }

    public void deleteSelected() {
        // Starts as the strip count, which is taken as the number of selected items.
        int ic = adapter.getItemCount();
        // The strip is emptied up front since every item in it is deleted below.
        adapter.setList(null);
        recyclerView.setVisibility(View.GONE);

        List<Integer> positions = new ArrayList<>();
        // Runs backwards so removing index i does not shift indexes still to visit.
        for (int i = files.size() - 1; i >= 0; i--) {
            MediaItem item = files.get(i);
            if (item.selected) {
                item.selected = false;
                positions.add(i);

                // Moves currentPosition back when the removed item is at or before it; e.g. 2 with
                // i=2 becomes 1.
                if (currentPosition >= i) {
                    currentPosition--;
                }

                // 删除文件
                files.remove(item);
                filePaths.remove(i);
                try {
                    // Deletes the media store row whose _data column equals the path; a
                    // SecurityException is swallowed, so the item still leaves the list.
                    getContentResolver().delete(getMediaUri(), "_data=?", new String[] {item.filePath});
                } catch (SecurityException ignored) {
                }
                ic--;



                removeFromManager(item);

                // position is the item's index before its removal.
                onItemRemoved(i, item);
            } else {
                // ic now counts selected items still ahead at lower indexes. Example: [A sel, B, C
                // sel, D], ic 2: D gets 3-2=1, C drops ic to 1, B gets 0, matching the final [B,
                // D].
                item.tmpIndex -= ic;
            }
        }

        // Clamps into range; on an empty list the second branch leaves -1, which subclasses check.
        if (currentPosition < 0) {
            currentPosition = 0;
        } else if (currentPosition >= files.size()) {
            currentPosition = files.size() - 1;
        }
        // Nothing stays selected, so the icon turns unchecked and the label shows 0.
        updateChooseState(false);
    }

    public abstract void onItemRemoved(int position, MediaItem mediaItem);
    public abstract void removeFromManager(MediaItem item);

}
