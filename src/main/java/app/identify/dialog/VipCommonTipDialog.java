/*
 * Offers an advanced function either through an experience option or through membership.
 * showWithType records which function the tip is for. initViews binds the close, experience and
 * member clicks. refreshTip highlights part of the text, picks the icon, starts observing VIP
 * status and shows or hides the member entry according to ScanConfig. Callback2 receives close
 * from the close button, onConfirm from the experience option and onResult(true) when VIP status
 * turns true, and each of these is followed by dismissal.
 */
package app.identify.dialog;

import app.scanner.identify.ui.identify.result.vip.VipMemberActivity;
import com.scan.yiliangscan.R;
import app.dialog.BaseDialogFragment;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.client.UserManager;
import app.client.ScanConfig;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 高级功能权限通知。
 */
public class VipCommonTipDialog extends BaseDialogFragment {

    /**
     * Optional; every path that calls it checks for null first.
     */
    private Callback2 listener;
    /**
     * Set only through showWithType, so if that method is not used it stays 0, and updateIcon
     * resolves it to resource id 0.
     */
    private int type;
    private ImageView closeView;
    private ImageView iconView;
    private TextView tipView;
    private TextView experienceView;
    private LinearLayout vipLayout;
    private LinearLayout experienceLayout;
    private ConstraintLayout contentLayout;
    private ConstraintSet set;

    /**
     * 查找视图，并从内容布局克隆约束集。
     */
    private void findViews() {
        closeView = view.findViewById(R.id.iv_close);
        iconView = view.findViewById(R.id.iv_icon);
        tipView = view.findViewById(R.id.tv_tip);
        experienceView = view.findViewById(R.id.tv_experience);
        vipLayout = view.findViewById(R.id.ll_vip);
        experienceLayout = view.findViewById(R.id.ll_experience);
        contentLayout = view.findViewById(R.id.cl_content);
        set = new ConstraintSet();
        set.clone(contentLayout);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(closeView, this::dismissWithCallback);
        QfqFunctionUtil.setClickEvent(experienceLayout, this::onExperienceClick);
        QfqFunctionUtil.setClickEvent(vipLayout, this::onVipClick);
    }

    /**
     * 高亮提示文案中的免费使用部分，并按配置显示或隐藏会员入口。
     */
    private void refreshTip() {
        String tip = getString(R.string.pub_identify_watch_ad_to_use_function_once_for_free);
        String itemStr = getString(R.string.pub_identify_use_function_for_free);

        // When the phrase is missing, indexOf returns -1 and the layout's text is left as it is.
        // Example: a phrase starting at index 6 and 4 characters long gives both spans the range 6
        // to 10, with the end exclusive.
        int startIndex = tip.indexOf(itemStr);
        if(startIndex != -1){
            SpannableString spannableString = new SpannableString(tip);
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_ff26dd63)), startIndex, startIndex + itemStr.length(), 0);

            spannableString.setSpan(new StyleSpan(Typeface.BOLD), startIndex, startIndex + itemStr.length(), 0);
            tipView.setText(spannableString);
        }

        updateIcon();
        observeVip();

        // Visibility is changed in the cloned set and applied with applyTo, which writes the set's
        // visibility onto each constrained child, so the set and the layout stay in agreement.
        if(set != null && contentLayout != null) {
            set.setVisibility(vipLayout.getId(), ScanConfig.getInstance().isOpenMemberButton() ? View.VISIBLE : View.GONE);
            set.applyTo(contentLayout);
        }
    }

    /**
     * 更新显示图标的类型。
     * 根据不同的扫描类型设置不同的图标。
     */
    private void updateIcon() {
        // Types without a case, such as 8, 11 or 13, keep 0; types 10 and 15 share one drawable.
        int resId = 0;
        switch (type) {
            case 1:
                resId = R.drawable.pub_identify_4_qr_code_icon_v1;
                break;

            case 2:
                resId = R.drawable.pub_identify_4_word_icon_v1;
                break;

            case 3:
                resId = R.drawable.pub_identify_4_fruit_icon_v1;
                break;

            case 4:
                resId = R.drawable.pub_identify_4_plant_icon_v1;
                break;

            case 5:
                resId = R.drawable.pub_identify_4_animal_icon_v1;
                break;

            case 6:
                resId = R.drawable.pub_identify_4_car_icon_v1;
                break;

            case 7:
                resId = R.drawable.pub_identify_4_measure_icon_v1;
                break;

            case 9:
                resId = R.drawable.pub_identify_4_face_age_change_icon_v1;
                break;

            case 10:
            case 15:
                resId = R.drawable.pub_identify_4_ai_painter_icon_v1;
                break;

            case 12:
                resId = R.drawable.pub_identify_4_count_icon_v1;
                break;
        }

        iconView.setImageResource(resId);
    }

    @Override
    public boolean isBackKeyEnabled() {
        return false;
    }

    /**
     * Confirm is reported before dismiss, so the caller handles the choice while the dialog is
     * still shown.
     */
    private void onExperienceClick() {
        if (listener != null) listener.onConfirm();
        dismiss();
    }

    private void onVipClick() {
        // Does not dismiss; the dialog stays open and closes itself through the VIP observer once
        // vipStatus turns true.
        VipMemberActivity.start(getContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void dismissWithCallback() {
        // close is called only from the close button; other dismissals never call it.
        if (listener != null) listener.close();
        dismiss();
    }

    private void observeVip() {
        // Bound to this fragment's lifecycle, so the observer is removed when the fragment is
        // destroyed. LiveData delivers the latest value once the fragment is active, so a value
        // that is already true triggers onResult and an immediate dismiss.
        UserManager.getInstance().vipStatus.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean status) {
                // Null and false are ignored, so onResult only ever receives true from here.
                if (status != null && status) {
                    if (listener != null) {
                        listener.onResult(true);
                    }
                    dismiss();
                }
            }
        });
    }

    public void showWithType(FragmentManager manager, int tipType) {
        // Stored before showDialog so that updateIcon, which runs through initViews, reads the
        // requested type.
        this.type = tipType;
        super.showDialog(manager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_ad_vip_common_tip;
    }

    public void setListener(Callback2 listener) {
        this.listener = listener;
    }

    @Override
    public void initViews() {
        findViews();
        bindClicks();
        refreshTip();
    }

    public interface Callback2 {
        /**
         * 关闭当前弹框
         */
        void close();

        /**
         * 执行相应的动作
         */
        void onConfirm();

        /**
         * 会员状态是否发生变化
         *
         * @param isVip true：VIP会员 false：非VIP会员
         */
        void onResult(boolean isVip);
    }
}
