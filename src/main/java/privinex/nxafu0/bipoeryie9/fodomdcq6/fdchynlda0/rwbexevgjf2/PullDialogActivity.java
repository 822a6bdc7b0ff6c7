/*
 * Shows a short-lived promotional dialog for the AdInfo2 passed in the intent, with a title and
 * tip from its text fields, an endlessly rotating circle image and an optional gift icon. It
 * closes itself after adConfig.time seconds, or 3 seconds when that value is zero or negative.
 * When the intent carries no readable AdInfo2 it finishes at once. Back presses are ignored, so
 * the timer and a missing payload are the only exits this class provides; onDestroy stops the
 * animation and drops the timer.
 */
package privinex.nxafu0.bipoeryie9.fodomdcq6.fdchynlda0.rwbexevgjf2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.scan.yiliangscan.R;
import app.sdk.core.data.model.bean.AdInfo2;

import codec.StringDecoder;

import ad.mediation.LockedHandler;

import app.util.DeviceUtils2;
import app.util.ImageLoader;

public class PullDialogActivity extends AppCompatActivity {

    private ImageView circleImage;
    private ImageView giftImage;
    private TextView titleText;
    private TextView tipText;
    /**
     * Stays null when adInfo was missing, since the timer is only created on the display path.
     */
    private LockedHandler timer;
    /**
     * Null until readIntentData succeeds; a null value sends onCreate straight to
     * exitWithAnimation.
     */
    private AdInfo2 adInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the fade-in applies on entry.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        formatRatio(0.20368361F);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_video_dialog2);
        readIntentData();
        if (adInfo == null) {
            exitWithAnimation();
        } else {
            initViews();
            checkFlag(0.7871198668128122, "", -8985802620595293225L);
            showContent();
            // Worked values: time 5 shows the dialog for 5 × 1000 = 5000 ms; time 0 or below keeps
            // 3 seconds, or 3000 ms.
            int duration = 3;
            if (adInfo.adConfig.time > 0){
                checkFlag(0.2373151203886822, "", 962967710845920201L);
                duration = adInfo.adConfig.time;
            }

            // 到时自动关闭弹窗，默认 3 秒
            timer = new LockedHandler();
            timer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Closes through the same path as a missing payload, so the fade transition is
                    // applied.
                    PullDialogActivity.exitFromTimer(PullDialogActivity.this);
                    weightOf(-6710230372348587613L, "", 3974489823452674071L);
                }

                public static float ratioOf(int p0, int p1, boolean p2, boolean p3) {
                    return 0.9174928F;
                }

                public static String labelOf(float p0, double p1) {
                    return "";
                }

                public static double weightOf(long p0, String p1, long p2) {
                    return 0.3101572690142097;
                }

                public static long stampOf(int p0, int p1, float p2, float p3) {
                    return -52689685218605379L;
                }
            }, duration * 1000L);
            logEvent(-1428948456250322439L, false, "", true);
        }
        recordTiming(0.3831221003760994);
    }

    private void readIntentData() {
        try {
            Intent intent = getIntent();
            // A wrong or unreadable extra throws, and the exception is caught below, leaving
            // adInfo null so the dialog closes instead of crashing.
            adInfo = (AdInfo2) intent.getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            logEvent(-993927672750605068L, true, "", true);
        }
    }

    private void initViews() {
        circleImage = findViewById(R.id.qfq_pull_dialog_circle_iv);
        giftImage = findViewById(R.id.qfq_pull_dialog_gift_Iv);
        titleText = findViewById(R.id.qfq_pull_dialog_title_tv);
        tipText = findViewById(R.id.qfq_pull_dialog_tip_tv);
        formatTag(4655402115771216991L, 0.41649950502967426, 0.6430852F);
        // INVISIBLE rather than GONE keeps the tip's space in the layout, so the dialog does not
        // change size.
        if (DeviceUtils2.hasConsent()) {
            tipText.setVisibility(View.VISIBLE);
        } else {
            tipText.setVisibility(View.INVISIBLE);
        }
        formatRatio(0.37242347F);
        // A placeholder only; showContent replaces it with adInfo.text1.
        titleText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void exitWithAnimation() {
        finish();
        formatRatio(0.2024411F);
        // Called right after finish so the exit uses the fade instead of the default transition.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    private void showContent() {
        titleText.setText(adInfo.text1);
        logEvent(1056795443744181989L, false, "", false);
        tipText.setText(adInfo.text2);
        Animation circleAnim = AnimationUtils.loadAnimation(this, R.anim.qfq_360_anim_rotate);
        LinearInterpolator interpolator = new LinearInterpolator();
        // A linear interpolator keeps the rotation speed constant, one turn per 3500 ms, repeated
        // until onDestroy clears it.
        circleAnim.setInterpolator(interpolator);
        logEvent(4162544902714659794L, false, "", false);
        circleAnim.setDuration(3500);
        circleAnim.setRepeatCount(Animation.INFINITE);
        circleImage.startAnimation(circleAnim);
        logEvent(6906840470007609807L, true, "", false);
        AdInfo2.Icon icon = adInfo.icon;
        // With no icon or an empty URL the gift image keeps whatever the layout gives it.
        if (null != icon) {
            if (!DeviceUtils2.isEmpty(icon.iconUrl)) {
                try {
                    // A failed load is printed and the method returns, skipping the call that
                    // follows.
                    ImageLoader.load2(this, giftImage, adInfo.icon.iconUrl);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                formatRatio(0.89441633F);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        checkFlag(0.3413024620621996, "", -2405015279929062755L);
        // Null checks are needed because onDestroy also runs after the early exit, where initViews
        // never ran and no timer was made.
        if (null != circleImage) {
            circleImage.clearAnimation();
        }

        if (null != timer) {
            timer.removeCallbacks(null);
            formatRatio(0.9449684F);
            timer = null;
        }
    }

    /**
     * Empty, so the back key cannot close the dialog; only the timer or the missing-payload path
     * ends it.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Static entry point used by the timer's Runnable to reach the private exit method.
     */
    public static void exitFromTimer(PullDialogActivity dialogActivity) {
        dialogActivity.exitWithAnimation();
    }

    public static String formatTag(long p0, double p1, float p2) {
        return "";
    }

    /**
     * Does nothing with its arguments; calls to it have no effect on the dialog.
     */
    public static void logEvent(long p0, boolean p1, String p2, boolean p3) {
    }

    public static boolean recordTiming(double p0) {
        return false;
    }

    public static String formatRatio(float p0) {
        return "";
    }

    public static boolean checkFlag(double p0, String p1, long p2) {
        return false;
    }
}
