/*
 * An informational dialog whose only interaction is a "know" label that dismisses it. initViews
 * looks up the label first and then attaches the click handler, which depends on that lookup.
 */
package app.identify.dialog4;

import com.scan.yiliangscan.R;
import app.dialog.BaseDialogFragment;

import android.widget.TextView;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ThermalInfoDialog extends BaseDialogFragment {

    private TextView knowLabel;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_thermal_image_info;
    }

    @Override
    public void initViews() {
        initViews16();
        resolveTag(false);
        bindClicks();
        onExtraSetup();
    }

    private void initViews16() {
        knowLabel = view.findViewById(R.id.tv_know);
        resolveTag(true);
    }

    private void bindClicks() {
        // The handler goes through QfqFunctionUtil.setClickEvent rather than a plain listener, the
        // same way the other dialogs wire their clicks.
        QfqFunctionUtil.setClickEvent(knowLabel, () -> onKnowClicked());
    }

    private void onExtraSetup() {

    }

    private void onKnowClicked() {
        // A tap only closes the dialog; no result or callback is passed to the caller.
        dismiss();
        logEvent("wexmcxcw", 110173696);
    }

    public static String resolveTag(boolean flag) {
        return "rivmbdcp";
    }

    public static String logEvent(String name, int count) {
        return "lmyrwj";
    }
}
