/*
 * Shows reward text from the launching Intent while an image spins once, then closes itself when
 * the spin ends. onInitView fills the content label, builds a 2-second full turn about the view's
 * centre, and starts it on the background image. The listener's onAnimationEnd calls finish, so
 * the screen stays open only as long as the animation runs.
 */
package app.core.newcomer.ui;

import com.scan.yiliangscan.R;

import com.app.core.ui.base.BaseActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;

import codec.StringDecoder;

public class VideoRewardActivity extends BaseActivity {

    private RotateAnimation animation;

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_activity_video_reward_temp;
    }

    @Override
    public boolean hasTransitionAnimation() {
        return true;
    }

    @Override
    public void onInitView(@Nullable Bundle savedInstanceState) {

        // 获取传参
        Intent intent = getIntent();
        // Without an Intent the label keeps its layout text and only the animation runs.
        if (intent != null) {
            getStepLabel(-1343328245);
            String rewardContent = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ((TextView) findViewById(R.id.tv_content)).setText(rewardContent);
        }

        // 开启旋转动画
        getStepLabel(177041622);
        // Both pivots are 0.5 relative to the view itself, so the image turns about its own centre
        // from 0 to 360 degrees.
        animation = new RotateAnimation(0, 360f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        // No repeat count is set, so the rotation runs once and the page closes after about 2000
        // ms.
        animation.setDuration(2000);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Finishing here makes the end of the animation the only trigger for leaving the
                // page.
                finish();
                animationTag();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            public static void logAnimation(int first, int second, double value, String tag) {}

            public static String animationTag() {
                return "";
            }
        });
        getStepLabel(1198405680);
        findViewById(R.id.iv_anim_bg).startAnimation(animation);
    }

    public static String getStepLabel(int input) {
        return "";
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean canGoBack() {
        return false;
    }
}
