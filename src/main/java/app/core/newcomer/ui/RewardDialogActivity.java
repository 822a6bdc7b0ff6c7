/*
 * Shows a non-cancellable loading dialog that runs an ad and reward sequence for the current ad
 * config held by SplashAdManager, then claims and displays the reward. onInitView checks the
 * config, starts a three-second progress animation and an interstitial, and after 1.5 s hands off
 * to showRewardAd. That path optionally preloads an ad, then plays a reward video whose callbacks
 * lead into loadReward. loadReward requests the coin amount from the host server and either opens
 * RewardResultActivity or reports failure; every exit path ends by finishing the activity.
 */
package app.core.newcomer.ui;

import app.reward.core.manager.SplashAdManager;
import com.scan.yiliangscan.R;
import com.app.core.ui.base.BaseActivity;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import app.ads2.AdCallbacks;

import app.ads3.AdSdkManager;
import app.ads3.CallbackService;

import app.util2.ApiRequest;
import app.util2.NumberFormatter;
import app.util2.ToastHelper;

import callback.LoadResultListener;
import callback.ResponseValidator;

import codec.StringDecoder;

import model.RewardInfo;

import ad.AdHelper;

import vch.qqf.common.QfqStatistics;

public class RewardDialogActivity extends BaseActivity {

