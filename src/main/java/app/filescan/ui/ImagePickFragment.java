/*
 * Shows device images as a four-column grid grouped by day, for picking, previewing and deleting,
 * by overriding the hooks of BaseCursorFragment. onDataLoaded walks the newest-first MediaStore
 * cursor and inserts a date header whenever the day changes. It stores the number of headers in
 * headerCount and hands the list to MediaGridAdapter. Tapping an image stores the whole list with
 * the saved size and count in MediaSelectionStore, then opens ImagePreviewActivity with request
 * code 19. onActivityResult reads the count and size back from that store and refreshes the grid,
 * while performDelete removes checked rows and keeps headerCount in step.
 */
package app.filescan.ui;

import com.scan.yiliangscan.R;
import app.core.module.filescan.ui.preview.image.ImagePreviewActivity;
import app.model.MediaItem;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.BaseColumns;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.loader.content.CursorLoader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.i18n.NotNull;

import app.util2.DateHelper;

import selection.MediaSelectionStore;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 图片的选择.
 */
public class ImagePickFragment extends BaseCursorFragment {
    
    /**
     * Created lazily by getAdapter, which attaches both the check and click listeners.
     * performDelete reads this field directly, so getAdapter must have run first.
     */
    private MediaGridAdapter adapter;

    /**
     * Headers and the placeholder are ignored through isIgnoreType. The list handed to the store
     * is the adapter's own data, headers included, so the position put in the intent indexes that
     * same list.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MediaItem item = getAdapter().getItem(position);
        if (item.isIgnoreType()) {
            return;
        }
        
        // 图片预览
        List<MediaItem> data = adapter.getData();
        
        // 把图片列表保存起来
        MediaSelectionStore.getInstance().setSelection((ArrayList) data, saveFileSize, saveFileCount);
        // 跳转预览
        Intent intent = new Intent(getActivity(), ImagePreviewActivity.class);
        intent.putExtra("pos", position);
        // Request code 19 is the one onActivityResult checks to reload the selection state when
        // the preview returns.
        startActivityForResult(intent, 19);
    }

    /**
     * Attaches an empty arguments bundle; nothing in this class reads arguments.
     */
    public static ImagePickFragment newInstance() {
        Bundle args = new Bundle();
        
        ImagePickFragment fragment = new ImagePickFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_audit_4_file_scan_manager_tab_fragment;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Uses a span count of 4. Images take one cell each, while any other view type (date
        // header or empty placeholder) spans all 4 cells and fills a whole row.
        GridLayoutManager manager = new GridLayoutManager(getApplicationContext(), 4);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int itemType = getAdapter().getItemViewType(position);
                if (itemType != 0) {
                    return 4;
                }
                
                return 1;
            }
        });
        
        return manager;
    }

    @Override
    public Uri getNotifyUri() {
        return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public String[] getPermissionsArray() {
        String[] permissionsArr;
        // API 33 (TIRAMISU) and later ask for the granular image permission. Older releases ask
        // for both legacy external-storage permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            
            permissionsArr = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permissionsArr = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        }
        return permissionsArr;
    }

    @Override
    public String getDeleteConfirmText() {
        return "确认清除选中的照片吗";
    }

    @Override
    public int getLoaderId() {
        // Loader id 3, distinct from the audio fragment's 1.
        return 3;
    }

    @Override
    public String getPermissionDialogText() {
        return "照片传输功能需要开启存储权限，以获取和传输照片信息。如拒绝授权，您将无法使用照片传输功能，但不会影响您使用其他功能。";
    }

    @Override
    public MediaGridAdapter getAdapter() {
        if (adapter == null) {
            
            adapter = new MediaGridAdapter();
            // Checkbox toggles and choose-all selections go to onItemCheckChanged.
            adapter.setSelectListener(this::onItemCheckChanged);
            
            // Taps on a cell go to onItemClick, which opens the preview.
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                onItemClick(adapter1, view, position);
            });
        }
        return adapter;
    }

    @Override
    public CursorLoader createCursorLoader() {
        String[] cols = new String[]{BaseColumns._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.MediaColumns.DATE_MODIFIED,
                MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.SIZE};

        
        String selection = null;

        // The descending DATE_MODIFIED order is what lets onDataLoaded group by day. Rows of one
        // day arrive together, so a single header per run is enough.
        return new CursorLoader(getActivity(), getNotifyUri(), cols, selection, null, MediaStore.MediaColumns.DATE_MODIFIED + " desc");
    }

    @Override
    @SuppressLint("Range")
    public void onDataLoaded(Cursor cursor) {
        List<MediaItem> dataList = new ArrayList<>();
        
        if (cursor != null) {
            String tag = "onContentLoadFinished pos:" + cursor.getPosition();
            // Rows are read only while the cursor is still before its first row (position -1).
            // Otherwise the grid keeps its old list and headerCount.
            if (cursor.getPosition() == -1) {
                // lastTitle holds the day string of the previous kept row. It starts null, so the
                // first kept row always opens a group.
                String lastTitle = null;
                
                int groupCount = 0;
                while (cursor.moveToNext()) {
                    
                    // 过滤 0KB的图片
                    long fileSize = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.SIZE));
                    // Zero-byte images are skipped before the header check, so a day that has only
                    // empty files gets no header.
                    if (fileSize == 0) {
                        continue;
                    }

                    // 直接生成YYYY-MM-DD 格式的日期
                    String strTitle = DateHelper.formatDate(new Date(cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.DATE_MODIFIED)) * 1000), "yyyy-MM-dd");
                    // DATE_MODIFIED is in seconds, hence the multiplication by 1000 above. For
                    // example, kept rows dated day A, A, B produce [header A, a1, a2, header B,
                    // b1] with groupCount 2.
                    if (!strTitle.equals(lastTitle)) {
                       
                        groupCount += 1;
                        
                        MediaItem titleItem = new MediaItem().groupTitle(strTitle);
                        dataList.add(titleItem);
                        
                        lastTitle = strTitle;
                    }

                    String title = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DISPLAY_NAME));
                    String tag2 = "图片：" + title;

                    // Removes only the last extension: "img.a.jpg" becomes "img.a", and names
                    // without a dot stay whole.
                    if (!QfqStringUtil.isStringEmpty(title)) {
                        int extIndex = title.lastIndexOf(".");
                        if (extIndex != -1) {
                            title = title.substring(0, extIndex);
                        }
                    }
                    String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));

                    
                    MediaItem item = new MediaItem();
                    item.title = title;
                    item.id = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
                    // The path goes into imagePath, which the grid loads as the thumbnail, and
                    // into filePath, which performDelete matches against. Images get no
                    // description text.
                    item.imagePath = path;
                    
                    item.filePath = path;
                    item.fileSize = fileSize;

                    dataList.add(item);

                }
                

                // The list is empty only when no row was kept, since any kept row also adds a
                // header. The placeholder then shows the no-image message.
                if (dataList.isEmpty()) {

                    MediaItem noDataItem = new MediaItem().noData("当前手机无图片文件");
                    dataList.add(noDataItem);
                }

                // headerCount counts only date headers; the no-data placeholder is not included.
                headerCount = groupCount;
                getAdapter().setList(dataList);
                
            }
        }
        
    }
    
    
    @Override
    public void performDelete() {
        List<MediaItem> selectedItems = adapter.getSelectedItems();
        
        for (MediaItem item : selectedItems) {
            
            // Type 0 entries are image files, deleted by their DATA path. Any other selected entry
            // is a non-file row, so headerCount drops by one as it leaves the list.
            if (item.getItemType() == 0) {
                // 删除文件
                Context context = getActivity();
                try {
                    context.getContentResolver().delete(getNotifyUri(), MediaStore.MediaColumns.DATA + "=?", new String[]{item.filePath});
                } catch (SecurityException e) {
                    // A refused delete keeps the image in the list and leaves headerCount
                    // unchanged.
                    continue;
                }
            } else {
                headerCount -= 1;
            }
            
            removeItem(item);
        }
        // The select-all state is recomputed once, after the whole batch has been handled.
        updateCheckAllState();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NotNull Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        
        // 刷新预览
        if (requestCode == 19) {
            if (getAdapter() != null) {
                // The count and size are read back from MediaSelectionStore, which onItemClick
                // filled before the preview opened. The grid, delete button and select-all state
                // are then redrawn from them.
                saveFileCount = MediaSelectionStore.getInstance().getSelectedCount();
                saveFileSize = MediaSelectionStore.getInstance().getSelectedSize();
                
                getAdapter().notifyDataSetChanged();
                
                updateDeleteButton();
                
                updateCheckAllState();
            }
        }
        
        
    }

}
