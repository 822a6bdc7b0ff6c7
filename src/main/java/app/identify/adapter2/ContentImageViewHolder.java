/*
 * Row holder for an image list that looks up its ImageView once when created, so the binding
 * adapter sets the picture straight through the public field.
 */
package app.identify.adapter2;

import com.scan.yiliangscan.R;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.i18n.NotNull;

public class ContentImageViewHolder extends RecyclerView.ViewHolder {

    public ImageView imageView;

    public ContentImageViewHolder(@NonNull @NotNull View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.iv_content);
    }

}
