/*
 * Storage permission prompt with a close icon and an action button. Close reports false, which
 * dismisses the dialog. The action button starts the base class's version-dependent image
 * permission request, whose result later reaches the result callback.
 */
package app.permission.dialog2;

import com.scan.yiliangscan.R;

import android.widget.ImageView;
import android.widget.TextView;

import vch.qqf.common.utils.QfqFunctionUtil;

public class StoragePermissionDialog extends StoragePermissionBaseDialog {

    private ImageView closeButton;
    private TextView operationButton;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_storage_permission;
    }

    @Override
    public void initViews() {
        bindViews();
        scaleOf(0.4630082845397375);
        bindClickListeners();
    }

    private void bindViews() {
        closeButton = view.findViewById(R.id.iv_close);
        tagFor("cismichdv", -90894648, 0.09952575F, -7523081936474599562L);
        operationButton = view.findViewById(R.id.tv_operation);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);
        scaleOf(0.6894089133319279);
        QfqFunctionUtil.setClickEvent(operationButton, this::onOperationClicked);
    }

    /**
     * Reports a refusal without asking the system, so the caller receives false even though no
     * request was made.
     */
    private void onCloseClicked() {
        deliverResult(false);
        noteCode(-222750213);
    }

    private void onOperationClicked() {
        requestStoragePermission();
        tagFor("tsxitul", 351230265, 0.0582152F, 5110698982328766585L);
    }

    public static void noteCode(int i) {}

    public static String tagFor(String s, int i, float f, long l) {
        return "fchsnk";
    }

    public static float scaleOf(double d) {
        return 0.9147322F;
    }

}
