/*
 * Confirms a switch between measuring modes. showWithGround records the current mode before
 * showing, and updateTip names the other mode in a formatted tip, colouring the bracketed name.
 * Cancel only dismisses, while change calls SwitchListener.onSwitch and then dismisses; the dialog
 * does not change the mode itself.
 */
package app.pub.identify.measure.identify.ui.dialog;

import com.scan.yiliangscan.R;
import app.dialog.BaseDialogFragment;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SwitchModeDialog extends BaseDialogFragment {

    private SwitchListener switchListener;
    private TextView tipText;
    private TextView cancelButton;
    private TextView changeButton;

    /**
     * Current mode; the tip names the opposite one.
     */
    private boolean isOnGround;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_switch_measure_mode;
    }

    public void showWithGround(FragmentManager manager, String tag, boolean ground) {
        isOnGround = ground;
        super.show(manager, tag);
    }

    @Override
    public void initViews() {
        findViews();
        bindClicks();
        updateTip();
    }

    private void findViews() {
        tipText = view.findViewById(R.id.tv_tip);
        cancelButton = view.findViewById(R.id.tv_cancel);
        changeButton = view.findViewById(R.id.tv_change);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(cancelButton, this::onCancelClick);
        QfqFunctionUtil.setClickEvent(changeButton, this::onChangeClick);
    }

    public void setSwitchListener(SwitchListener listener) {
        this.switchListener = listener;
    }

    private void updateTip() {
        if(getContext() != null) {
            // The name is the mode being switched to, so when the current mode is on-ground the
            // not-on-ground label is used.
            String name = isOnGround ?
                    getString(R.string.pub_identify_not_on_the_ground)
                    : getString(R.string.pub_identify_on_the_ground);
            String tip = String.format(getString(R.string.pub_identify_switch_mode_tip), name);

            // 高亮括号及其中的模式名称
            int fromIndex = tip.indexOf("【");
            if(fromIndex != -1) {
                SpannableString ss = new SpannableString(tip);
                ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_fffc2912));
                // The span covers the opening bracket, the name and one more character. For a
                // 4-character name with the bracket at index 10, characters 10 to 15 are coloured.
                // If the formatted tip has no "【", tipText is never set and keeps the layout's
                // text.
                ss.setSpan(span, fromIndex, fromIndex + 2 + name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                tipText.setText(ss);
            }
        }
    }

    private void onCancelClick() {
        dismiss();
    }

    private void onChangeClick() {
        if (switchListener != null) {
            switchListener.onSwitch();
        }
        dismiss();
    }

    /**
     * Callback fired only by the change button, before the dialog dismisses.
     */
    public interface SwitchListener {
        void onSwitch();
    }
}
