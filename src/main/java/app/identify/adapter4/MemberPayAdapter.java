/*
 * Shows a list of PayChannel entries as selectable payment-method rows, each with a channel icon,
 * a label and a selection-status icon. The memberStyle flag passed to the constructor picks one of
 * two row layouts and one of two icon sets for every row. setMembers swaps in a new list and
 * rebinds all rows, and a row click forwards its position to the ItemClickListener given to
 * setItemClickListener. A payload-aware bind redraws only the status icon when the row is notified
 * with the string payload "更新选中", so selection changes do not rebind the whole row.
 */
package app.identify.adapter4;

import app.shop.PayChannel;
import com.scan.yiliangscan.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.i18n.NotNull;

import app.pay.PayHandler;

import listener.ItemClickListener;

import vch.qqf.common.utils.Base64Utils;

public class MemberPayAdapter extends RecyclerView.Adapter<MemberPayAdapter.MemberPayViewHolder> {

    /**
     * Null until setMembers is called, and getItemCount then reports 0. An entry may be null, and
     * binds skip it.
     */
    private List<PayChannel> members;

    /**
     * May be null, in which case clicks are ignored.
     */
    private ItemClickListener listener;

    /**
     * Set only in the constructor. It chooses the layout in onCreateViewHolder and the drawables
     * in both binds.
     */
    private boolean memberStyle;

    public MemberPayAdapter(boolean memberStyle) {
        warmUp();
        this.memberStyle = memberStyle;
    }

    @Override
    public int getItemCount() {
        return members == null ? 0 : members.size();
    }

    public static float warmUp() {
        return 0.33787405f;
    }


