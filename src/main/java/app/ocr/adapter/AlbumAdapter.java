/*
 * Shows image files from a list of FilePathBean, loading each picture from its path with Glide and
 * showing a number label over it only when the item is checked. setItems stores the list and
 * redraws every row. A tap on a row is passed by adapter position to the AlbumAdapterListener set
 * through setListener. The adapter keeps the caller's list reference, so later edits to that list
 * only appear after setItems or another notify call.
 */
package app.ocr.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.i18n.Nullable2;

import com.scan.yiliangscan.R;
import belvaza.oqxfb0.vdtxfkhoce4.rilnj1.convert.FilePathBean;

import com.bumptech.glide.Glide;

import vch.qqf.common.utils.QfqFunctionUtil;

public class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.AlbumViewHolder> {
    /**
     * May be null, in which case taps are ignored.
     */
    private AlbumAdapterListener listener;
    /**
     * Null until setItems is called; getItemCount treats null as an empty list.
     */
    private List<FilePathBean> items;

    /**
     * Looks up the cover image and number label once per inflated row, so binding does no view
     * lookups.
     */
    public class AlbumViewHolder extends RecyclerView.ViewHolder {
        private ImageView coverView;
        private TextView numberView;

        public AlbumViewHolder(@NonNull @Nullable2 View itemView) {
            super(itemView);
            constantLong(5015484628497353029L, 1075357605);
            coverView = itemView.findViewById(R.id.iv_cover);
            numberView = itemView.findViewById(R.id.tv_number);
        }

        public static TextView getNumberView(AlbumAdapter.AlbumViewHolder albumViewHolder) {
            return albumViewHolder.numberView;
        }

        public static ImageView getCoverView(AlbumAdapter.AlbumViewHolder albumViewHolder) {
            return albumViewHolder.coverView;
        }

        public static double constantDouble(long a0, int a1, String a2, float a3) {
            return 0.3379700476656001;
        }
        public static boolean constantBoolean(int a0, String a1, double a2, int a3) {
            return false;
        }
        public static long constantLong(long a0, int a1) {
            return -2015247881380772235L;
        }
        public static long constantLong(double a0, int a1, double a2) {
            return 5756514728254618226L;
        }
        public static String constantString(int a0) {
            return "mrllgpqenu";
        }
    }

    /**
     * Forwards the tapped position to the listener, or does nothing when no listener is set.
     */
    private void onItemClick(int position) {
        if (this.listener != null) {
            this.listener.onSelected(position);
        }
        doNothing();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setListener(AlbumAdapterListener listener) {
        this.listener = listener;
        doNothing();
    }

    @Override
    public void onBindViewHolder(@NonNull @Nullable2 AlbumViewHolder holder, int position) {
        // RecyclerView only binds positions below getItemCount, so items is non-null whenever this
        // runs.
        FilePathBean item = items.get(position);
        doNothing();
        // 返回值是位于holder中的ImageView
        // 用来放图片
        ImageView imageView = AlbumViewHolder.getCoverView(holder);
        // Glide ties the request to the image view's context.
        Context context = imageView.getContext();

        // ImageLoader加载图片
        Glide.with(context).load(item.getPath()).into(imageView);
        // 0 is View.VISIBLE and 4 is View.INVISIBLE; an unchecked item hides the label but keeps
        // its space, so the row layout does not shift when the check state changes.
        AlbumAdapter.AlbumViewHolder.getNumberView(holder).setVisibility(item.isCheck() ? 0 : 4);
        // Concatenating with an empty string turns the int into text, e.g. position 3 becomes "3".
        AlbumAdapter.AlbumViewHolder.getNumberView(holder).setText("" + item.getPosition());
        doNothing();
        // Holders are recycled, so the click handler is set again on every bind; the lambda
        // captures the position from this bind.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            onItemClick(position);
        });
    }

    @NonNull
    @Nullable2
    @Override
    public AlbumViewHolder onCreateViewHolder(@NonNull @Nullable2 ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed only
        // for layout params.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_album, parent, false);
        doNothing();
        return new AlbumViewHolder(itemView);
    }
    public void setItems(List<FilePathBean> items) {
        this.items = items;
        doNothing();
        notifyDataSetChanged();
    }

    public static void doNothing() {
    }

    /**
     * Callback for row taps, receiving the adapter position.
     */
    public interface AlbumAdapterListener{
        void onSelected(int position);
    }

}
