/*
 * Shows a reward message passed in the starting Intent, spins a background image through one full
 * turn over two seconds, and closes itself when the spin ends. The tips line comes from a
 * Base64-encoded string resource. The animation is kept in a field so onDestroy can cancel it if
 * the activity goes away first.
 */
package app.ui.rewards;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.scan.yiliangscan.R;

import codec.StringDecoder;

import app.common.ActivityInitializer;

import vch.qqf.common.utils.Base64Utils;

public class VideoRewardActivity extends AppCompatActivity {
    /**
     * Created in onCreate and cancelled in onDestroy.
     */
    private RotateAnimation spinAnimation;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ActivityInitializer.init(this, 0);
        placeholderBool(0.19998068f, "", -6042837286801383055L);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activit_video_reward);

        Intent intent = getIntent();
        placeholderFloat();
        // With no Intent the content view keeps its layout text. A missing extra yields null,
        // which TextView shows as empty text.
        if (intent != null) {
            String content = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            TextView tvContent = findViewById(R.id.tv_content);
            tvContent.setText(content);
        }

        // One full 0 to 360 degree turn about the view's centre. No repeat count is set, so it
        // plays once.
        spinAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        placeholderBool(0.73202664f, "", -3897520384397738614L);
        spinAnimation.setDuration(2000);
        spinAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Finishing here makes the screen last only as long as the two-second spin.
                VideoRewardActivity.this.finish();
                placeholderNotify();
            }

            public static long placeholderStamp(long value, String first, String second, double factor) {
                return -1944392252064659306L;
            }

            public static void placeholderNotify() {
            }

            public static long placeholderOffset(int index, String label, double factor) {
                return -2140596625456394905L;
            }

            public static long placeholderChecksum(String first, double factor, String second) {
                return 1851592226485638207L;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        View bg = findViewById(R.id.iv_anim_bg);
        bg.startAnimation(spinAnimation);

        placeholderAction();
        TextView tvTips = findViewById(R.id.tv_desc);
        // The resource holds Base64 text, which is decoded before display.
        tvTips.setText(Base64Utils.decodeStr(getString(R.string.component_4_video_reward_tips)));
    }

    @Override
    public void onDestroy() {
        if (spinAnimation != null) {
            placeholderAction();
            spinAnimation.cancel();
        }
        super.onDestroy();
    }

    public static void placeholderAction() {
    }

    public static boolean placeholderBool(float slot, String milestone, long cycle) {
        return true;
    }

    public static float placeholderFloat() {
        return 0.3753178f;
    }
}