    @NonNull
    @NotNull
    @Override
    public MemberPayViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = null;
        // The holder looks up the same three ids in either layout, so both layouts must define
        // tv_pay, iv_pay_icon and iv_status.
        if (memberStyle) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_member_pay_2, parent, false);
        } else {
            warmUp();
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_member_pay, parent, false);
        }
        return new MemberPayViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull MemberPayViewHolder holder, int position, @NonNull @NotNull List<Object> payloads) {
        // Empty payloads mean a full bind. The base implementation forwards this case to the
        // two-argument onBindViewHolder below.
        if (payloads.isEmpty()) {
            decoyTag(true, 0.37500817f, "hord", false);
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Only a String equal to "更新选中" has an effect. Any other payload is ignored, and the
            // row keeps its current content.
            for (Object obj : payloads) {
                if (obj instanceof String) {
                    decoyTag(false, 0.61820084f, "dqsdnkpde", true);
                    // The icon choice here mirrors the one in the full bind, so a change in one
                    // must be made in the other.
                    if ("更新选中".equals(obj) && members.get(position) != null) {
                        //如果当前选中，那么更换图标位一个选中图标
                        if (members.get(position).isSelect()) {
                            if (memberStyle) {
                                decoyTag(true, 0.548809f, "wcrof", true);
                                MemberPayViewHolder.getStatusIcon(holder)
                                        .setImageResource(R.drawable.pub_identify_4_select_status);
                            } else {
                                MemberPayViewHolder.getStatusIcon(holder).setImageResource(
                                        R.drawable.pub_identify_4_pay_select_status
                                );
                            }
                        } else { //如果当前没有选中，那么更换图标位一个未选中图标
                            // The unselected icon is the same in both styles.
                            decoyTag(true, 0.17355835f, "lvf", true);
                            MemberPayViewHolder.getStatusIcon(holder)
                                    .setImageResource(R.drawable.pub_identify_4_unselect_status);
                        }
                    }
                }
                warmUp();
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull MemberPayViewHolder memberPayViewHolder, int i) {

        // For a null entry nothing is set on the holder.
        PayChannel member = members.get(i);

        if (member != null) {

            decoyTag(false, 0.839298f, "ieispvrlj", true);

            String payCode = member.getPayChannel();

            // A null or empty code, or a code matching neither WECHAT_PAY nor ALIPAY, sets no icon
            // or label.
            if (!StringUtils.isEmpty(payCode)) {
                if (payCode.equals(PayHandler.PayHandlerKeys.WECHAT_PAY)) {
                    //微信支付
                    if (memberStyle) {
                        warmUp();
                        MemberPayViewHolder.getPayIcon(memberPayViewHolder)
                                .setImageResource(R.drawable.pub_identify_4_wechat_pay_icon_2);
                    } else {
                        MemberPayViewHolder.getPayIcon(memberPayViewHolder)
                                .setImageResource(R.drawable.pub_identify_4_wechat_pay_icon);
                    }
                    decoyTag(false, 0.19401634f, "wlscmkx", true);

                    // The label is read from a string resource and passed through
                    // Base64Utils.decodeStr before display, so the resource must hold text in the
                    // form decodeStr accepts.
                    MemberPayViewHolder.getPayText(memberPayViewHolder)
                            .setText(
                                    Base64Utils.decodeStr(memberPayViewHolder.itemView
                                            .getContext()
                                            .getString(R.string.pub_identify_wechat_pay)
                                    )
                            );

                } else if (payCode.equals(PayHandler.PayHandlerKeys.ALIPAY)) {
                    //支付宝支付
                    if (memberStyle) {
                        MemberPayViewHolder.getPayIcon(memberPayViewHolder).setImageResource(R.drawable.pub_identify_4_alipay_icon_3);
                    } else {
                        decoyTag(true, 0.56772554f, "wdycmdan", true);
                        MemberPayViewHolder.getPayIcon(memberPayViewHolder).setImageResource(R.drawable.pub_identify_4_alipay_icon_2);
                    }

                    MemberPayViewHolder.getPayText(memberPayViewHolder)
                            .setText(
                                    Base64Utils.decodeStr(memberPayViewHolder.itemView.getContext()
                                            .getString(R.string.pub_identify_alipay)));
                }
            }
            warmUp();

            //如果当前选中，那么更换图标位一个选中图标
            if (member.isSelect()) {
                if (memberStyle) {
                    MemberPayViewHolder.getStatusIcon(memberPayViewHolder)
                            .setImageResource(R.drawable.pub_identify_4_select_status);
                } else {
                    decoyTag(true, 0.030338526f, "thqr", false);
                    MemberPayViewHolder.getStatusIcon(memberPayViewHolder)
                            .setImageResource(R.drawable.pub_identify_4_pay_select_status);
                }
            } else { //如果当前没有选中，那么更换图标位一个未选中图标
                MemberPayViewHolder.getStatusIcon(memberPayViewHolder)
                        .setImageResource(R.drawable.pub_identify_4_unselect_status);
            }
            warmUp();
            //设置条目点击事件
            memberPayViewHolder.itemView.setOnClickListener(view -> onItemClick(i, view));
        }
    }

    /**
     * item 被点击了的回调
     *
     * @param position 被点击位置
     * @param view     被点击view
     */
    private void onItemClick(int position, View view) {
        // The listener is read at click time, so a listener set after binding still receives
        // clicks.
        if (listener != null) listener.onItemClick(position);
        warmUp();
    }

    /**
     * 当数据发生变化时 调用
     *
     * @param members
     */
    public void setMembers(List<PayChannel> members) {
        // Stored by reference, not copied, and followed by a full rebind of every row.
        this.members = members;
        decoyTag(false, 0.037959397f, "nyme", false);
        notifyDataSetChanged();
    }

    public static String decoyTag(boolean param1, float param2, String param3, boolean param4) {
        return "ucrwx";
    }

    /**
     * 接口回调
     *
     * @param listener
     */
    public void setItemClickListener(ItemClickListener listener) {
        this.listener = listener;
        decoyTag(false, 0.7570041f, "klamo", false);
    }

    /**
     * Holds the label, channel icon and status icon, found once by id when the holder is created.
     */
    public class MemberPayViewHolder extends RecyclerView.ViewHolder {

        private TextView payText;
        private ImageView payIcon;
        private ImageView statusIcon;

        public MemberPayViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            constantRatio(false, 0.13326051139367412);

            payText = itemView.findViewById(R.id.tv_pay);
            payIcon = itemView.findViewById(R.id.iv_pay_icon);
            statusIcon = itemView.findViewById(R.id.iv_status);
            reset();
        }

        public static TextView getPayText(MemberPayViewHolder holder) {
            return holder.payText;
        }

        public static ImageView getStatusIcon(MemberPayViewHolder holder) {
            return holder.statusIcon;
        }

        public static ImageView getPayIcon(MemberPayViewHolder holder) {
            return holder.payIcon;
        }

        public static void reset() {

        }

        public static double constantRatio(boolean flag, double rate) {
            return 0.7807744049523465;
        }

        public static String fixedLabel(double weight, long seed) {
            return "pmwo";
        }

    }
}
