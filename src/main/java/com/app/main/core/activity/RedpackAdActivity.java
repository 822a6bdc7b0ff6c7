/*
 * Shows an ad dialog whose panel is sized from the screen width, with a close button that stays
 * disabled until a countdown enables it. onCreate binds the views, builds an ad request from a
 * code in the intent, picks ad info through AdSelector, and then tries to place a native ad into
 * the image container. The countdown starts when the ad is shown or reports an error. loadAd sets
 * adRequest and adInfo, which showAd and createAd then read, so loadAd must run first. The back
 * key is ignored. The page is left through the close button, or through the get button, which
 * finishes it after one second.
 */
package com.app.main.core.activity;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.scan.yiliangscan.R;
import com.sdk.reward.ad.ui.base.OrientationFixActivity;
import app.client.ads.data.model.AdInfo;
import app.client.ads.data.model.AdRequestConfig;

import codec.StringDecoder;

import ads.NativeAd2;

import app.util.AdSelector;
import app.util.DisplayUtils;

public class RedpackAdActivity extends OrientationFixActivity implements View.OnClickListener {
    private Context context;
    private RelativeLayout redpackLayout;
    private TextView adDownText;
    private ImageView adImageView;
    private FrameLayout adImageLayout;
    private TextView adContentText;
    private ImageView defaultAdView;
    private RelativeLayout closeLayout;
    private ImageView countdownView;
    private TextView countDownText;
    private ImageView adGetView;

    /**
     * Filled in by loadAd and left public.
     */
    public AdRequestConfig adRequest;
    public AdInfo adInfo;

    // Enables the close button once the countdown has run out
    private CountDownTimer countDownTimer = new CountDownTimer(4000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            int secondsLeft = (int) millisUntilFinished / 1000;
            if (secondsLeft > 0) {
                RedpackAdActivity.this.countDownText.setText(secondsLeft + "");
                RedpackAdActivity.this.countdownView.setVisibility(View.GONE);
                return;
            }
            RedpackAdActivity.this.countDownText.setText("");
            RedpackAdActivity.this.countdownView.setVisibility(View.VISIBLE);
            RedpackAdActivity.this.closeLayout.setEnabled(true);
        }

