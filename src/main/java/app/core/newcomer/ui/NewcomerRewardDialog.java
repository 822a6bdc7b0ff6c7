/*
 * Shows a newcomer reward amount taken from SplashAdManager's current RewardInfo, optionally
 * counts down, and then runs a chain of ads before asking the host server to grant the reward and
 * opening a result screen. onInitView validates the info, formats the amount, wires the click and
 * close handlers and the countdown Runnable on the shared handler, and registers showFeedAd for
 * the ad config result. A click and the end of the countdown both lead into retryShowAd, then
 * throttleRewardClick, then launchAdActivity, which ends in showVideoAd or
 * requestRewardAndNavigate. The countdown, adShown and closeView fields are shared across these
 * steps. Pending handler posts are cleared at several points so that old countdown ticks stop once
 * the flow has started.
 */
package app.core.newcomer.ui;

import com.scan.yiliangscan.R;
import app.reward.core.manager.SplashAdManager;
import app.core.newcomer.ui.RewardResultActivity;
import com.app.core.ui.base.BaseActivity;
import app.ad.feed.FeedAdView;
import app.ad.feed.NativeFeedAdView;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.util.Locale;

import org.json.JSONObject;

import app.ads2.AdCallbacks;
import app.ads2.AdInteractionDispatcher;

import app.ads3.AdSdkManager;
import app.ads3.CallbackService;

import app.util2.ApiRequest;
import app.util2.ToastHelper;

import callback.ShowAdCallback;

import codec.StringDecoder;

import model.RewardInfo;

import ad.AdHelper;

import adrequest.AdRequestBuilder;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 新用户红包弹窗
 */
public class NewcomerRewardDialog extends BaseActivity {

    /**
     * Set once in onInitView. Every later method dereferences it without a check, so they rely on
     * onInitView having passed its null and validity checks.
     */
    private RewardInfo rewardInfo;
    /**
     * Click target that starts the reward flow. launchAdActivity makes it unclickable so the flow
     * cannot be started a second time.
     */
    private LinearLayout countdownLayout;
    /**
     * Assigned only when rewardInfo.hasCloseButton is set, so it can stay null. launchAdActivity
     * checks it for null, and showCloseButton is posted only after it is assigned.
     */
    private ImageView closeView;
    /**
     * Seconds left. It is decremented once per tick and read in onRewardClick, where a value of 0
     * or below means the countdown ran out.
     */
    private int countdown;
    /**
     * Set by the feed ad listeners when an ad appears while a countdown is active. It ends the
     * countdown loop on the next tick, which calls retryShowAd early.
     */
    private boolean adShown;
    /**
     * Read once in onInitView before the stored flag is overwritten with false. It is therefore
     * true only the first time this point is reached, and reportReward sends it with each report.
     */
    private boolean newUserFlag;

