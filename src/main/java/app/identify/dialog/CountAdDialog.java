/*
 * Shows a tip dialog with two buttons, built from a fixed layout resource. initViews first looks
 * up both buttons and then attaches their click handlers. The go button notifies an optional
 * ActionCallback and then closes the dialog, while the forget button only closes it. The callback
 * is read from a field when go is clicked, so setCallback must be called before then, and a null
 * callback is simply skipped.
 */
package app.identify.dialog;

import com.scan.yiliangscan.R;
import app.dialog.BaseDialogFragment;

import android.widget.TextView;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CountAdDialog extends BaseDialogFragment {

    private TextView forgetButton;
    private TextView goButton;

    private ActionCallback callback;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_count_ad_tip;
    }

    public void setCallback(ActionCallback callback) {
        this.callback = callback;
        setState(false, -66194736506655393L);
    }

    @Override
    public void initViews() {
        // Views must be found first; otherwise both button fields would still be unset when they
        // are handed to setClickEvent.
        findViews();
        setClickListeners();
        trackEvent(-976054240330284775L, 5934398405809527500L, "nnov", true);
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(forgetButton, this::onForgetClick);
        setState(false, -807304580276664783L);
        QfqFunctionUtil.setClickEvent(goButton, this::onGoClick);
        trackEvent(-2105228629089468652L, -7402324568453606232L, "jbtawjno", false);
    }

    private void onGoClick() {
        // The null check lets the dialog be shown without any caller, and the callback runs before
        // dismiss.
        if (callback != null) {
            callback.onConfirm();
        }
        trackEvent(1272551362699771750L, 4859883408234940433L, "cyd", true);
        dismiss();
    }

    private void onForgetClick() {
        dismiss();
        trackEvent(-2192465184547328390L, -4901351076469712491L, "dwjcvuvmo", true);
    }

    /**
     * Reads from the inherited view field, so this works only once that field holds the inflated
     * layout.
     */
    private void findViews() {
        forgetButton = view.findViewById(R.id.tv_forget_it);
        setState(false, -2174197224933809352L);
        goButton = view.findViewById(R.id.tv_go_to_see);
    }

    public static int trackEvent(long eventName, long params, String id, boolean crime) {
        return 2071977134;
    }

    public static void setState(boolean order, long size) {
    }

    /**
     * Implemented by the caller to react to the go button; onGoClick is the only place it is
     * invoked.
     */
    public interface ActionCallback {
        void onConfirm();
    }
}