        @Override
        public void onFinish() {
            RedpackAdActivity.this.countDownText.setText("");
            RedpackAdActivity.this.countdownView.setVisibility(View.VISIBLE);
            RedpackAdActivity.this.closeLayout.setEnabled(true);
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Sets the fade-in transition before the activity is created.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_page_ad_layout);
        this.context = this;
        initViews();
        // The ad code is read under a key decoded at run time.
        String adCode = getIntent().getStringExtra(StringDecoder.decode(new byte[0], new byte[0]));
        loadAd(adCode);
        showAd(this.adImageLayout);
    }

    private void initViews() {
        this.redpackLayout = findViewById(R.id.redpackRl);
        this.adDownText = findViewById(R.id.adDownTv);
        this.adImageView = findViewById(R.id.adIv);
        this.adImageLayout = findViewById(R.id.adIvLayout);
        this.adContentText = findViewById(R.id.adContent);
        this.adGetView = findViewById(R.id.adGet);
        this.defaultAdView = findViewById(R.id.adDefaultIv);
        this.closeLayout = findViewById(R.id.closeBtnRl);
        this.countdownView = findViewById(R.id.countdownIv);
        this.countDownText = findViewById(R.id.countDownTv);
        this.adGetView.setOnClickListener(this);
        this.closeLayout.setOnClickListener(this);
        // Stays disabled until the countdown enables it.
        this.closeLayout.setEnabled(false);
        ViewGroup.LayoutParams layoutParams = this.redpackLayout.getLayoutParams();
        // Worked example on a 1080 px wide screen: the panel is 878 px wide and 878 × 1.2623 ≈
        // 1108 px tall.
        layoutParams.width = (int) (DisplayUtils.getScreenWidth(this) * 0.8133333333333334d);
        layoutParams.height = (int) (layoutParams.width * 1.2622950819672132d);
        this.redpackLayout.setLayoutParams(layoutParams);
        ViewGroup.LayoutParams layoutParams2 = this.adImageView.getLayoutParams();
        layoutParams2.width = (int) (DisplayUtils.getScreenWidth(this) * 0.7173333333333334d);
        // The image width is 1080 × 0.7173 ≈ 774 px. Its height comes from the panel's width, not
        // its own: 878 × 0.5390 ≈ 473 px.
        layoutParams2.height = (int) (layoutParams.width * 0.5390334572490706d);
        this.adImageView.setLayoutParams(layoutParams2);
        startGetAnim();
    }

    private void loadAd(String adCode) {
        // The accepted width is the screen width minus 110 dp. At density 3 that gives 1080 − 330
        // = 750 px, and a height of 0 is requested.
        int screenWidth = DisplayUtils.getScreenWidth(this.context) - DisplayUtils.dp2px(this.context, 110.0f);
        AdRequestConfig.Builder adCode2 = new AdRequestConfig.Builder().adCode(adCode);
        this.adRequest = adCode2.adViewAcceptedSize(screenWidth, 0).build();
        this.adInfo = AdSelector.loadAd(this.adRequest.getAdCode(), 0);
        // finish() does not return from onCreate, so showAd still runs after it.
        if (this.adInfo == null) {
            finish();
        }
    }

    private void showAd(final ViewGroup containerAdLayout) {
        NativeAd2 nativeAd = createAd(this.adRequest);
        // Returning here means the countdown never starts and the close button is never enabled.
        if (nativeAd == null) {
            finish();
            return;
        }
        nativeAd.loadInto(containerAdLayout, new NativeAd2.NativeAdListener() {
            @Override
            public void onAdShow() {
                // The timer starts whether the ad shows or fails, so either outcome makes closing
                // possible.
                RedpackAdActivity.this.countDownTimer.start();
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onError(int errorCode, String message) {
                RedpackAdActivity.this.countDownTimer.start();
            }
        });
    }

    // No channel yields an ad here; the result is always null
    private NativeAd2 createAd(AdRequestConfig adRequest) {
        AdInfo adInfo = this.adInfo;
        if (adInfo != null && adInfo.getChannel().equals(StringDecoder.decode(new byte[0], new byte[0]))) {
            return null;
        }
        return null;
    }

    private void closeAd() {
        finish();
        // Applies the fade transition to the page that is leaving.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    private void startGetAnim() {
        // The resource must be an animation drawable, or this cast throws.
        AnimationDrawable animationDrawable = (AnimationDrawable) getResources().getDrawable(R.drawable.qfq_page_ad_get_anim);
        this.adGetView.setImageDrawable(animationDrawable);
        animationDrawable.start();
    }

    // Reads the ad area's size and position, then closes the page after a second
    private void checkAdAreaAndExit() {
        // The measured size and screen position are read and then discarded. The normal path, a
        // caught exception and a rethrown throwable all schedule finish one second later on a
        // Handler for the current thread's looper.
        try {
            this.adImageLayout.getMeasuredWidth();
            this.adImageLayout.getMeasuredHeight();
            int[] location = new int[2];
            this.adImageLayout.getLocationOnScreen(location);
        } catch (Exception e) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    RedpackAdActivity.this.finish();
                }
            }, 1000L);
            return;
        } catch (Throwable th) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    RedpackAdActivity.this.finish();
                }
            }, 1000L);
            throw th;
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RedpackAdActivity.this.finish();
            }
        }, 1000L);
    }

    @Override
    public void onClick(View view) {
        // Clicks are routed by view ID, and only the close and get views have this listener.
        if (view.getId() == R.id.closeBtnRl) {
            closeAd();
        } else if (view.getId() == R.id.adGet) {
            checkAdAreaAndExit();
        }
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops later ticks from updating views on a page that is already
        // destroyed.
        this.countDownTimer.cancel();
    }
}
