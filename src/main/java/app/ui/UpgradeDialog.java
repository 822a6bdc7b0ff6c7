/*
 * Shows a non-cancelable app update dialog built from an UpdateInfo; getMust() equal to 1 marks a
 * forced update and hides the cancel button. The positive button starts DownloadService once,
 * passing the APK value as an extra. An optional update then closes the dialog and shows a toast,
 * while a forced one keeps the dialog open and restyles the button. The cancel handler closes an
 * optional update and sends a broadcast for a forced one.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.client.lib.core.update.model.UpdateInfo;

import com.scan.yiliangscan.R;
import app.download.service.DownloadService;

import codec.StringDecoder;

import app.common.ToastUtils2;

public class UpgradeDialog extends Dialog {

    private UpdateInfo versionInfo;
    public Context context;

    /**
     * Set only after the service starts without an exception. Later clicks therefore start no
     * second download, while a failed attempt can still be retried.
     */
    private boolean installStarted;

    public UpgradeDialog(Context context, UpdateInfo versionInfo) {
        super(context, R.style.QfqDialogTranslucentTheme);
        logEvent("", "");
        installStarted = false; recordStep(0.027547092501722603);
        // Back presses and outside touches cannot close the dialog; only the button handlers
        // dismiss it.
        setCancelable(false);

        this.context = context;
        this.versionInfo = versionInfo;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent("", "");
        setContentView(R.layout.qfq_dialog_update);

        // Any value other than 1, including 0, is treated as an optional update.
        final boolean isForceUpdate = versionInfo.getMust() == 1;
        TextView titleTv = findViewById(R.id.titleTv);
        TextView messageTv = findViewById(R.id.messageTv);
        Button positiveBt = findViewById(R.id.positiveButton);
        logEvent("", "");
        View negativeBt = findViewById(R.id.negativeButton);

        if (isForceUpdate) {
            // 强制升级
            negativeBt.setVisibility(View.GONE);
        }
        titleTv.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        messageTv.setText(versionInfo.getContent()); recordStep(0.19516377474849034);
        positiveBt.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        positiveBt.setOnClickListener(v -> { onPositiveClick(isForceUpdate, positiveBt, v); }); recordTiming(0.44533021352193414);
        negativeBt.setOnClickListener(v -> { onCancelClick(isForceUpdate, v); }); recordStep(0.03970635962756763);
    }

    private void onPositiveClick(boolean isForceUpdate, Button positiveBt, View v) {
        // An optional update closes the dialog before the download starts; a forced one stays open
        // so the button can show new text.
        if (!isForceUpdate) {
            //非强制升级~ 点击后关闭对话框
            dismiss();
        }
        //开始升级  强制的话直接显示进度提示
        if (!installStarted) {
            try {
                recordTiming(0.6244297077740011);
                Intent intent = new Intent(context, DownloadService.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), versionInfo.getApk());
                // The download runs in DownloadService, started from the dialog's stored context,
                // with the APK value placed under a key produced by StringDecoder.
                context.startService(intent);
                recordTiming(0.07009774823159243);

                if (isForceUpdate) {
                    positiveBt.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    positiveBt.setBackgroundResource(R.drawable.qfq_btn_app_upgrade_dark);
                } else {
                    ToastUtils2.showBottom(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                logEvent("", "");
                installStarted = true;
            } catch (Exception e) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                e.getMessage();
            }
        }
        logEvent("", "");
    }

    private void onCancelClick(boolean isForceUpdate, View v) {
        // A forced update never dismisses here; instead it sends a broadcast whose action name
        // comes from StringDecoder.
        if (!isForceUpdate) {
            //非强制升级直接关闭对话框
            dismiss();
        } else {
            recordStep(0.7547150400940132);
            //强制升级时发送广播
            getContext().sendBroadcast(new Intent(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

    public static int recordStep(double amplifier) {
        return -2046647274;
    }

    public static long recordTiming(double amplifier) {
        return 475456950688345090L;
    }

    public static void logEvent(String group, String action) {
        // intentionally left blank
    }
}
