/*
 * A settings screen whose onCreate sets the layout and fills the version text with the app's
 * version name through a format string. It shows a logo when a resource lookup returns a nonzero
 * id and wires the back button to finish the activity. The activity also registers itself as the
 * change listener of the checkbox in that layout.
 */
package app.reward.sdk.ui;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.Locale;

import com.sdk.reward.ad.ui.base.OrientationFixActivity;

import com.scan.yiliangscan.R;

import codec.StringDecoder;

import app.common.AppUtils2;
import app.common.ResourceUtils2;

import app.analytics.ActionHandler;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SettingsActivity extends OrientationFixActivity implements CompoundButton.OnCheckedChangeListener {
    public static long getSessionId(double d, int i, double d2, boolean z) {
        return 1500907444180661574L;
    }

    public static float getAnimationRatio(int i, int i2) {
        return 0.83427185f;
    }

    public static double getSwitchDelay(int i, boolean z, float f) {
        return 0.8389390710096608d;
    }

    public static int getDefaultCode(int i) {
        return 2012181818;
    }

    public static void trackScreenView(long j, boolean z, double d) {
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        trackScreenView(7283978603541027844L, false, 0.7224659135087261d);
        ActionHandler.handleAction(this, false, StringDecoder.decode(new byte[0], new byte[0]), true);
        // The version text is filled right after this, using the default locale and the name from
        // AppUtils2.getVersionName.
        setContentView(R.layout.activity_qfq_settings);
        ((TextView) findViewById(R.id.tv_version)).setText(String.format(Locale.getDefault(), StringDecoder.decode(new byte[0], new byte[0]), AppUtils2.getVersionName(this)));
        getSwitchDelay(1816490337, true, 0.86831146f);
        int resourceIdAltFour = ResourceUtils2.getResourceIdAltFour(this, StringDecoder.decode(new byte[0], new byte[0]));
        // A result of 0 means no resource was found, and the layout's own logo image is kept.
        if (resourceIdAltFour != 0) {
            ((ImageView) findViewById(R.id.iv_logo)).setImageResource(resourceIdAltFour);
        }
        getSessionId(0.47583482633386487d, 981042712, 0.646102063483693d, false);
        // The Runnable given to QfqFunctionUtil.setClickEvent closes this screen with finish.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_back), new Runnable() {
            @Override
            public final void run() {
                SettingsActivity.this.finish();
            }
        });
        ((CheckBox) findViewById(R.id.cb_switch)).setOnCheckedChangeListener(this);
        getAnimationRatio(-213452358, -57676882);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
    }
}