    @Override
    public int getLayoutId() {
        // Both layouts must contain the same view ids, because onInitView looks them up whichever
        // layout is chosen.
        return SplashAdManager.getInstance().isSplashMode() ? R.layout.pub_newcomer_4_dialog_newcomer_reward_v1
                : R.layout.pub_newcomer_4_dialog_newcomer_reward;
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
    public boolean canGoBack() {
        return false;
    }

    @Override
    public void onInitView(@Nullable Bundle savedInstanceState) {
        // A null RewardInfo shows a toast and finishes with skipped set to true. An invalid one
        // finishes the same way without a toast, and in both cases nothing below runs.
        rewardInfo = SplashAdManager.getInstance().getCurrentAd();
        logEvent(3347206838639927977L, true, false);
        if (rewardInfo != null) {
            if (!rewardInfo.isValid()) {
                logStep(0.4837872374164489, 0.6952884F, "");
                finishDialog(true);
                return;
            }
        } else {
            ToastHelper.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
            finishDialog(true);
            return;
        }

        int amount = rewardInfo.amount;
        float rewardAmount;
        calcDelayFactor(0.9988799834960952, 0.4943292436566826, 2160721970685528923L);
        // The default of true makes a key that was never written read as a new user. Writing false
        // right after means later launches read false.
        this.newUserFlag = MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        if (this.newUserFlag) {
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        }
        // The first report goes out before any formatting, using the raw integer amount.
        reportReward(amount, StringDecoder.decode(new byte[]{}, new byte[]{}));
        String rewardText;
        String unitText;
        logStep(0.6690670591771624, 0.86713356F, "");
        // Amounts above 10000 are shown in units of ten thousand
        if (amount > 10000) {
            // Example: an amount of 25000 becomes 2.5F and is formatted with the float pattern. An
            // amount of exactly 10000 takes the else branch and is shown as the integer 10000.
            // rewardAmount carries the value passed on to later screens.
            rewardAmount = (float) amount / 10000.0F;
            rewardText = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), rewardAmount);
            unitText = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            isDisabled(-3621454540982182423L);
            rewardAmount = amount;
            rewardText = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), amount);
            unitText = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        isSuppressed(0.7997721299224557);
        setTextView(R.id.tv_money, rewardText);
        setTextView(R.id.tv_unit, unitText);
        countdownLayout = findViewById(R.id.ll_countdown);
        isDisabled(5078792293976260369L);
        // Copies the values into effectively final locals so that the click lambda and the
        // Runnable can capture them.
        float rewardValue = rewardAmount;
        String finalUnitText = unitText;
        // A click sends a report with a label that depends on the countdown state, then enters
        // retryShowAd.
        QfqFunctionUtil.setClickEvent(countdownLayout, () -> onRewardClick(amount, rewardValue, finalUnitText));
        logStep(0.9169552865975369, 0.46271515F, "");
        // The video icon is hidden for video-only rewards.
        int videoIconVisibility = rewardInfo.isVideoOnly() ? View.GONE : View.VISIBLE;
        findViewById(R.id.iv_countdown_video).setVisibility(videoIconVisibility);
        if (rewardInfo.hasCountdown) {
            // The cast truncates fractional seconds. For example, 3.7 becomes 3 ticks.
            countdown = (int) rewardInfo.getCountdownSeconds();
            final float displayAmount = rewardValue;
            // Trace with countdown 3: it shows 3, 2 and 1 one second apart, then with countdown at
            // 0 it shows 0 and calls retryShowAd. If adShown turns true earlier, the else branch
            // shows the remaining value and starts the flow at once. Negative values are clamped
            // to 0 on display.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (countdown > 0 && !adShown) {
                        setTextView(R.id.tv_countdown, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), countdown));
                        countdown--;
                        tickValue("", "");
                        // Reposts the same loop one second later. The loop stops only through the
                        // else branch or through handler.removeCallbacksAndMessages(null) in a
                        // later step.
                        handler.postDelayed(this::run, 1000L);
                    } else {
                        tickValue("", "");
                        setTextView(R.id.tv_countdown, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), countdown < 0 ? 0 : countdown));
                        retryShowAd(displayAmount, finalUnitText);
                    }
                }

                // These static helpers ignore their arguments and return fixed values. The calls
                // made each tick discard the result.
                public static long tickValue(String s, String s1) {
                    return -6641353148562096895L;
                }

                public static String formatTick(double d, int i, long l, int i1) {
                    return "";
                }

                public static float tickRatio(boolean z) {
                    return 0.811459F;
                }

                public static long nextTick(long l) {
                    return 7572325815514585295L;
                }

                public static int tickIndex(int i, long l) {
                    return -1171561368;
                }
            });
        } else {
            isDisabled(-7086811492344096002L);
            // Without a countdown, the label is set once to a fixed text and no loop is posted.
            setTextView(R.id.tv_countdown, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (rewardInfo.hasCloseButton) {
            closeView = findViewById(R.id.iv_close);
            QfqFunctionUtil.setClickEvent(closeView, () -> onCloseClicked());
            isSuppressed(0.9123381764067009);
            // Reveals the close button after 2 seconds. Any later removeCallbacksAndMessages(null)
            // before then also drops this post.
            handler.postDelayed(() -> showCloseButton(), 2000L);
        }

        // Ad loading starts from this config callback, not directly in onInitView. showFeedAd also
        // starts the video or reward ad.
        AdSdkManager.getConfigService().setOnResult(configObj -> showFeedAd(configObj));
        logEvent(3364178210257021055L, true, true);
    }

    private void showCloseButton() {
        closeView.setVisibility(View.VISIBLE);
    }

    private void onCloseClicked() {
        // Stops pending countdown ticks and the close reveal before asking for the close ad. The
        // ShowAdCallback is handed this activity.
        handler.removeCallbacksAndMessages(null);
        logEvent(6189203571387330115L, true, true);
        AdSdkManager.getAdService().requestAd(new AdRequestBuilder(weakSelf.get())
                .withCode(StringDecoder.decode(new byte[]{}, new byte[]{})), new ShowAdCallback(this));
    }

    private void showFeedAd(JSONObject configObj) {
        // In ad-free mode neither feed ad is set up, adShown is forced to false, and the second ad
        // block below is skipped as well.
        if(!AdHelper.getInstance().isAdFree()) {
            logEvent(-9146154792039686567L, true, false);
            // A boolean in the config picks the native feed view. A null config or a false value
            // falls through to the plain feed view.
            if (configObj != null && configObj.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                NativeFeedAdView feedAdView = findViewById(R.id.qfq_native_feed);
                if (feedAdView != null) {
                    feedAdView.setListener(new AdCallbacks.AdInteractionListener() {
                        @Override
                        public <T> void onAdShow(T t) {
                            // Only a dialog with a countdown lets the ad display cut the countdown
                            // short.
                            if (rewardInfo.hasCountdown) {
                                adShown = true;
                            }
                            trackState(false, false, 7776958195228119135L, "");
                        }

                        @Override
                        public void onError(int errorCode, String errorMsg) {
                            // A failed native ad hides its view so no empty space is left.
                            feedAdView.setVisibility(View.GONE);
                            trackState(true, true, 7604014383398642756L, "");
                        }

                        // The legacy overloads are forwarded to AdInteractionDispatcher with this
                        // listener.
                        @Override
                        public void onAdShow(int code, String message) {
                            AdInteractionDispatcher.dispatchLegacyError(this, code, message);
                        }

                        @Override
                        public void onAdClicked() {
                            AdInteractionDispatcher.dispatchAdClick(this);
                        }

                        @Override
                        public void onDislike() {
                            AdInteractionDispatcher.dispatchDislike(this);
                        }

                        public static long trackState(boolean z, boolean z1, long l, String s) {
                            return 3897835792901162710L;
                        }
                    });
                    logEvent(-5689770504227644845L, true, false);
                    feedAdView.refreshMainImage();
                }
            } else {
                FeedAdView feedAdView = findViewById(R.id.qfq_feed);
                calcDelayFactor(0.5702216481769055, 0.5725881911610567, 2177222954462450976L);
                if (feedAdView != null) {
                    // The listener is attached only when there is a countdown. Without one, the
                    // feed ad still loads, but its display has no effect on this dialog.
                    if (rewardInfo.hasCountdown) {
                        feedAdView.setListener(new AdCallbacks.SplashAdListener() {
                            @Override
                            public void onAdShow() {
                                adShown = true;
                            }

                            @Override
                            public void onAdClicked() {}

                            @Override
                            public void onError(int code, String message) {}

                            public static int adWeight(float f, double d, boolean z, double d1) {
                                return -243442671;
                            }

                            public static int adOffset(float f, double d, boolean z) {
                                return 505288434;
                            }

                            public static int adSpan(long l, long l1) {
                                return -907601088;
                            }

                            public static long adSeed(long l, long l1, double d, double d1) {
                                return 3967907395093751761L;
                            }
                        });
                    }
                    feedAdView.setVisibility(View.VISIBLE);
                    logStep(0.06849410397281963, 0.7896856F, "");
                    feedAdView.loadAd();
                }
            }
        } else {
            adShown = false;
        }

        isSuppressed(0.06004006997189715);
        if(!AdHelper.getInstance().isAdFree()) {
            // After the feed setup, a video reward goes through the mix video service, video-only
            // releases the activity through AdHelper, and any other reward preloads through
            // loadRewardAd.
            if(rewardInfo.useVideo) {
                AdSdkManager.getMixVideoService().showVideo(weakSelf.get(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (rewardInfo.isVideoOnly()) {
                AdHelper.getInstance().releaseActivity(weakSelf.get());
            } else {
                logStep(0.7262944777426233, 0.93812215F, "");
                loadRewardAd();
            }
        }
    }

    private void loadRewardAd() {
        // Uses getRewardType, so the type sent is -1 whenever ad-free mode is on.
        AdHelper.getInstance().showVideo(weakSelf.get(), getRewardType(), StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                StringDecoder.decode(new byte[]{},
                        new byte[]{}));
    }

    private int getRewardType() {
        // Returns -1 in ad-free mode, otherwise the type from rewardInfo.
        return AdHelper.getInstance().isAdFree() ? -1 : rewardInfo.getType();
    }

    private void retryShowAd(float amountUnit, String amountUnitStr) {
        // Shared entry for the countdown end and the reward click. Clearing the handler stops the
        // tick loop and the close reveal so neither fires later.
        handler.removeCallbacksAndMessages(null);
        logStep(0.09664907991163418, 0.02147019F, "");
        // For video rewards outside ad-free mode, the ad load decides the timing. onEvent reloads
        // the reward ad and launches after 1 second, while onProgress before any event launches at
        // once. Every other case launches directly.
        if (rewardInfo.useVideo && !AdHelper.getInstance().isAdFree()) {
            AdSdkManager.getAdService().loadAd(weakSelf.get(), StringDecoder.decode(new byte[]{}, new byte[]{}), new AdCallbacks.AdEventListener() {
                // Set by onEvent so that later onProgress calls do not launch a second time.
                private boolean eventSent;

                @Override
                public void onEvent(String type, String action, String param) {
                    eventSent = true;
                    loadRewardAd();
                    handler.postDelayed(() -> launchDelayed(amountUnit, amountUnitStr), 1000);
                    computeWeight(0.94982386F);
                }

                private void launchDelayed(float amountUnit, String amountUnitStr) {
                    throttleRewardClick(amountUnit, amountUnitStr);
                }

                @Override
                public void onProgress(int percent) {
                    if(!eventSent) {
                        computeWeight(0.89173293F);
                        throttleRewardClick(amountUnit, amountUnitStr);
                    }
                }

                public static int computeWeight(float f) {
                    return -926362675;
                }
            });
        } else {
            isDisabled(8689846099180909079L);
            throttleRewardClick(amountUnit, amountUnitStr);
        }
    }

    private void onRewardClick(int currentAmount, float amountUnit, String amountUnitStr) {
        String statsInfo;
        // The label depends on whether a countdown existed and reached 0. Dialogs without a
        // countdown always take the else branch.
        if(rewardInfo.hasCountdown && countdown <= 0) {
            String encoded = StringDecoder.decode(new byte[]{}, new byte[]{});
            // This label is passed through Base64Utils.decode before it is used as stats text.
            statsInfo = new String(Base64Utils.decode(encoded));
        } else {
            statsInfo = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        reportReward(currentAmount, statsInfo);
        logEvent(-766013394254182635L, true, false);
        retryShowAd(amountUnit, amountUnitStr);
    }

    private void throttleRewardClick(float amountUnit, String amountUnitStr) {
        // Clears the handler again. Only the onEvent path posts a delayed launch, and that post
        // has already run by the time it calls in here.
        handler.removeCallbacksAndMessages(null);
        logStep(0.8578221617749203, 0.68785805F, "");
        // Passes a fixed key and an 800 ms value to QfqFunctionUtil.throttle, which wraps the
        // launch.
        QfqFunctionUtil.throttle(StringDecoder.decode(new byte[]{}, new byte[]{}), () -> launchAdActivity(amountUnit, amountUnitStr), 800);
        logStep(0.27319322549554514, 0.79996127F, "");
    }

    private void launchAdActivity(float amountUnit, String amountUnitStr) {
        // Blocks further clicks and hides the close button, because the flow has now started.
        countdownLayout.setClickable(false);
        logStep(0.6428855384503448, 0.5019586F, "");
        if (closeView != null) {
            closeView.setVisibility(View.INVISIBLE);
        }

        // For ordinary rewards it opens VideoRewardActivity at once with the formatted amount and
        // unit, and schedules showVideoAd 2 seconds later. Video-only rewards and ad-free mode
        // skip the ad and request the reward as if it succeeded.
        if (!rewardInfo.isVideoOnly() && !AdHelper.getInstance().isAdFree()) {
            handler.postDelayed(() -> showVideoAd(amountUnit, amountUnitStr), 2000);
            isDisabled(-1505736622324980403L);
            Intent intent = new Intent(this, VideoRewardActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), amountUnit, amountUnitStr));
            this.startActivity(intent);
        } else {
            requestRewardAndNavigate(true, amountUnit, amountUnitStr);
        }
    }

    private void showVideoAd(float amountUnit, String amountUnitStr) {
        isSuppressed(0.9304674393866268);
        // Two listeners both end in handleAdResult. VideoAdListener.onResponse passes the error,
        // and RewardAdListener.onComplete passes null. Both show callbacks release the activity
        // through AdHelper.
        AdHelper.getInstance().playRewardVideo(this.weakSelf.get(),
                getRewardType(),
                StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                false,
                null,
                new AdCallbacks.VideoAdListener() {
                    @Override
                    public void onResponse(boolean success, String error) {
                        handleAdResult(amountUnit, amountUnitStr, success, error);
                    }

                    @Override
                    public void onVideoShow(String videoId) {
                        AdHelper.getInstance().releaseActivity(weakSelf.get());
                        isSkipped(-5911337583367437804L, -5550139589998542541L, 1816567915, true);
                    }

                    public static boolean isSkipped(long l, long l1, int i, boolean z) {
                        return false;
                    }
                },
                new AdCallbacks.RewardAdListener() {
                    @Override
                    public void onAdShow() {
                        AdHelper.getInstance().releaseActivity(weakSelf.get());
                        isEnabled();
                    }

                    @Override
                    public void onComplete(boolean success) {
                        handleAdResult(amountUnit, amountUnitStr, success, null);
                        checkRetry(-246009766, 0.38766193443430175);
                    }

                    public static float computeFactor(boolean z, String s, double d, String s1) {
                        return 0.17049593F;
                    }

                    public static boolean checkRetry(int i, double d) {
                        return true;
                    }

                    public static boolean isEnabled() {
                        return false;
                    }
                });
        calcDelayFactor(0.952280603667544, 0.7809736951966992, -6488912921858677876L);
    }

    private void handleAdResult(float amountUnit, String amountUnitStr, boolean success, String error) {
        // The reward request runs first, then a stats event records the error, which is null on
        // the reward-listener path.
        requestRewardAndNavigate(success, amountUnit, amountUnitStr);
        isDisabled(-5385441183623977377L);
        QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params("error", error).send();
    }

    private void requestRewardAndNavigate(boolean success, float amountUnit, String amountUnitStr) {
        // Preloads before branching. A failure finishes through finishDialog(false) without
        // contacting the server.
        AdHelper.getInstance().preload(this.weakSelf.get());
        calcDelayFactor(0.7351317179789192, 0.26745116774190225, -2477189347748820337L);
        if (success) {
            // onSuccess opens RewardResultActivity in splash mode or RewardTimerActivity
            // otherwise, passing the amount formatted as a float and the unit. onFinish closes the
            // dialog: success uses plain finish without notifying SplashAdManager, and failure
            // uses finishDialog(false). onFailure shows the server message, or a fallback text
            // when the message is empty.
            ApiRequest.of(AdSdkManager.getHostService().getHostUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .send(new CallbackService.RequestCallback<JSONObject>() {
                        @Override
                        public Class<JSONObject> getClazz() {
                            return JSONObject.class;
                        }

                        @Override
                        public void onFinish(boolean success) {
                            if (success) {
                                NewcomerRewardDialog.this.finish();
                            } else {
                                computeId(-1718147485002503875L);
                                finishDialog(false);
                            }
                        }

                        @Override
                        public void onFailure(int errCode, String errMsg, JSONObject response) {
                            ToastHelper.showToast(!TextUtils.isEmpty(errMsg) ? errMsg : StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                        @Override
                        public void onSuccess(JSONObject response) {
                            Intent intent;
                            if (SplashAdManager.getInstance().isSplashMode()) {
                                computeSeed(true);
                                intent = new Intent(weakSelf.get(), RewardResultActivity.class);
                            } else {
                                intent = new Intent(weakSelf.get(), RewardTimerActivity.class);
                            }

                            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), amountUnit))
                                    .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), amountUnitStr);
                            NewcomerRewardDialog.this.startActivity(intent);
                            computeToken();
                            QfqStatistics statistics = QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .params(StringDecoder.decode(new byte[]{}, new byte[]{}), response.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})))
                                    .params(StringDecoder.decode(new byte[]{}, new byte[]{}), MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), true))
                                    .params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            computeToken();
                            statistics.send();
                        }

                        public static boolean isPending(boolean z, boolean z1, boolean z2, String s) {
                            return true;
                        }

                        public static int computeId(long l) {
                            return 1001896319;
                        }

                        public static int computeDelay(float f, long l) {
                            return -2070833955;
                        }

                        public static long computeSeed(boolean z) {
                            return -7015449565011483421L;
                        }

                        public static long computeToken() {
                            return -6910698185921441514L;
                        }
                    });
        } else {
            finishDialog(false);
        }

        // Runs whether or not the request was sent, before any server response arrives.
        logEvent(7820353419347889121L, false, true);
    }

    private void reportReward(int amount, String statsInfo) {
        // Each report carries the amount, newUserFlag as read in onInitView, and the given label.
        // Calls made before onInitView sets the flag would send false.
        QfqStatistics statsManager = QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), amount);
        String newUserKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        boolean isNewUser = this.newUserFlag;
        logEvent(8895713951084285392L, true, true);
        statsManager.params(newUserKey, isNewUser).params(StringDecoder.decode(new byte[]{}, new byte[]{}), statsInfo)
                .send();
    }

    private void closeFromListener(boolean fromButton) {
        // fromButton is ignored, and every close from a listener counts as not skipped.
        finishDialog(false);
    }

    private void finishDialog(boolean skipped) {
        // skipped is true only on the early exits in onInitView. Every other path reports false
        // before the activity finishes.
        SplashAdManager.getInstance().onInterstitialResume(skipped);
        isSuppressed(0.4465484484840433);
        finish();
    }

    /**
     * Public entry for outside callers, which closes through finishDialog(false).
     */
    public void onAdClosed(boolean fromButton) {
        closeFromListener(fromButton);
    }

    /**
     * Like the other static helpers below, it ignores its arguments and returns a fixed value.
     * Callers throughout discard the result.
     */
    public static float calcDelayFactor(double value, double value1, long seed) {
        return 0.6010835F;
    }

    public static boolean isSuppressed(double value) {
        return false;
    }

    public static boolean isDisabled(long seed) {
        return false;
    }

    public static int logEvent(long seed, boolean flag, boolean flag1) {
        return -2102885275;
    }

    /**
     * Has an empty body, so its calls have no effect.
     */
    public static void logStep(double value, float factor, String tag) {}

}