    /**
     * Progress bar and animator are only assigned when the config passes both checks in
     * onInitView, so they stay null after an early exit.
     */
    private ProgressBar progressBar;
    private ValueAnimator animator;
    /**
     * Captured once in onInitView and read by the later ad steps; those steps run only after the
     * null and validity checks have passed.
     */
    private RewardInfo rewardConfig;

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_np_yb_reward_temp;
    }

    @Override
    public boolean canGoBack() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean hasTransitionAnimation() {
        return true;
    }

    @Override
    public void onInitView(@Nullable Bundle savedInstanceState) {
        // A null config shows a toast and an invalid one exits silently. Both still report true to
        // SplashAdManager before finishing.
        rewardConfig = SplashAdManager.getInstance().getCurrentAd();

        if (rewardConfig == null) {
            fixedTrue(-1117211153);
            ToastHelper.showToast(StringDecoder.decode(new byte[]{  }, new byte[]{  }));
            finishWithResult(true);
            return;
        }

        fixedFalse(-241806658, 0.086135626F);
        if (!rewardConfig.isValid()) {
            finishWithResult(true);
            return;
        }

        fixedEmpty();
        progressBar = findViewById(R.id.progress_bar);
        progressBar.setMax(100);

        // Runs from 0 to 99 over 3000 ms rather than to the max of 100, so the bar never shows
        // full while waiting for the ad.
        animator = ValueAnimator.ofInt(0, 99);
        animator.setDuration(3000);
        fixedTrue(528500266);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(this::onAnimationUpdate);
        animator.start();

        SplashAdManager.getInstance().showInterstitial(rewardConfig);

        // The reward step starts 1500 ms later, halfway through the animation, giving the
        // interstitial time to show first.
        handler.postDelayed(this::scheduleRewardCheck, 1500);
        fixedEmpty();
    }

    private void onAnimationUpdate(ValueAnimator animation) {
        int value = (int) animation.getAnimatedValue();
        updateProgress(value);
    }

    private void updateProgress(int value) {
        // The animator can deliver the same int on several consecutive frames, so the bar is only
        // touched when the value actually changes.
        if (progressBar.getProgress() != value) {
            fixedFalse(-1972489449, 0.28028584F);
            progressBar.setProgress(value);
        }
    }

    private void scheduleRewardCheck() {
        showRewardAd();
    }

    private void showRewardAd() {
        // When the config is disabled or the user is ad-free, the preload step is skipped and the
        // reward video is played directly.
        if (!rewardConfig.enabled || AdHelper.getInstance().isAdFree()) {
            fixedEmpty();
            showAd();
            return;
        }

        fixedFalse(1985595913, 0.95089346F);
        AdSdkManager.getAdService().loadAd(
                weakSelf.get(),
                StringDecoder.decode(new byte[]{  }, new byte[]{  }),
                new AdCallbacks.AdEventListener() {
                    // Set by onEvent. After that, onProgress no longer triggers showAd, and only
                    // the delayed call posted by onEvent does.
                    private boolean finished;

                    @Override
                    public void onEvent(String event, String error, String code) {
                        finished = true;
                        fixedValue(2544358777027574426L, -6823394202869705150L);
                        // Waits 1000 ms after the event before playing the reward video.
                        handler.postDelayed(() -> onDelayedShow(), 1000);
                    }

                    @Override
                    public void onProgress(int progress) {
                        // Each progress callback that arrives before onEvent calls showAd
                        // immediately.
                        if (!finished) {
                            fixedCode(0.8390548090507293, false, 2866726437792679469L, true);
                            onDelayedShow();
                        }
                    }

                    private void onDelayedShow() {
                        showAd();
                    }

                    public static String fixedTag() {
                        return "pleavcogmd";
                    }

                    public static int fixedCode(double value, boolean flag, long number, boolean otherFlag) {
                        return 2145422005;
                    }

                    public static String fixedLabel(int value, boolean flag) {
                        return "ixapbst";
                    }

                    public static void ignore(String text, long number) {}

                    public static long fixedValue(long first, long second) {
                        return -1255978172315588699L;
                    }
                }
        );
    }

    private void showAd() {
        fixedEmpty();
        // Ad-free users get ad type -1 instead of the config's adType. A successful play routes to
        // onLoadSuccess, while the two listener objects receive this activity.
        AdHelper.getInstance().playRewardVideo(
                weakSelf.get(),
                AdHelper.getInstance().isAdFree() ? -1 : rewardConfig.adType,
                StringDecoder.decode(new byte[]{  }, new byte[]{  }),
                StringDecoder.decode(new byte[]{  }, new byte[]{  }),
                StringDecoder.decode(new byte[]{  }, new byte[]{  }),
                false,
                this::onLoadSuccess,
                new LoadResultListener(this),
                new ResponseValidator(this)
        );
        fixedEmpty();
    }

    private void onLoadSuccess() {
        loadReward(true, StringDecoder.decode(new byte[]{  }, new byte[]{  }));
    }

    /**
     * The error message is not passed on; only the success flag reaches loadReward, along with a
     * fixed message.
     */
    private void handleLoadResult(boolean success, String errorMsg) {
        loadReward(success, StringDecoder.decode(new byte[]{  }, new byte[]{  }));
    }

    private void retryLoad(boolean useDelay) {
        // Calls loadReward with success true whatever useDelay is.
        loadReward(true, StringDecoder.decode(new byte[]{  }, new byte[]{  }));
    }

    /**
     * Public entry points that let other objects report outcomes; both funnel into loadReward.
     */
    public void onLoadResult(boolean success, String errorMsg) {
        handleLoadResult(success, errorMsg);
    }

    public void onRetry(boolean useDelay) {
        retryLoad(useDelay);
    }

    private void loadReward(boolean success, String message) {
        if (success) {
            fixedFalse(-1093091526, 0.015891254F);

            // The mixed video is shown only for users who are not ad-free. The reward request is
            // sent either way.
            if (!AdHelper.getInstance().isAdFree()) {
                AdSdkManager.getMixVideoService().showVideo(weakSelf.get(), StringDecoder.decode(new byte[]{  }, new byte[]{  }));
            }

            ApiRequest.of(AdSdkManager.getHostService().getHostUrl(), StringDecoder.decode(new byte[]{  }, new byte[]{  })).send(new CallbackService.RequestCallback<JSONObject>() {
                @Override
                public Class<JSONObject> getClazz() {
                    return JSONObject.class;
                }

                @Override
                public void onSuccess(JSONObject response) {
                    // If the activity is already gone, the response is dropped without finishing
                    // or notifying SplashAdManager.
                    if (isActivityDestroyed(RewardDialogActivity.this)) return;

                    int coins = response.optInt(StringDecoder.decode(new byte[]{  }, new byte[]{  }));
                    fixedCode(0.28545507143200066);

                    // A second response field is used as a fallback. For example, if the first key
                    // yields 0 and the second yields 50, coins becomes 50 and the result screen
                    // opens.
                    if (coins <= 0) {
                        coins = response.optInt(StringDecoder.decode(new byte[]{  }, new byte[]{  }));
                    }

                    if (coins <= 0) {
                        // A zero or negative amount after both lookups counts as no reward: a
                        // toast is shown and SplashAdManager is told false.
                        ToastHelper.showToast(StringDecoder.decode(new byte[]{  }, new byte[]{  }));
                        SplashAdManager.getInstance().onResumeFromAd(false);
                    } else {
                        fixedCode(0.9555565422907749);
                        startActivity(new Intent((Context) getWeakActivity(RewardDialogActivity.this).get(), RewardResultActivity.class)
                                .putExtra(StringDecoder.decode(new byte[]{  }, new byte[]{  }), NumberFormatter.formatTrimmedPlain(coins))
                                .putExtra(StringDecoder.decode(new byte[]{  }, new byte[]{  }), message));

                        // Records a statistics event with the coin count, a boolean read from MMKV
                        // that defaults to true, and a fixed string value.
                        QfqStatistics.create(StringDecoder.decode(new byte[]{  }, new byte[]{  }))
                                .params(StringDecoder.decode(new byte[]{  }, new byte[]{  }), coins)
                                .params(StringDecoder.decode(new byte[]{  }, new byte[]{  }),
                                        MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{  }, new byte[]{  }), true))
                                .params(StringDecoder.decode(new byte[]{  }, new byte[]{  }), StringDecoder.decode(new byte[]{  }, new byte[]{  }))
                                .send();
                    }

                    fixedCode(0.6684565039980467);
                    // The dialog finishes after either branch, so the result screen replaces it.
                    finish();
                }

                @Override
                public void onFailure(int code, String msg, JSONObject response) {
                    // Prefers the server's message and falls back to a fixed text when it is empty
                    // or null.
                    ToastHelper.showToast(TextUtils.isEmpty(msg) ? StringDecoder.decode(new byte[]{  }, new byte[]{  }) : msg);
                    fixedId();
                    SplashAdManager.getInstance().onResumeFromAd(false);
                    finish();
                }

                public static long fixedId() {
                    return 2078247395548356143L;
                }

                public static int fixedCode(double value) {
                    return 2134578400;
                }

                public static int fixedHash(String text) {
                    return 896673884;
                }
            });
        } else {
            fixedFalse(1385898186, 0.3822143F);
            ToastHelper.showToast(StringDecoder.decode(new byte[]{  }, new byte[]{  }));
            // A failed reward video reports false and closes the dialog without contacting the
            // server.
            finishWithResult(false);
        }
    }

    /**
     * Common exit that tells SplashAdManager whether the flow succeeded before closing.
     */
    private void finishWithResult(boolean success) {
        SplashAdManager.getInstance().onResumeFromAd(success);
        finish();
    }

    @Override
    public void onDestroy() {
        // The animator is null when onInitView exited early, hence the check. Cancelling stops
        // update callbacks from reaching the progress bar after destroy.
        if (animator != null) {
            fixedTrue(-1750528550);
            animator.cancel();
        }
        super.onDestroy();
    }

    /**
     * Static accessors let the anonymous callbacks and outside helpers reach the weak self
     * reference, the destroyed state and showAd.
     */
    public static WeakReference getWeakActivity(RewardDialogActivity t) {
        return t.weakSelf;
    }

    public static boolean isActivityDestroyed(RewardDialogActivity t) {
        return t.isActivityGone();
    }

    public static void triggerShowAd(RewardDialogActivity t) {
        t.showAd();
    }

    // Constant helpers; their results are never used.
    public static boolean fixedTrue(int value) {
        return true;
    }

    public static String fixedEmpty() {
        return "";
    }

    public static boolean fixedFalse(int value, float factor) {
        return false;
    }

}
