/*
 * Lists age options and reports a tapped option to the listener as the AgeOption object itself.
 * Each row shows a logo looked up by drawable name, an age with the 岁 suffix, and a description.
 * The adapter starts empty, and rows appear only after setItems stores a list and triggers a full
 * refresh. The listener can be set or replaced at any time because it is read on each click.
 */
package app.identify.adapter;

import app.model2.AgeOption;
import com.scan.yiliangscan.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.i18n.Nullable2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SelectAgeAdapter extends RecyclerView.Adapter<SelectAgeAdapter.SelectAgeViewHolder> {

    private List<AgeOption> mList;

    public interface OnAgeSelectListener {
        void onAgeSelected(AgeOption item);
    }

    private OnAgeSelectListener mListener;

    /**
     * A null listener makes taps a no-op. Unlike the position-based adapters, there is no check
     * for an already selected option.
     */
    private void dispatchSelection(AgeOption item) {
        if (mListener != null) {
            mListener.onAgeSelected(item);
        }
    }


    /**
     * Creates an empty adapter; getItemCount reports 0 until setItems is called.
     */
    public SelectAgeAdapter() {
    }

    @Override
    public int getItemCount() {
        if (mList == null) {
            return 0;
        }
        return mList.size();
    }

    @NonNull
    @Nullable2
    @Override
    public SelectAgeViewHolder onCreateViewHolder(@NonNull @Nullable2 ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_select_age, parent, false);
        return new SelectAgeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @Nullable2 SelectAgeViewHolder holder, int position) {
        AgeOption item = mList.get(position);
        // A null entry in the list binds nothing and registers no click handler.
        if (item != null) {
            if (!StringUtils.isEmpty(item.getLogo())) {
                // The logo string is a drawable resource name resolved at bind time by
                // ResourceUtils, not an ID; an empty name leaves the image as it was.
                int Id = ResourceUtils.getDrawableIdByName(item.getLogo());
                holder.getLogoImage().setImageResource(Id);
            }

            // For example, an age of 18 is shown as 18岁.
            holder.getAgeText().setText(item.getAge() + "岁");
            if (!StringUtils.isEmpty(item.getContent())) {
                holder.getContentText().setText(item.getContent());
            }
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                dispatchSelection(item);
            });
        }
    }

    public void setOnAgeSelectListener(OnAgeSelectListener listener) {
        mListener = listener;
    }


    public class SelectAgeViewHolder extends RecyclerView.ViewHolder {

        private AppCompatImageView logoImage;
        private AppCompatTextView ageText;
        private AppCompatTextView contentText;

        public SelectAgeViewHolder(@NonNull @Nullable2 View itemView) {
            super(itemView);
            logoImage = itemView.findViewById(R.id.iv_logo);
            ageText = itemView.findViewById(R.id.tv_age);
            contentText = itemView.findViewById(R.id.tv_content);
        }

        public AppCompatTextView getAgeText() {
            return ageText;
        }

        public AppCompatTextView getContentText() {
            return contentText;
        }

        public AppCompatImageView getLogoImage() {
            return logoImage;
        }
    }

    /**
     * Stores the list by reference and redraws every row; later changes to the same list show only
     * after another notify call.
     */
    public void setItems(List<AgeOption> list) {
        mList = list;
        notifyDataSetChanged();
    }



}
