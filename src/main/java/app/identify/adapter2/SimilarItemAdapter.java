/*
 * Shows similar-item results as rows with a cover image, a name and a similarity score, and
 * reports taps to a SimilarItemListener. setItems replaces the list and rebinds. onBindViewHolder
 * loads the image with Glide and builds the score text from a localized label plus formatScore. It
 * also registers two click handlers that route through onBaikeImageClicked and onBaikeInfoClicked
 * to the listener. Both tap paths do nothing when the item has no baike info or when no listener
 * is set.
 */
package app.identify.adapter2;

import com.scan.yiliangscan.R;
import app.identify.guide.RoundImageView;
import app.model2.CommonResultBean;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import app.i18n.NotNull;

import com.bumptech.glide.Glide;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SimilarItemAdapter extends RecyclerView.Adapter<SimilarItemAdapter.IdentifyImgSimilarViewHolder> {

    private List<CommonResultBean> items;
    /**
     * Held weakly so the adapter does not keep the context alive; once the reference is cleared,
     * rows show the score without its label.
     */
    private WeakReference<Context> contextRef;
    private SimilarItemListener listener;

    public SimilarItemAdapter(Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    /**
     * Reads the listener at tap time, so setListener may be called after the rows are bound.
     */
    private void onBaikeImageClicked(@NonNull CommonResultBean item) {
        if (item.getBaike_info() != null) {
            if (listener != null) {
                listener.onImageClicked(item.getBaike_info().getImage_url());
            }
        }
    }

    private void onBaikeInfoClicked(@NonNull CommonResultBean item) {
        if (item.getBaike_info() != null) {
            if (listener != null) {
                listener.onInfoClicked(item.getName(), item.getBaike_info().getDescription());
            }
        }
    }

    /**
     * Multiplies the score by 100 and formats it with at most two decimals and no trailing zeros:
     * 0.5 gives "50%" and 0.125 gives "12.5%".
     */
    private String formatScore(double matchScore) {
        double v = matchScore * 100;
        DecimalFormat df = new DecimalFormat("0.##");
        return df.format(v) + "%";
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setItems(List<CommonResultBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @NotNull
    @Override
    public IdentifyImgSimilarViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_layout_identify_img_similar, parent, false);
        return new IdentifyImgSimilarViewHolder(view);
    }

    public void setListener(SimilarItemListener similarItemListener) {
        this.listener = similarItemListener;
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull IdentifyImgSimilarViewHolder holder, int position) {

        CommonResultBean item = items.get(position);

        // The placeholder shows while loading, and the same drawable is loaded directly when there
        // is no image URL, so rows without a picture look like rows still loading.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.pub_identify_4_img_default_cover_2)
                .centerCrop();

        if (item.getBaike_info() != null) {
            if (!StringUtils.isEmpty(item.getBaike_info().getImage_url())) {
                Glide.with(holder.coverView.getContext()).applyDefaultRequestOptions(requestOptions)
                        .load(item.getBaike_info().getImage_url())
                        .into(holder.coverView);
            } else {
                Glide.with(holder.coverView.getContext()).applyDefaultRequestOptions(requestOptions)
                        .load(Integer.valueOf(R.drawable.pub_identify_4_img_default_cover_2))
                        .into(holder.coverView);
            }
        } else {
            Glide.with(holder.coverView.getContext()).applyDefaultRequestOptions(requestOptions)
                    .load(Integer.valueOf(R.drawable.pub_identify_4_img_default_cover_2))
                    .into(holder.coverView);
        }

        holder.nameView.setText(item.getName());

        String similarityText = null;

        // Fetched on each bind; if the weak reference is cleared, similarityText stays null and
        // the check below drops the label.
        if (contextRef != null && contextRef.get() != null) {
            Context ctx = contextRef.get();
            similarityText = ctx.getString(R.string.pub_identify_similarity);
        }

        String scoreText = formatScore(item.getScore());

        StringBuilder stringBuilder = new StringBuilder();

        if (!StringUtils.isEmpty(similarityText)) {
            stringBuilder.append(similarityText);
        }
        if (!StringUtils.isEmpty(scoreText)) {
            stringBuilder.append(scoreText);
        }
        // Label and score are joined with no separator, for example the label followed directly by
        // "50%".
        holder.scoreView.setText(stringBuilder);

        // 图片
        QfqFunctionUtil.setClickEvent(holder.coverView, () -> onBaikeImageClicked(item));
        // 信息
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onBaikeInfoClicked(item));
    }

    public class IdentifyImgSimilarViewHolder extends RecyclerView.ViewHolder {
        public RoundImageView coverView;
        public TextView nameView;
        public TextView scoreView;
        public IdentifyImgSimilarViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            coverView = itemView.findViewById(R.id.iv_cover);
            nameView = itemView.findViewById(R.id.tv_name);
            scoreView = itemView.findViewById(R.id.tv_similarity);
        }
    }

    /**
     * Callback for row taps: an image tap passes the baike image URL, and a tap on the rest of the
     * row passes the item name with its baike description.
     */
    public interface SimilarItemListener {
        void onInfoClicked(String name, String description);
        void onImageClicked(String imageUrl);
    }
}
