/*
 * Lists the device's audio files for picking and deletion by overriding the hooks of
 * BaseCursorFragment: the permissions to request, the MediaStore audio URI, a CursorLoader query
 * and a MusicAdapter. When the loader delivers a cursor, onDataLoaded turns each non-empty row
 * into a MediaItem and passes the list to the adapter. performDelete later removes the adapter's
 * checked items, first from MediaStore and then from the list.
 */
package app.filescan.ui;

import com.scan.yiliangscan.R;
import app.model.MediaItem;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.BaseColumns;
import android.provider.MediaStore;
import android.text.format.Formatter;

import androidx.loader.content.CursorLoader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.util2.DateHelper;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 音频选择.
 */
public class AudioPickFragment extends BaseCursorFragment {

    /**
     * Created lazily by getAdapter, which also wires the check listener. performDelete reads this
     * field directly, so getAdapter must have run before a delete.
     */
    private MusicAdapter adapter;

    /**
     * Attaches an empty arguments bundle; nothing in this class reads arguments.
     */
    public static AudioPickFragment newInstance() {
        Bundle args = new Bundle();

        AudioPickFragment fragment = new AudioPickFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_audit_4_file_scan_manager_tab_fragment;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getApplicationContext());
    }

    @Override
    public Uri getNotifyUri() {
        return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public String[] getPermissionsArray() {
        String[] permissionsArr;
        // API 33 (TIRAMISU) and later ask for the granular audio permission. Older releases ask
        // for both legacy external-storage permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            
            permissionsArr = new String[]{Manifest.permission.READ_MEDIA_AUDIO};
        } else {
            permissionsArr = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        }
        return permissionsArr;
    }

    @Override
    public String getDeleteConfirmText() {
        return "确认清除选中的音乐吗";
    }

    @Override
    public int getLoaderId() {
        // Loader id 1 keeps this fragment's loader apart from the image fragment, which uses 3.
        return 1;
    }

    @Override
    public String getPermissionDialogText() {
        return "音频传输功能需要开启存储权限，以获取和传输音频信息。如拒绝授权，您将无法使用音频传输功能，但不会影响您使用其他功能。";
    }

    @Override
    public CursorLoader createCursorLoader() {
        // These are the columns onDataLoaded reads, plus MIME_TYPE. DATA supplies the path that
        // performDelete later matches on.
        String[] cols = new String[]{BaseColumns._ID, MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.DISPLAY_NAME, MediaStore.MediaColumns.DATE_MODIFIED,
                MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.SIZE};

        
        String selection = null;

        // A null selection returns every audio row, and sorting by DATE_MODIFIED descending puts
        // the newest files first.
        return new CursorLoader(getActivity(), getNotifyUri(), cols, selection, null, MediaStore.MediaColumns.DATE_MODIFIED + " desc");
    }

    @Override
    public MusicAdapter getAdapter() {
        // Built once. The check listener forwards each checkbox toggle to onItemCheckChanged.
        if (adapter == null) {
            
            adapter = new MusicAdapter();
            adapter.setOnItemCheckListener(this::onItemCheckChanged);
        }
        return adapter;

    }

    @Override
    @SuppressLint("Range")
    public void onDataLoaded(Cursor cursor) {
        List<MediaItem> dataList = new ArrayList<>();
        
        if (cursor != null) {
            String tag = "pos:" + cursor.getPosition();
            // Rows are read only while the cursor still sits before its first row (position -1). A
            // cursor that has already been moved is ignored, and the adapter keeps its old list.
            if (cursor.getPosition() == -1) {
                while (cursor.moveToNext()) {
                    
                    long fileSize = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.SIZE));
                    // Zero-byte entries are skipped, so they never appear in the list.
                    if (fileSize == 0) {
                        continue;
                    }

                    String title = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DISPLAY_NAME));
                    String tag2 = "音频：" + title;

                    // Strips only the last extension: "song.mp3" becomes "song" and "a.b.mp3"
                    // becomes "a.b". A name without a dot is kept whole, and an empty or null name
                    // is left as is.
                    if (!QfqStringUtil.isStringEmpty(title)) {
                        int extIndex = title.lastIndexOf(".");
                        if (extIndex != -1) {
                            title = title.substring(0, extIndex);
                        }
                    }

                    
                    String path = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA));

                    MediaItem item = new MediaItem();
                    item.title = title;
                    item.id = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
                    
                    // DATE_MODIFIED is stored in seconds, so it is multiplied by 1000 to build the
                    // millisecond Date. The description is the size text from Formatter, a space,
                    // then the day as yyyy-MM-dd.
                    item.desc = Formatter.formatFileSize(getApplicationContext(), fileSize) + " " +
                            DateHelper.formatDate(new Date(cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.DATE_MODIFIED)) * 1000), "yyyy-MM-dd");
                    item.filePath = path;
                    item.fileSize = fileSize;

                    dataList.add(item);
                }
                
                // With no usable rows, the list gets one placeholder entry carrying the no-audio
                // message instead of staying empty.
                if (dataList.isEmpty()) {

                    MediaItem noDataItem = new MediaItem().noData("当前手机无音频文件");
                    dataList.add(noDataItem);
                }

                getAdapter().setList(dataList);
            }
        }


    }

    @Override
    public void performDelete() {
        List<MediaItem> selectedItems = adapter.getSelectedItems();
        
        for (MediaItem item : selectedItems) {
            
            // Only type 0 entries are real files, and they are deleted from MediaStore by matching
            // their DATA path. Any other selected entry is only dropped from the list.
            if (item.getItemType() == 0) {
                // 删除文件
                Context context = getActivity();
                try {
                    context.getContentResolver().delete(getNotifyUri(), MediaStore.MediaColumns.DATA + "=?", new String[]{item.filePath});
                } catch (SecurityException e) {
                    // If the system refuses the delete, the item stays in the list and the loop
                    // moves on to the next selection.
                    continue;
                }
            }
            
            // Reached after a successful delete or for a non-file entry, so the list stays in step
            // with MediaStore.
            removeItem(item);
        }
    }
}
