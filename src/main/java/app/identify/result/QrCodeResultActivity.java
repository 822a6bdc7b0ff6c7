/*
 * Displays the decoded text of a QR code passed in the "IDENTIFY_QR_CODE_RESULT_DATA" extra.
 * Pressing the copy button puts that text on the clipboard and shows a short confirmation toast.
 * An empty or missing result closes the page before the views are set up. A dialog activity can
 * also be launched with request code 100, and when it returns result code 102 the same copy runs.
 * On close, the page sets IdentifyManager's enabledLiveData to true and cancels the timer fields
 * if they are set.
 */
package app.identify.result;

import identify.dialog3.IdentifyResultDialog;
import com.scan.yiliangscan.R;
import com.app.core.ui.base.BaseActivity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.Timer;
import java.util.TimerTask;

import app.i18n.Nullable2;

import app.client.IdentifyManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class QrCodeResultActivity extends BaseActivity {
    private ImageView backButton;
    private TextView contentView;
    private TextView copyButton;

    private TimerTask timerTask;
    private Timer timer;
    private String resultData;

    private void init() {
        contentView.setText(resultData);
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        contentView = findViewById(R.id.tv_content);
        copyButton = findViewById(R.id.tv_copy);
    }

    /**
     * Reads the text back from the view rather than from resultData; when that text is empty,
     * neither the clipboard nor the toast is touched.
     */
    private void copyContent() {
        if (!StringUtils.isEmpty(contentView.getText())) {
            ClipboardUtils.copyText(contentView.getText());
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_copy_success));
        }
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::closePage);
        QfqFunctionUtil.setClickEvent(copyButton, this::copyAndClose);
    }

    private void closePage() {
        finish();
    }

    /**
     * Opens IdentifyResultDialog with the given int under SAVE_OR_COPY_KEY and IDENTIFY_TYPE fixed
     * at 1. Its answer comes back through onActivityResult under request code 100.
     */
    private void startSaveOrCopyActivity(int cls) {
        Intent intent = new Intent(QrCodeResultActivity.this, IdentifyResultDialog.class);
        intent.putExtra("SAVE_OR_COPY_KEY", cls);
        intent.putExtra("IDENTIFY_TYPE", 1);
        startActivityForResult(intent, 100);
    }

    private void copyAndClose() {
        copyContent();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @Nullable2 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match: 100 is the request code used when the dialog is started, and 102
        // is the only result that triggers the copy.
        if (requestCode == 100 && resultCode == 102) {
            copyContent();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_qr_code_result;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        IdentifyManager.getInstance().enabledLiveData.setValue(true);
        // Cancelling both the Timer and its task stops any pending run once the page is gone.
        // Errors here are only printed, so the rest of the teardown is not skipped.
        try {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            if (timerTask != null) {
                timerTask.cancel();
                timerTask = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onInitView(@Nullable @Nullable2 Bundle savedInstanceState) {

        if (getIntent() != null) {
            resultData = getIntent().getStringExtra("IDENTIFY_QR_CODE_RESULT_DATA");
        }
        if (StringUtils.isEmpty(resultData)) {
            finish();
            return;
        }
        // Requests dark status-bar icons, which need API 23, with the layout drawn under the
        // transparent status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        initViews();
        bindListeners();
        init();
    }


}
