/*
 * Displays purchasable membership plans as fixed-width cards and reports taps by position.
 * setItems stores the list and refreshes everything, and onBindViewHolder sizes each card, picks
 * badge, title and background from the plan's tag, type and subscription, styles the selected card
 * and builds the price text. Visibility changes go through a per-holder ConstraintSet that is
 * applied to the card root. A partial bind with the recognized string payload restyles only the
 * selection, so a caller can flip isSelect on the list from getItems and notify with that payload
 * instead of rebinding whole cards.
 */
package app.identify.adapter4;

import app.shop.PayOption;
import com.scan.yiliangscan.R;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.i18n.NotNull;

import listener.ItemClickListener;

public class MemberPriceAdapter extends RecyclerView.Adapter<MemberPriceAdapter.MemberPriceViewHolder> {

    private Context context;
    private List<PayOption> items;
    /**
     * Width in pixels forced onto every card at bind time, overriding the width the layout
     * declares.
     */
    private int itemWidth;
    private ItemClickListener listener;

    public MemberPriceAdapter(Context context, int itemWidth) {
        this.context = context;
        this.itemWidth = itemWidth;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Reports the position captured when the row was bound; taps are dropped while no listener is
     * set.
     */
    private void onItemClicked(int position, View view) {
        if (listener != null) {
            listener.onItemClick(position);
        }
    }

    @NonNull
    @NotNull
    @Override
    public MemberPriceViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_member_price, parent, false);
        return new MemberPriceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull MemberPriceViewHolder holder, int position) {
        PayOption payOption = items.get(position);
        // The cast relies on cl_item being the inflated row root, whose layout params are supplied
        // by the RecyclerView.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemLayout.getLayoutParams();
        params.width = itemWidth;
        holder.itemLayout.setLayoutParams(params);
        // A null entry keeps whatever content the recycled holder had; only its width and click
        // handler are updated.
        if (payOption != null) {
            String tag = payOption.getTag();
            // Flag color and gradient are reset on every bind because types 4 and 3 replace them
            // below and holders are reused.
            holder.flagText.setText(tag);
            holder.flagText.setTextColor(context.getColor(R.color.pub_identify_ffffffff));
            holder.bgImage.setBackground(context.getDrawable(R.drawable.pub_identify_4_raidus_10dp_fffb2928_to_ffff973e_bg));
            // StringUtils.isEmpty treats null and "" alike, so a plan without a tag hides the
            // badge text, background and icon.
            if (StringUtils.isEmpty(tag)) {
                holder.constraintSet.setVisibility(holder.flagText.getId(), View.INVISIBLE);
                holder.constraintSet.setVisibility(holder.iconImage.getId(), View.INVISIBLE);
                holder.constraintSet.setVisibility(holder.bgImage.getId(), View.INVISIBLE);
            } else {
                holder.constraintSet.setVisibility(holder.flagText.getId(), View.VISIBLE);
                holder.constraintSet.setVisibility(holder.bgImage.getId(), View.VISIBLE);
                holder.constraintSet.setVisibility(holder.iconImage.getId(), View.VISIBLE);
            }
            // The icon ends up GONE whichever branch ran above; only case 2 with a non-empty tag
            // shows it again.
            holder.constraintSet.setVisibility(holder.iconImage.getId(), View.GONE);
            // Type codes pick title strings: 1 day, 4 week, 2 monthly, 3 annual, 5 three-day; any
            // other code blanks the title so a recycled card shows no stale name.
            switch (payOption.getType()) {
                case 1:
                    holder.typeNameText.setText(context.getString(R.string.pub_identify_day_member));
                    break;
                case 4:
                    holder.flagText.setTextColor(context.getColor(R.color.pub_identify_ffffdbab));
                    holder.bgImage.setBackground(context.getDrawable(R.drawable.pub_identify_4_radius_4dp_ff6b6b6b_to_ff393939_bg));
                    holder.typeNameText.setText(context.getString(R.string.pub_identify_week_member));
                    break;
                case 2:
                    if (!StringUtils.isEmpty(tag)) {
                        holder.constraintSet.setVisibility(holder.iconImage.getId(), View.VISIBLE);
                    }
                    holder.typeNameText.setText(context.getString(R.string.pub_identify_monthly_member));
                    break;
                case 3:
                    holder.bgImage.setBackground(context.getDrawable(R.drawable.pub_identify_4_radius_4dp_ffff973e_to_ffff3c49_bg));
                    holder.typeNameText.setText(context.getString(R.string.pub_identify_annual_member));
                    break;
                case 5:
                    holder.typeNameText.setText(context.getString(R.string.pub_identify_three_day_member));
                    break;
                default:
                    holder.typeNameText.setText("");
                    break;
            }
            // Must follow the switch so that the icon visibility chosen there reaches the card.
            holder.constraintSet.applyTo(holder.itemLayout);
            // Same styling as in the payload bind below; the two blocks must change together.
            if (payOption.isSelect()) {
                holder.averagePriceText.setBackgroundColor(context.getColor(R.color.pub_identify_ffff6d46));
                holder.averagePriceText.setTextColor(context.getColor(R.color.pub_identify_ffffffff));
                holder.priceLayout.setBackground(context.getDrawable(R.drawable.pub_identify_4_radius_7dp_fffffcf3_0p5dp_storke_ffffeeb9_bg));
            } else {
                holder.averagePriceText.setTextColor(context.getColor(R.color.pub_identify_ff9b4116));
                holder.averagePriceText.setBackgroundColor(context.getColor(R.color.pub_identify_fffff6e9));
                holder.priceLayout.setBackground(context.getDrawable(R.drawable.pub_identify_4_radius_7dp_ffffff_0p5dp_storke_ffe0e0e0_bg));
            }
            // A subscription plan replaces the type title and shows a trial interval instead of a
            // struck-through original price.
            if (payOption.getSubscribe() != null) {
                holder.typeNameText.setText(context.getString(R.string.pub_identify_subscribe_member));
                // Setting only ANTI_ALIAS_FLAG clears any strike-through left on this holder by a
                // non-subscription bind.
                holder.descText.setPaintFlags(Paint.ANTI_ALIAS_FLAG);
                holder.descText.setText(String.format(context.getString(R.string.pub_identify_trial_time), payOption.getSubscribe().getSubscribeInterval()));
                holder.constraintSet.setVisibility(holder.averagePriceText.getId(), View.INVISIBLE);
                // The set was already applied above, so this direct call is what hides the view in
                // the current bind.
                holder.averagePriceText.setVisibility(View.INVISIBLE);
            } else {
                // Replaces all paint flags with strike-through, drawing the original price crossed
                // out.
                holder.descText.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                holder.descText.setText(String.format(context.getString(R.string.pub_identify_member_original_price), payOption.getOriginalAmountToString()));
                String averagePrice = payOption.getAveragePrice();
                if (!StringUtils.isEmpty(averagePrice)) {
                    holder.averagePriceText.setText(String.format(context.getString(R.string.pub_identify_average_rice), averagePrice));
                } else {
                    // Cleared so a recycled card does not keep another plan's average.
                    holder.averagePriceText.setText("");
                }
                holder.averagePriceText.setVisibility(View.VISIBLE);
            }
            // Example: a one-character symbol followed by "19.9" gives five characters; the span
            // covers indices 1 to 5, which enlarges the amount to 24sp and leaves the first
            // character at the default size.
            String price = context.getString(R.string.pub_identify_rmb_symbol) + payOption.getAmountToString();
            SpannableString spannableString = new SpannableString(price);
            spannableString.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(24)), 1, price.length(), 0);
            holder.priceText.setText(spannableString);
        }
        // Set even for null entries, so every row is clickable.
        holder.itemView.setOnClickListener(v -> onItemClicked(position, v));
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull MemberPriceViewHolder holder, int position, @NonNull @NotNull List<Object> payloads) {
        // With no payloads, the super call delegates to the full two-argument bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
            return;
        }
        // Payloads other than the recognized string are ignored, so a notify that carries only
        // such payloads leaves the card unchanged.
        for (Object payload : payloads) {
            if (payload instanceof String) {
                String action = (String) payload;
                if ("更新选中".equals(action)) {
                    // Reads isSelect from the live list, so the caller must update it before
                    // notifying.
                    PayOption payOption = items.get(position);
                    if (payOption == null) {
                        continue;
                    }
                    if (payOption.isSelect()) {
                        holder.averagePriceText.setBackgroundColor(context.getColor(R.color.pub_identify_ffff6d46));
                        holder.averagePriceText.setTextColor(context.getColor(R.color.pub_identify_ffffffff));
                        holder.priceLayout.setBackground(context.getDrawable(R.drawable.pub_identify_4_radius_7dp_fffffcf3_0p5dp_storke_ffffeeb9_bg));
                    } else {
                        holder.averagePriceText.setTextColor(context.getColor(R.color.pub_identify_ff9b4116));
                        holder.averagePriceText.setBackgroundColor(context.getColor(R.color.pub_identify_fffff6e9));
                        holder.priceLayout.setBackground(context.getDrawable(R.drawable.pub_identify_4_radius_7dp_ffffff_0p5dp_storke_ffe0e0e0_bg));
                    }
                }
            }
        }
    }

    /**
     * Returns the adapter's own list instance rather than a copy.
     */
    public List<PayOption> getItems() {
        return items;
    }

    public void setItems(List<PayOption> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public class MemberPriceViewHolder extends RecyclerView.ViewHolder {
        private TextView descText;
        private TextView typeNameText;
        private TextView priceText;
        private TextView averagePriceText;
        private TextView flagText;
        private ConstraintLayout itemLayout;
        private ImageView bgImage;
        private ImageView iconImage;
        private ConstraintSet constraintSet;
        private LinearLayout priceLayout;

        public MemberPriceViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            priceLayout = itemView.findViewById(R.id.ll_price);
            typeNameText = itemView.findViewById(R.id.tv_member_type_name);
            priceText = itemView.findViewById(R.id.tv_member_price);
            descText = itemView.findViewById(R.id.tv_desc);
            averagePriceText = itemView.findViewById(R.id.tv_average_price);
            flagText = itemView.findViewById(R.id.tv_flag);
            itemLayout = itemView.findViewById(R.id.cl_item);
            bgImage = itemView.findViewById(R.id.iv_bg);
            iconImage = itemView.findViewById(R.id.iv_icon);
            constraintSet = new ConstraintSet();
            constraintSet.clone(itemLayout);
        }
    }
}
