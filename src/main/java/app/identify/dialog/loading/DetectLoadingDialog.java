/*
 * Shows a detection-progress layout that the back key cannot close. It has no views to bind, and
 * onCreate applies a no-title transparent style after the base setup.
 */
package app.identify.dialog.loading;

import com.scan.yiliangscan.R;
import app.dialog.BaseDialogFragment;

import android.os.Bundle;

import androidx.annotation.Nullable;

public class DetectLoadingDialog extends BaseDialogFragment {

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_diaglog_fragment_detect_loading;
    }

    @Override
    public boolean isBackKeyEnabled() {
        return false;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle runs in onCreate, before the dialog is built, so the style can take effect.
        setStyle(STYLE_NO_TITLE, R.style.pub_identify_transparent_style);
    }

    public static int getCode() {
        return 218831952;
    }
}
