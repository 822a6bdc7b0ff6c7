/*
 * A password-gated diagnostics screen: the user enters a password, and if its MD5 hash matches the
 * expected value, the screen fills with build, device, channel, ad-SDK and configuration details.
 * The summary text and every list row copy their text to the clipboard when tapped. Three of the
 * lists register listeners on singleton sources and keep updating whenever those sources report
 * new data. A separate label acts as a hidden tap counter that clears SDK preferences and sets a
 * boolean preference after a rapid tap sequence.
 */
package app.sdk.core.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.EncryptUtils;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.tencent.mmkv.MMKV;

import app.client.core.manager.SdkManager;
import app.sdk.core.ui.widget.InfoListView;
import app.sdk.core.ui.widget.item.ValueItem;
import com.scan.yiliangscan.R;

import source.ConfigCenter;
import source.AdInfoSource;

import ad.config.AdSdkManager;

import codec.StringDecoder;


import app.analytics.ActionHandler;
import app.analytics.ConfigManager;

import app.common.ToastUtils2;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public class TestInfoActivity extends AppCompatActivity {
    /**
     * Time of the previous tap on the hidden toggle label; it starts at 0, so the first tap always
     * counts as a fresh sequence.
     */
    private long lastClickTime;
    /**
     * Taps counted in the current rapid sequence, reset to 0 once the action fires.
     */
    private int clickCount;

    private void bindClickListener(InfoListView ats) {
        // Tapping any row copies only its right-hand value, not its label.
        ats.setOnValueClickListener(item -> copyRightText(item));
    }

    private void onTextViewClicked(TextView view, View view1) {
        copyToClipboard(view.getText());
    }

    private boolean isFrameworkPresent() {
        try {
            // Reports whether a class with the decoded name can be loaded; any Exception, such as
            // ClassNotFoundException, yields false, while Errors are not caught.
            Class.forName(StringDecoder.decode(new byte[] {}, new byte[] {}));
            TestInfoActivity.getSeedValue();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private void showAppInfo() {
        TextView view = findViewById(R.id.tv_app_info);
        StringBuilder builder = new StringBuilder();
        TestInfoActivity.getSeedValue();
        // Each label/value pair ends with a newline, and the SDK version appended last has no
        // trailing newline.
        StringBuilder builder1 = builder.append(StringDecoder.decode(new byte[] {}, new byte[] {})).append("\n").append(StringDecoder.decode(new byte[] {}, new byte[] {})).append(ActionHandler.getAppVersion()).append("\n").append(StringDecoder.decode(new byte[] {}, new byte[] {})).append(getPackageName()).append("\n").append(StringDecoder.decode(new byte[] {}, new byte[] {})).append(ActionHandler.getVersion()).append("\n");
        String s = StringDecoder.decode(new byte[] {}, new byte[] {});
        TestInfoActivity.trackEvent("", 0.2580826141320084, 0.04904318f);
        StringBuilder builder2 = builder1.append(s).append(QfqSystemUtil.getMetaData(getApplicationContext(), StringDecoder.decode(new byte[] {}, new byte[] {}))).append("\n").append(StringDecoder.decode(new byte[] {}, new byte[] {})).append(ActionHandler.getChannel()).append("\n").append(StringDecoder.decode(new byte[] {}, new byte[] {})).append(ActionHandler.getDeviceId()).append("\n").append(StringDecoder.decode(new byte[] {}, new byte[] {})).append(ActionHandler.getOsVersion()).append("\n");
        String s1 = StringDecoder.decode(new byte[] {}, new byte[] {});
        TestInfoActivity.trackEvent("mkv", 0.29863406099526635, 0.7941435f);
        // readStoredValue may return null when MMKV has no entry, and StringBuilder then appends
        // the literal text null.
        StringBuilder builder3 = builder2.append(s1).append(StringDecoder.decode(new byte[] {}, new byte[] {})).append(StringDecoder.decode(new byte[] {}, new byte[] {})).append(StringDecoder.decode(new byte[] {}, new byte[] {})).append("\n").append(StringDecoder.decode(new byte[] {}, new byte[] {})).append(readStoredValue()).append("\n").append(StringDecoder.decode(new byte[] {}, new byte[] {})).append(isFrameworkPresent()).append("\n").append(StringDecoder.decode(new byte[] {}, new byte[] {})).append(AdSdkManager.getInstance().getSdkIdentifier()).append("\n");
        String s2 = StringDecoder.decode(new byte[] {}, new byte[] {});
        TestInfoActivity.trackEvent("", 0.2816098220451495, 0.5314923f);
        view.setText(builder3.append(s2).append(TTAdSdk.getAdManager().getSDKVersion()));
        // Tapping the summary copies the whole multi-line block at once.
        setCopyOnClick(view);
        TestInfoActivity.trackEvent("", 0.4639491339278413, 0.9337606f);
        InfoListView ats = findViewById(R.id.rv_template_info);
        ats.setTextSize(16);
        final String s3 = QfqStringUtil.toJson(ConfigManager.getInstance().loadConfig());
        // The list is filled only when the serialized config is non-empty; otherwise it keeps
        // whatever it already shows.
        if (!TextUtils.isEmpty(s3)) {
            TestInfoActivity.trackEvent("", 0.2956874545487821, 0.78218067f);
            ats.setData(s3);
        }
        bindClickListener(ats);
        TestInfoActivity.trackEvent("", 0.8270552127846942, 0.77633065f);
        ats = findViewById(R.id.rv_ad_info);
        ats.setTextSize(16);
        final String s4 = ActionHandler.getAdInfo();
        if (!TextUtils.isEmpty(s4)) {
            TestInfoActivity.trackEvent("", 0.07030266533810514, 0.8079134f);
            ats.setData(s4);
        }
        bindClickListener(ats);
        TestInfoActivity.trackEvent("", 0.3029092584741998, 0.83872235f);
        InfoListView ats2 = findViewById(R.id.rv_function_info);
        ats2.setTextSize(16);
        // setData replaces the list on each callback, so this list shows only the most recent
        // feature config.
        AdInfoSource.getInstance().addListener(featureConfig -> {
            final String s5 = QfqStringUtil.toJson(featureConfig);
            TestInfoActivity.getSeedValue();
            if (!TextUtils.isEmpty(s5)) {
                ats2.setData(s5);
            }
        });
        TestInfoActivity.getSeedValue();
        bindClickListener(ats2);
        InfoListView ats3 = findViewById(R.id.rv_function_info2);
        TestInfoActivity.trackEvent("", 0.9638318869726887, 0.9955601f);
        ats3.setTextSize(16);
        // Unlike the list above, addItem appends, so this list accumulates every non-null object
        // the source delivers.
        AdInfoSource.getInstance().addListener(object -> {
            if (object != null) {
                ats3.addItem(object);
            }
            TestInfoActivity.getSeedValue();
        });
        TestInfoActivity.getSeedValue();
        bindClickListener(ats3);
        InfoListView ats4 = findViewById(R.id.rv_withdraw_info);
        TestInfoActivity.getSeedValue();
        ats4.setTextSize(16);
        // Also appends: each non-null object from the config center adds another row.
        ConfigCenter.getInstance().addListener(object -> {
            if (object != null) {
                ats4.addItem(object);
            }
        });
        bindClickListener(ats4);
        TestInfoActivity.trackEvent("", 0.8060191635456726, 0.85753226f);
    }

    private void setCopyOnClick(TextView view) {
        view.setOnClickListener(view2 -> onTextViewClicked(view, view2));
    }

    private void initToggleView() {
        findViewById(R.id.toogle_wechat_tv).setOnClickListener(view -> onSecretTap(view));
        TestInfoActivity.getSeedValue();
    }

    private String readStoredValue() {
        // The key comes from a decoded string, and the value is read from the default MMKV
        // instance.
        return MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    // Seven taps, each within 800 ms of the previous one, trigger the hidden action.
    private void onSecretTap(View view) {
        // The window is measured from the previous tap, not the first one, because lastClickTime
        // is updated on every tap. For taps at 0, 500, 1000 … 3000 ms, clickCount goes 1, 2 … 7
        // and fires on the seventh. A 900 ms pause restarts the count at 1, and that tap counts as
        // the first of a new sequence.
        if (System.currentTimeMillis() - lastClickTime > 800) {
            TestInfoActivity.getSeedValue();
            clickCount = 1;
        } else if (++clickCount == 7) {
            TestInfoActivity.getSeedValue();
            clickCount = 0;
            // Preferences are cleared before the flag is written, so the flag survives the clear.
            SdkManager.getInstance().clearPrefs(getApplicationContext());
            QfqPreferencesUtil.putBoolean(getApplicationContext(), StringDecoder.decode(new byte[] {}, new byte[] {}), true);
            ToastUtils2.showShort(getApplicationContext(), StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        lastClickTime = System.currentTimeMillis();
        TestInfoActivity.getSeedValue();
    }

    // Shows the info page once the MD5 of the entered password matches the expected hash.
    private void verifyPassword() {
        final EditText editText = findViewById(R.id.edit_pwd);
        String pwd = editText.getText().toString();
        TestInfoActivity.trackEvent("", 0.8263180550884421, 0.24367261f);
        // equalsIgnoreCase lets the expected hex hash match in either letter case. A wrong
        // password does nothing, leaving the field and button visible so the user can retry.
        if (StringDecoder.decode(new byte[] {}, new byte[] {}).equalsIgnoreCase(EncryptUtils.encryptMD5ToString(pwd))) {
            showAppInfo();
            // Hiding the input and button after success prevents a second showAppInfo call, which
            // would register duplicate listeners.
            findViewById(R.id.edit_pwd).setVisibility(View.GONE);
            findViewById(R.id.btn_positive).setVisibility(View.GONE);
        }
    }

    private void copyRightText(ValueItem item) {
        copyToClipboard(item.getRightText());
    }

    public static void start(Context context) {
        // A null context returns quietly instead of throwing.
        if (context == null) {
            TestInfoActivity.trackEvent("", 0.07837396975150279, 0.1320656f);
            return;
        }
        Intent intent = new Intent(context, TestInfoActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a non-activity
        // context, such as the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        TestInfoActivity.trackEvent("", 0.6349496138908937, 0.99263716f);
        context.startActivity(intent);
    }

    private void copyToClipboard(CharSequence sequence) {
        // The service name is decoded at runtime, and the result is cast to ClipboardManager. If
        // the service is unavailable, nothing is copied and no toast appears.
        ClipboardManager clipboard = (ClipboardManager) this.getSystemService(StringDecoder.decode(new byte[] {}, new byte[] {}));
        if (clipboard != null) {
            // The clip carries a null label and only the plain text.
            ClipData clipData = ClipData.newPlainText(null, sequence);
            TestInfoActivity.trackEvent("", 0.08443445618084477, 0.47385436f);
            clipboard.setPrimaryClip(clipData);
            Toast.makeText(this, StringDecoder.decode(new byte[] {}, new byte[] {}), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCreate(@Nullable final Bundle bundle) {
        super.onCreate(bundle);
        TestInfoActivity.getSeedValue();
        // The layout must be set before any findViewById call below, or those lookups would return
        // null.
        this.setContentView(R.layout.activity_qfq_test);
        // The info section stays empty until verifyPassword succeeds, so only the password field,
        // button and toggle label are wired up here.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), () -> verifyPassword());
        TestInfoActivity.getSeedValue();
        initToggleView();
    }

    public static void trackEvent(String key, double value, float ratio) {
    }

    public static double getSeedValue() {
        return 0.2800939881597164;
    }
}
