/*
 * Inflates a sample-tip layout and sends close and picture taps to a Listener. A tap on the view
 * also sends a statistics event. playAnimation runs a one-shot 750 ms collapse: the whole view
 * slides right by diff, the sample image narrows from 123dp to 67dp, the try text fades out while
 * the description fades in, and the close button's margins shrink to zero. When the collapse ends,
 * the triangle is hidden, the view is marked done and the listener is told. reset cancels the
 * collapse and restores the starting state, so the animation can play again.
 */
package app.identify.sample;

import com.scan.yiliangscan.R;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import app.i18n.NotNull;
import app.i18n.Nullable2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class SampleTipView extends FrameLayout {

    private ImageView sampleImage;
    private ImageView closeButton;
    private TextView tryText;
    private TextView descText;
    private ImageView triangleImage;
    private LinearLayout imgContainer;
    private Listener listener;

    private AnimatorSet animatorSet;
    /**
     * Blocks replay once the collapse has finished; set only by the end listener and cleared only
     * by reset.
     */
    private boolean animationDone = false;
    /**
     * The image resource last requested for the sample image, reported by getResId.
     */
    private int resId = R.drawable.pub_identify_4_sample_rebar;
    /**
     * Translation distance from the last playAnimation call; zero until the first run.
     */
    private int diff;

    public SampleTipView(@NonNull @NotNull Context context) {
        this(context, null);
    }

    public SampleTipView(@NonNull @NotNull Context context, @Nullable @Nullable2 AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SampleTipView(@NonNull @NotNull Context context, @Nullable @Nullable2 AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The layout is attached as children of this view before init, because findViews looks
        // these ids up among those children.
        LayoutInflater.from(context).inflate(R.layout.pub_identify_4_view_count_sample, this, true);
        init();
    }

    private void findViews() {
        sampleImage = findViewById(R.id.iv_sample);
        closeButton = findViewById(R.id.iv_close);
        tryText = findViewById(R.id.tv_try);
        descText = findViewById(R.id.tv_desc);
        triangleImage = findViewById(R.id.iv_triangle);
        imgContainer = findViewById(R.id.ll_img);
    }

    private void init() {
        findViews();
        setClickListeners();
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);
        QfqFunctionUtil.setClickEvent(this, this::onClickPic);
    }

    private void onClickPic() {
        QfqStatistics.create("scanCount_function")
            .params("scanCount_function_desc", "clickPic")
            .send();

        if (listener != null) {
            listener.onPictureClick();
        }
    }

    private void onCloseClicked() {
        if (listener != null) {
            listener.close();
        }
    }

    public void setSampleImg(int sampleImg) {
        // Zero is ignored and the earlier resId kept; resId is stored before setImageResource, so
        // it changes even when that call throws.
        if (sampleImg != 0) {
            try {
                resId = sampleImg;
                sampleImage.setImageResource(sampleImg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public int getResId() {
        return resId;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void reset() {
        clearAnimation();
        if (animatorSet != null) {
            // Listeners are removed before cancel, because cancelling fires onAnimationEnd, which
            // would otherwise mark the view done and notify the listener.
            animatorSet.removeAllListeners();
            animatorSet.cancel();
        }

        tryText.setAlpha(1f);
        descText.setAlpha(0f);

        // These restore the start values that playAnimation animates from: 123dp image width, 20dp
        // close margins and zero translation.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) sampleImage.getLayoutParams();
        layoutParams.width = SizeUtils.dp2px(123);
        sampleImage.setLayoutParams(layoutParams);

        ConstraintLayout.LayoutParams closeLayoutParams = (ConstraintLayout.LayoutParams) closeButton.getLayoutParams();
        closeLayoutParams.topMargin = SizeUtils.dp2px(20);
        closeLayoutParams.rightMargin = SizeUtils.dp2px(20);
        closeButton.setLayoutParams(closeLayoutParams);

        setTranslationX(0f);
        triangleImage.setVisibility(View.VISIBLE);
        animationDone = false;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void playAnimation() {
        // Does nothing while the view is hidden, while a run is in progress, or after a finished
        // run until reset.
        if (getVisibility() != View.VISIBLE) {
            return;
        }

        if (animatorSet != null && animatorSet.isRunning()) {
            return;
        }

        if (animationDone) {
            return;
        }

        ConstraintLayout.LayoutParams imgConParams = (ConstraintLayout.LayoutParams) imgContainer.getLayoutParams();
        int imgConParamsWidth = imgConParams.leftMargin + imgConParams.rightMargin + imgContainer.getPaddingLeft() + imgContainer.getPaddingRight();
        // Example: screen 1080 px at 3x density (67dp = 201, 9dp = 27) with 90 px of container
        // margins and padding gives (int)(540 - 145.5) - 27 = 367 px.
        diff = (int) (ScreenUtils.getScreenWidth() / 2f - (imgConParamsWidth + SizeUtils.dp2px(67)) / 2f) - SizeUtils.dp2px(9);

        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this, "translationX", 0f, diff);
        ObjectAnimator tryFadeOut = ObjectAnimator.ofFloat(tryText, "alpha", 1, 0);
        ObjectAnimator descFadeIn = ObjectAnimator.ofFloat(descText, "alpha", 0, 1);
        ValueAnimator valueAnimator = ValueAnimator.ofInt(SizeUtils.dp2px(123), SizeUtils.dp2px(67));
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                int imageWidth = (int) animation.getAnimatedValue();
                if (getSampleImage() != null) {
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) getSampleImage().getLayoutParams();
                    layoutParams.width = imageWidth;
                    getSampleImage().setLayoutParams(layoutParams);
                }
            }
        });

        // Factor from 1 to 0 scales the close margins captured below, so they shrink to zero; the
        // capture happens at call time, so a replay needs reset to bring back 20dp.
        ValueAnimator closeMarginAnimator = ValueAnimator.ofFloat(1, 0);
        int topMarginStart;
        int rightMarginStart;
        ConstraintLayout.LayoutParams closeLayoutParams = (ConstraintLayout.LayoutParams) closeButton.getLayoutParams();
        topMarginStart = closeLayoutParams.topMargin;
        rightMarginStart = closeLayoutParams.rightMargin;
        closeMarginAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                float animatedValue = (float) animation.getAnimatedValue();

                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) getCloseButton().getLayoutParams();
                layoutParams.topMargin = (int) (topMarginStart * animatedValue);
                layoutParams.rightMargin = (int) (rightMarginStart * animatedValue);
                getCloseButton().setLayoutParams(layoutParams);
            }
        });

        animatorSet = new AnimatorSet();
        // Duration and linear timing apply to all five child animators, which start together.
        animatorSet.setDuration(750);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.playTogether(tryFadeOut, descFadeIn, valueAnimator, objectAnimator, closeMarginAnimator);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animationDone = true;
                if (getTriangleImage() != null) {
                    getTriangleImage().setVisibility(View.INVISIBLE);
                }

                if (getListener() != null) {
                    getListener().onAnimationDone();
                }
            }
        });
        animatorSet.start();
    }

    /**
     * Callbacks from the tip view: close-button tap, tap on the view, and end of the collapse
     * animation.
     */
    public interface Listener {
        void close();
        void onPictureClick();
        void onAnimationDone();
    }

    private ImageView getSampleImage() {
        return sampleImage;
    }

    private ImageView getCloseButton() {
        return closeButton;
    }


    private ImageView getTriangleImage() {
        return triangleImage;
    }

    private Listener getListener() {
        return listener;
    }

    /**
     * Returns the distance from the most recent playAnimation call, or zero if it has not run.
     */
    public int getDiff() {
        return diff;
    }
}
