/*
 * Shows a title-less "analysing" dialog in a transparent style whose layout supplies all its
 * content. It binds no views and offers no callback, so the caller must dismiss it.
 */
package identify.dialog;

import com.scan.yiliangscan.R;
import app.dialog.BaseDialogFragment;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * 分析中对话框
 */
public class DetectionLoadingDialog extends BaseDialogFragment {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.pub_identify_transparent_style);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_detection_loading;
    }

    @Override
    public void initViews() {

    }


}
