/*
 * Fills a RecyclerView of audio items with two row kinds: type 0 shows a cover, title, description
 * and check icon, and type 12 shows one line of text for an empty list. Tapping a type 0 row flips
 * its selected flag, redraws only its check icon and reports the row to an optional listener;
 * getSelectedItems later gathers every flagged item. Cover art is read from the file's embedded
 * picture on an IO thread and cached on the item. tmpImageLoading stops a second load for the same
 * item while one is running.
 */
package app.filescan.ui;

import app.model.MediaItem;
import com.scan.yiliangscan.R;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import app.i18n.NotNull;

import listener.OnItemCheckListener;

public class MusicAdapter extends BaseMultiItemQuickAdapter<MediaItem, BaseViewHolder> {
    private OnItemCheckListener<MediaItem> listener;

    public MusicAdapter() {
        // These numbers must match what MediaItem.getItemType returns; convert binds only these
        // two, so a row of any other type is left unbound.
        addItemType(0, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_music_item);
        addItemType(12, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_empty_item);
    }

    /**
     * The view argument is unused, and the icon is redrawn in place rather than through
     * notifyItemChanged, so the cover is not bound again.
     */
    private void toggleSelection(MediaItem item, BaseViewHolder holder, View view) {
        // 切换状态
        item.selected = !item.selected;
        // 更新单个项
        setCheckIcon((ImageView) holder.findView(R.id.iv_yes), item.selected);
        if (listener != null) {  // 通知
            // Reports the holder's current adapter position, which is RecyclerView.NO_POSITION
            // (-1) while the row is being removed.
            listener.onItemChecked(item, holder.getBindingAdapterPosition());
        }
    }

    /**
     * The position is captured at bind time and checked again in onSuccess, because the list may
     * change before the task finishes.
     */
    private void loadCover(int position, MediaItem item) {
        item.tmpImageLoading = true;
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Bitmap>() {
            @Override
            public void onCancel() {
                super.onCancel();
                item.tmpImageLoading = false;
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                item.tmpImageLoading = false;
            }

            @Override
            public Bitmap doInBackground() {
                Bitmap bitmap = null;
                MediaMetadataRetriever retr = new MediaMetadataRetriever();
                // Any failure here, including a file with no embedded picture, is caught and
                // leaves bitmap null.
                try {
                    retr.setDataSource(item.filePath);
                    byte[] art = retr.getEmbeddedPicture();
                    bitmap = BitmapFactory.decodeByteArray(art, 0, art.length);
                } catch (Exception e) {
                } finally {
                    try {
                        retr.release();
                    } catch (Exception e) {
                    }
                }
                return bitmap;
            }

            @Override
            public void onSuccess(Bitmap imageBitmap) {
                // A null result leaves imageBitmap unset, so the next bind tries again; the bound
                // check keeps getItem from reading past a shortened list, for example position 8
                // when only 5 items remain.
                if (imageBitmap != null && position < getItemCount()) {
                    MediaItem data = getItem(position);
                    // 在方法执行过程中，可能adapter数据全部变更
                    if (data.id == item.id) {
                        data.imageBitmap = imageBitmap;
                    }
                    notifyItemChanged(position);
                }
                // Cleared on success, failure and cancel alike, so a later bind can start a fresh
                // load.
                item.tmpImageLoading = false;
            }
        });
    }

    private void setCheckIcon(ImageView imageView, boolean checked) {
        if (imageView == null) {
            return;
        }
        imageView.setImageResource(checked ? R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected :
                R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected);
    }

    private void convertMusic(BaseViewHolder holder, MediaItem item) {
        if (item.imageBitmap != null) { // 存在缓存，直接设置
            holder.setImageBitmap(R.id.iv_image, item.imageBitmap);
        } else {
            holder.setImageResource(R.id.iv_image, R.mipmap.pub_audit_4_file_scan_manager_ic_music_default);
            if (!item.tmpImageLoading) {
                loadCover(holder.getBindingAdapterPosition(), item);
            }
        }
        holder.setText(R.id.tv_title, item.title);
        holder.setText(R.id.tv_desc, item.desc);
        setCheckIcon(holder.findView(R.id.iv_yes), item.selected);
        // 对整个 item 设置点击事件
        holder.itemView.setOnClickListener(view -> {
            toggleSelection(item, holder, view);
        });
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, MediaItem item) {
        switch (item.getItemType()) {
            case 12:// 空状态
                TextView textView = (TextView) holder.itemView;
                textView.setText(item.title);
                break;
            case 0:// 内容
                convertMusic(holder, item);
                break;
        }
    }


    public void setOnItemCheckListener(OnItemCheckListener<MediaItem> l) {
        this.listener = l;
    }


    /**
     * Walks the whole list, so any item type with selected set is included; the result is empty,
     * never null, when nothing is selected.
     */
    public ArrayList<MediaItem> getSelectedItems() {
        ArrayList<MediaItem> selectedItems = new ArrayList<>();
        if (getData() != null) {
            for (MediaItem item : getData()) {
                if (item.selected) {
                    selectedItems.add(item);
                }
            }
        }
        return selectedItems;
    }
}
