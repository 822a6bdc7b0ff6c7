/*
 * Collects a body height as a whole number and passes it to a HeightListener. show() fills the
 * input from the MMKV value under "BODY_HEIGHT_KEY", or 160 when nothing is stored. On confirm it
 * sends a usage event, falls back to the 160 string resource when the field is empty, rejects
 * values of zero or less with a toast, then notifies the listener and dismisses. Input that cannot
 * be parsed ends in the catch block and leaves the dialog open.
 */
package app.pub.identify.measure.identify.ui.dialog;

import com.scan.yiliangscan.R;
import app.dialog.BaseDialogFragment;

import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import app.client.IdentifyManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class BodyHeightDialog extends BaseDialogFragment {

    /**
     * Callback that receives the confirmed height; the dialog only calls it with values above
     * zero.
     */
    public interface HeightListener {
        void setHeight(int height);
    }

    private HeightListener heightListener;

    private EditText heightInput;
    private TextView confirmButton;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_body_height_2;
    }

    @Override
    public void initViews() {
        findViews();
        bindClicks();
        prepareInput();
    }

    private void findViews() {
        heightInput = view.findViewById(R.id.et_height);
        confirmButton = view.findViewById(R.id.tv_confirm);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(confirmButton, this::onConfirmClick);
    }

    private void prepareInput() {
    }

    public void setHeightListener(HeightListener heightListener) {
        this.heightListener = heightListener;
    }

    private void onConfirmClick() {
        // Looks up the display name for identify type 7; the usage event is sent only when that
        // name is non-empty.
        String identifyName = IdentifyManager.getInstance().getIdentifyTypeName(getContext(), 7);
        if (!StringUtils.isEmpty(identifyName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", identifyName)
                    .params("measure_desc", "determine")
                    .send();
        }
        String content = heightInput.getText().toString().trim();

        // 提交默认值 160
        if(StringUtils.isEmpty(content) && getContext() != null) {
            content = getContext().getString(R.string.pub_identify_one_hundred_and_sixty);
        }

        // Text such as "abc", or a number beyond the int range, makes parseInt throw; the
        // exception is printed with no toast and the dialog stays open. A null context leaves
        // content empty and ends here the same way.
        try {
            int height = Integer.parseInt(content);
            // Input such as "0" or "-5" shows the error toast and keeps the dialog open without
            // notifying the listener.
            if(height <= 0) {
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_height_error_tip));
                return;
            }

            if(heightListener != null) {
                heightListener.setHeight(Integer.parseInt(content));
            }
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager,tag);
        // Reads the cached height and falls back to 160 when the key has never been written.
        int heightFromCache = MMKV.defaultMMKV().decodeInt("BODY_HEIGHT_KEY", 160);

        // heightInput is only assigned once initViews has run, so the prefill is skipped while the
        // view is not yet built; a cached value of zero or less also leaves the field untouched.
        if(heightFromCache > 0 && heightInput != null) {
            heightInput.setText(heightFromCache + "");
        }
    }
}
