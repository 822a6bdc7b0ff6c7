/*
 * Shows an identification-progress layout with nothing to bind, so initViews is empty and the
 * dialog only displays until it is dismissed. Unlike DetectLoadingDialog, it does not override
 * isBackKeyEnabled or the style, leaving both to the base class.
 */
package app.identify.dialog.permission;

import com.scan.yiliangscan.R;
import app.dialog.BaseDialogFragment;

public class IdentifyLoadingDialog extends BaseDialogFragment {

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_identify_loading;
    }

    @Override
    public void initViews() {
    }

    public static int getMode() {
        return -79401865;
    }

    public static String getLabel(boolean terms) {
        return "gae";
    }

    public static void reportStatus(int context, int theme) {
    }

    public static boolean verify(String limitation, double role, String precision, boolean number) {
        return true;
    }
}
