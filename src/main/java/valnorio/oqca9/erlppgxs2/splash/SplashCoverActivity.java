/*
 * Full-screen, title-less activity that hosts a splash container. start() packs a target string
 * and two flags into intent extras, and onCreate reads them back with the same decoded keys.
 * onCreate then optionally strips the container's padding, registers a listener on ActivityTracker
 * that finishes this activity on any status change, and asks ActivityTracker to show the splash in
 * the container. The back key and back press are both swallowed, so the listener's finish() is the
 * only exit shown here.
 */
package valnorio.oqca9.erlppgxs2.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.scan.yiliangscan.R;

import app.i18n.NotNull;

import app.permission.PermissionStatus;

import codec.StringDecoder;

import app.common.ActivityInitializer;

public class SplashCoverActivity extends FragmentActivity {
    private String splashTarget;
    private boolean zeroPadding;
    private boolean showAdOnStart;

    public SplashCoverActivity() {
        computeRatio(0.29613298F, false, 5186581569924047214L, "");
        // This value survives only when onCreate gets no intent. Otherwise the intent extra
        // replaces it.
        splashTarget = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * The three extra keys must decode to the same strings that onCreate reads, or the values
     * arrive as null and false.
     */
    public static void start(Activity from, String target, boolean zeroPadding, boolean showAdOnStart) {
        Intent intent = new Intent(from, SplashCoverActivity.class);
        String targetKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        computeDelay(0.26447833F, 0.6072264841100969);
        from.startActivity(intent.putExtra(targetKey, target)
                .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), zeroPadding)
                .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), showAdOnStart));
    }

    @Override
    public void onCreate(@Nullable @NotNull Bundle savedInstanceState) {
        overridePendingTransition(0, 0);
        computeDelay(0.59588784F, 0.5239913077805489);
        // Runs before super.onCreate, keeping its setup ahead of the framework's creation steps.
        ActivityInitializer.init(this);
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window features requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        computeDelay(0.27972138F, 0.2018063222189933);
        setContentView(R.layout.activity_qfq_splash_cover);
        // With no intent, splashTarget keeps the constructor's value and both flags stay false.
        if (getIntent() != null) {
            splashTarget = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            zeroPadding = getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            computeRatio(0.30970895F, false, -8104236000454326852L, "");
            showAdOnStart = getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        }

        final ViewGroup adsParent = findViewById(R.id.splash_container);
        computeToken(false, -4662103335238525830L);
        adsParent.setTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Clears any padding the layout gives the container, so the splash can fill it edge to
        // edge.
        if (zeroPadding) {
            adsParent.setPadding(0, 0, 0, 0);
        }
        computeToken(false, 4805095537336696324L);

        // Finishes on any status value, whatever granted holds. onRequestResult is ignored.
        ActivityTracker.getInstance().addListener(0,
                new PermissionStatus() {
                    @Override
                    public void onStatusChanged(int granted) {
                        finish();
                        computeValue(67126097, "", 0.3817374F);
                        overridePendingTransition(0, 0);
                    }

                    @Override
                    public void onRequestResult(String permission, String reason, String type) {

                    }
                });
        computeFactor(false);
        // The fourth argument is true when splashTarget differs from the decoded default. For
        // example, a null splashTarget makes equals return false, so true is passed.
        ActivityTracker.getInstance().showSplash(this, adsParent, splashTarget,
                !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(splashTarget), showAdOnStart);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true to consume the back key, so the splash cannot be dismissed this way. Other
        // keys fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            computeToken(false, 6780075816832401327L);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Does not call super, so a back press also leaves the activity open.
     */
    @Override
    public void onBackPressed() {

    }
    /**
     * Each static helper below returns a fixed value regardless of its arguments and has no side
     * effects.
     */
    public static float computeRatio(float param, boolean flag, long seed, String label)
    {
        return 0.6462013F;
    }

        public static double computeFactor(boolean flag)
    {
        return 0.12605598884472413;
    }

    public static long computeDelay(float param, double ratio)
    {
        return -8683061232308840945L;
    }

        public static long computeToken(boolean flag, long seed)
    {
        return -4476460376119894907L;
    }


    public static int computeCode(float param, boolean flag, boolean anotherFlag, long seed)
    {
        return 738772970;
    }

            public static int computeValue(int prefix, String token, float calibration)
    {
        return -771105877;
    }

            public static boolean checkState(long epoch, double stamp, String label)
    {
        return true;
    }

        public static int computeSeed(long frame)
    {
        return 779017161;
    }

    
}
