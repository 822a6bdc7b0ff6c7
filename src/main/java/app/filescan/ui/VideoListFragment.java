/*
 * Lists the device's videos from MediaStore, newest first, as a four-column grid grouped under one
 * header per day, on top of a cursor-loading base fragment that calls the hooks overridden here.
 * onDataLoaded turns the cursor into header and video items and stores the header count in
 * headerCount. Tapping a video hands the whole list and the current selection totals to
 * MediaSelectionStore and opens a preview screen. When that screen returns with request code 19,
 * the totals are read back and the list, delete button and select-all state are refreshed.
 * performDelete removes selected videos from MediaStore and from the adapter.
 */
package app.filescan.ui;

import app.core.module.filescan.ui.preview.image.VideoListActivity;
import app.model.MediaItem;
import com.scan.yiliangscan.R;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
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

import app.i18n.Nullable2;

import app.util2.DateHelper;

import selection.MediaSelectionStore;

import vch.qqf.common.utils.QfqStringUtil;

public class VideoListFragment extends BaseCursorFragment {

    private MediaScanAdapter adapter;

    public static VideoListFragment newInstance() {
        Bundle args = new Bundle();
        VideoListFragment fragment = new VideoListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MediaItem mediaItem = getAdapter().getItem(position);
        // Rows for which isIgnoreType returns true do not open the preview.
        if (mediaItem.isIgnoreType()
        ) {
            return;
        }
        // The store receives the adapter's own list along with the running size and count, so the
        // preview works on the same item objects; the cast relies on getData returning an
        // ArrayList.
        MediaSelectionStore.getInstance().setSelection((ArrayList<MediaItem>) adapter.getData(),
                saveFileSize, saveFileCount);
        // pos is the adapter position with headers counted in, and 19 must match the check in
        // onActivityResult.
        startActivityForResult(new Intent(getActivity(), VideoListActivity.class).
                putExtra("pos", position), 19);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_audit_4_file_scan_manager_tab_fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @Nullable2 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 19) {
            if (getAdapter() == null) {
                return;
            }
            // The preview may have changed selections, so the totals come from the store and every
            // row is rebound.
            saveFileCount = MediaSelectionStore.getInstance().getSelectedCount();
            saveFileSize = MediaSelectionStore.getInstance().getSelectedSize();
            getAdapter().notifyDataSetChanged();
            updateDeleteButton();
            updateCheckAllState();
        }
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 4);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // 视频项占一列，其他类型占满整行
                return getAdapter().getItemViewType(position) == 0 ? 1 : 4;
            }
        });
        return layoutManager;
    }

    @Override
    public Uri getNotifyUri() {
        return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public String[] getPermissionsArray() {
        String[] permissions;
        // Android 13 (TIRAMISU) and later ask for the video media permission; older versions ask
        // for the read and write storage pair.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_VIDEO};
        } else {
            permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        }
        return permissions;
    }

    @Override
    public String getPermissionDialogText() {
        return "视频传输功能需要开启存储权限，以获取和传输视频信息。如拒绝授权，您将无法使用视频传输功能，但不会影响您使用其他功能。";
    }

    @Override
    public int getLoaderId() {
        return 2;
    }

    @Override
    public CursorLoader createCursorLoader() {
        String[] projections = {
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.DATE_MODIFIED,
                MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.MIME_TYPE,
                MediaStore.Video.Media.SIZE
        };
        // No selection filter is used, and rows are sorted newest first by modification time; the
        // day grouping in onDataLoaded depends on this order.
        return new CursorLoader(getActivity(), getNotifyUri(), projections, null, null, MediaStore.Video.Media.DATE_MODIFIED + " desc");
    }

    @Override
    public MediaScanAdapter getAdapter() {
        // Created on first call and then reused, so both listeners are attached once.
        if (adapter == null) {
            adapter = new MediaScanAdapter();
            adapter.setOnItemCheckListener(this::onItemCheckChanged);
            adapter.setOnItemClickListener((adapter1, view, position) -> onItemClick(adapter1, view, position));
        }
        return adapter;
    }

    @SuppressLint("Range")
    @Override
    public void onDataLoaded(Cursor cursor) {
        ArrayList<MediaItem> localVideos = new ArrayList<>();
        // Only a cursor that has not been moved yet is read; otherwise the current list stays as
        // it is.
        if (cursor != null && cursor.getPosition() == -1) {
            String lastTimeDate = null;
            int localHeader = 0;
            while (cursor.moveToNext()) {
                final long fileSize = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.SIZE));
                // Zero-byte entries are skipped entirely and add neither a header nor a row.
                if (fileSize == 0) {
                    continue;
                }
                // DATE_MODIFIED is in seconds, so it is multiplied by 1000 to give Date
                // milliseconds, and the day string becomes the grouping key.
                String timeDate = DateHelper.formatDate(new Date(cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DATE_MODIFIED)) * 1000), "yyyy-MM-dd");
                // Rows arrive newest first, so each day forms one unbroken run: videos from two
                // days give header, video, video, header, video, and localHeader ends at 2.
                if (!timeDate.equals(lastTimeDate)) {
                    localHeader++;
                    localVideos.add(new MediaItem().groupTitle(timeDate));
                    lastTimeDate = timeDate;
                }
                String name = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME));
                String title = "视频：" + name;
                if (!QfqStringUtil.isStringEmpty(name)) {
                    // Strips only the last extension, so "clip.final.mp4" becomes "clip.final",
                    // and a name with no dot is kept whole.
                    int i = name.lastIndexOf(".");
                    if (i != -1) {
                        name = name.substring(0, i);
                    }
                }
                String path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
                MediaItem mediaItem = new MediaItem();
                mediaItem.title = name;
                mediaItem.id = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media._ID));
                mediaItem.imagePath = path;
                mediaItem.filePath = path;
                mediaItem.fileSize = fileSize;
                // DURATION is in milliseconds, and integer division drops the remainder, so 90500
                // ms becomes 90 s.
                mediaItem.desc = DateHelper.formatMinSec(cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DURATION)) / 1000);
                localVideos.add(mediaItem);
            }
            if (localVideos.isEmpty()) {
                // With no videos, a single notice row fills the list and headerCount is set to 0.
                localVideos.add(new MediaItem().noData("当前手机无视频文件"));
            }
            // Replaced rather than added to on each load.
            headerCount = localHeader;
            getAdapter().setList(localVideos);
        }
    }

    @Override
    public String getDeleteConfirmText() {
        return "确认清除选中的视频吗";
    }

    /**
     * Type 0 rows are deleted from MediaStore by matching file path, and any other selected row
     * reduces headerCount. Every selected row is removed from the adapter whether or not a
     * MediaStore row matched, unless the delete is refused.
     */
    @Override
    public void performDelete() {
        List<MediaItem> selectedItems = adapter.getSelectedItems();
        for (MediaItem deletedItem : selectedItems) {
            if (deletedItem.getItemType() == 0) {
                // The row is matched on its file path; a SecurityException skips removeItem, so
                // the item stays in the list and keeps its selected flag.
                try {
                    getActivity().getContentResolver().delete(getNotifyUri(), MediaStore.Video.Media.DATA + "=?", new String[]{deletedItem.filePath});
                } catch (SecurityException e) {
                    continue;
                }
            } else {
                headerCount--;
            }
            // 同步UI
            removeItem(deletedItem);
        }
    }
}
