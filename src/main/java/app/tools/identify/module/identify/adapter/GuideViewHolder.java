package app.tools.identify.module.identify.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/** One page of the thermal guide banner: the item view is the page's image. */
public class GuideViewHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public GuideViewHolder(View itemView) {
        super(itemView);
        imageView = (ImageView) itemView;
    }
}
