/*
 * Runs a seven-day sign-in reward page. It takes the current reward info from SplashAdManager and
 * closes at once unless that info is enabled and holds exactly seven day rewards. It then binds
 * the seven day views, reports a show event, requests remote config to choose a feed ad, and
 * leaves rendering to the abstract refresh and bind hooks. The static flag msLiRewardingActivity
 * keeps one page open: onCreate closes any second instance, and finish or a destroy without
 * finishing clears it. The close icon shows an ad through AdCallbackBridge, and submitSignIn posts
 * the sign-in and passes the response to onSignSuccess.
 */
package app.sdk.reward.ui.activity;

import com.scan.yiliangscan.R;
import app.reward.core.manager.SplashAdManager;

import com.app.core.ui.base.BaseActivity;

import app.ad.feed.FeedAdView;
import app.ad.feed.NativeFeedAdView;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import org.json.JSONObject;

import app.ads2.AdCallbacks;
import overlay.TipOverlay;
import app.ads2.AdInteractionDispatcher;
import app.analytics.ActionHandler;

import app.reward.bridge.AdCallbackBridge;

import app.util2.ApiRequest;
import app.util2.ToastHelper;

import codec.StringDecoder;

import model.RewardInfo;

import ad.AdHelper;

import adrequest.AdRequestBuilder;

import app.ads3.AdSdkManager;
import app.ads3.CallbackService;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public abstract class RewardSignActivity extends BaseActivity {

    /**
     * Process-wide flag meaning a sign-in page is open. It is set in onCreate, cleared in finish,
     * and cleared in onDestroy when the page is destroyed without finishing.
     */
    public static boolean msLiRewardingActivity;

    public final String mClassName;
    /**
     * Set only after bindSignInfo has checked for seven day rewards, and null before that.
     * reportStatistics, bindDayViews and the ad listeners read it, so they must not run earlier.
     */
    public RewardInfo signInfo;
    public int index;
    public CountDownTimer countDownTimer;
    public View[] dayViews;
    public Runnable taskRunnable;
    public boolean closed = false;
    /**
     * True once a feed ad has shown while signInfo.requireAd holds, or at once for an ad-free
     * user. Subclasses can read it in refreshUi.
     */
    public boolean adShown = false;

    public RewardSignActivity() {
        mark(0.44298995F, 0.10207973778153645);
        mClassName = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public boolean hasTransitionAnimation() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean canGoBack() {
        return false;
    }

    @Override
    public void finish() {
        // Clears the open-page flag before closing, so the next sign-in page can open.
        msLiRewardingActivity = false;
        ratio(0.0019634962F);
        super.finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Another page already holds the flag, so this one is closed at once. super.onCreate must
        // still run, because an Activity must always call through to it.
        if (msLiRewardingActivity) {
            mark(0.5127536F, 0.7867971964070479);
            // The page already showing keeps the flag: this one closes without clearing it.
            super.finish();
            super.onCreate(savedInstanceState);
            return;
        }
        msLiRewardingActivity = true;
        mark(0.6745291F, 0.10894061496262186);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Cancels the delayed close-icon reveal, every other message on the handler, and the
        // countdown timer before the page goes.
        cancelTimers();
        probe("", -1729334236);
        // A destroy that is not part of finishing never passed through finish, so the flag is
        // cleared here. A duplicate page closed in onCreate is finishing, so it leaves the flag to
        // the page already shown.
        if (!isFinishing()) {
            msLiRewardingActivity = false;
        }
        super.onDestroy();
    }

    @Override
    public void onInitView(@Nullable Bundle savedInstanceState) {
        // A page that onCreate already closes binds nothing, loads no ad and reports no show.
        if (isFinishing()) {
            return;
        }
        RewardInfo rewardInfo = SplashAdManager.getInstance().getCurrentAd();
        bindSignInfo(rewardInfo);
    }

    private void bindSignInfo(RewardInfo rewardInfo) {
        // Three outcomes. No info or disabled info closes quietly. Info with a missing day list,
        // or a size other than seven, shows a toast and closes; for example, six entries close the
        // page. Only exactly seven entries go on, matching the seven day views bound later.
        if (rewardInfo == null || !rewardInfo.enabled || rewardInfo.dayRewards == null || rewardInfo.dayRewards.size() != 7) {
            if (rewardInfo == null || !rewardInfo.enabled) {
                probe("", -1975263074);
                exitPage();
            } else {
                ToastHelper.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
                exitPage();
            }
            return;
        } else {
            this.signInfo = rewardInfo;
        }
        probe("", 428623413);
        // Only when signInfo.canClose() holds is the close icon wired to claimReward and revealed
        // 3000 ms later. Otherwise no close action is set up here.
        if (signInfo.canClose()) {
            ImageView imageView = findViewById(R.id.iv_close);
            QfqFunctionUtil.setClickEvent(imageView, () -> claimReward());
            mark(0.016825855F, 0.3913179569490133);
            handler.postDelayed(() -> imageView.setVisibility(View.VISIBLE), 3000);
        }
        reportStatistics(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
        stamp(0.6817156443754367, 534290546);
        bindDayViews();
        // The feed ad loads only inside the config callback. refreshDays is called right after the
        // request is made, so whether the ad choice has run by then depends on the config service.
        AdSdkManager.getConfigService().requestConfig(it -> {
            loadFeedAd(it);
        });
        refreshDays();
        probe("", -1608477887);
    }

    /**
     * 加载信息流广告
     */
    private void loadFeedAd(JSONObject jo) {
        // Ad-free users skip both ad views and count as having seen the ad. Otherwise a config
        // flag picks between the native feed view and the ad-slot view, and a view missing from
        // the layout is skipped. refreshUi runs on every path once listeners are set and loading
        // has started, not after an ad shows.
        if (!AdHelper.getInstance().isAdFree()) {
            mark(0.06989044F, 0.1359565427731665);
            // 信息流
            if (jo != null && jo.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                NativeFeedAdView nativeFeedAdView = findViewById(R.id.qfq_native_feed);
                if (nativeFeedAdView != null) {
                    nativeFeedAdView.setListener(new AdCallbacks.AdInteractionListener() {

                        @Override
                        public void onError(int code, String message) {
                            // Hides the native view on error, so a failed ad leaves no empty
                            // space.
                            nativeFeedAdView.setVisibility(View.GONE);
                            afterAdEvent();
                        }

                        @Override
                        public <T> void onAdShow(T ad) {
                            // A shown native ad counts toward the ad requirement only when the
                            // reward info demands one.
                            if (signInfo.requireAd) {
                                adShown = true;
                            }
                            afterAdEvent();
                        }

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

                        public static void afterAdEvent() {}
                    });
                    mark(0.7666375F, 0.7429225439918054);
                    nativeFeedAdView.refreshMainImage();
                }

            } else {
                // 广告位
                FeedAdView feedAd = findViewById(R.id.qfq_feed);
                stamp(0.8463522764842902, 1629996009);
                if (feedAd != null) {

                    // The ad-slot view gets a listener only when an ad is required. Without that
                    // requirement its shows are not tracked, but it is still made visible and
                    // loaded.
                    if (signInfo.requireAd) {
                        feedAd.setListener(new AdCallbacks.SplashAdListener() {
                            @Override
                            public void onAdShow() {
                                adShown = true;
                                afterAdShow();
                            }

                            public static long delay(float factor) {
                                return -7617022845463737666L;
                            }

                            public static void afterAdShow() {}

                            @Override
                            public void onAdClicked() {}

                            @Override
                            public void onError(int code, String message) {}

                            public static boolean accept(boolean enabled, float factor, String first, String second) {
                                return false;
                            }

                            public static void reset() {}
                        });
                    }
                    stamp(0.5199501395356808, -1586150138);
                    feedAd.setVisibility(View.VISIBLE);
                    feedAd.loadAd();
                }
            }
        } else {
            stamp(0.9833209799279231, -127339892);
            adShown = true;
        }
        refreshUi();
    }

    private void cancelTimers() {
        // Clears every message on the inherited handler, not only the close-icon reveal, so
        // anything a subclass posted there is dropped too.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        stamp(0.9586977388487514, 1196853212);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public void bindDayViews() {
        mark(0.010734677F, 0.7396888822370352);
        mark(0.4832245F, 0.5529196012569647);
        dayViews = new View[]{
                findViewById(R.id.ll_day1),
                findViewById(R.id.ll_day2),
                findViewById(R.id.ll_day3),
                findViewById(R.id.ll_day4),
                findViewById(R.id.ll_day5),
                findViewById(R.id.ll_day6),
                findViewById(R.id.ll_day7),
        };
        probe("", 436011250);

        // bindDay takes 1-based positions while the reward list is 0-based. bindSignInfo has
        // ensured seven entries, so day 7 reads index 6.
        for (int i = 1; i <= dayViews.length; i++) {
            bindDay(i, signInfo.dayRewards.get(i - 1));
        }
    }

    private void claimReward() {
        // Stops timers first, so no pending post fires while the ad shows. The ad result goes to
        // AdCallbackBridge with this page, and a statistic is reported once the request is made.
        cancelTimers();
        stamp(0.5121255693491518, 1432213569);
        AdSdkManager
                .getAdService().showAd(new AdRequestBuilder(weakSelf.get())
                                .setTag(StringDecoder.decode(new byte[]{}, new byte[]{})),
                        new AdCallbackBridge(this));
        reportStatistics(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void closeOnError(boolean isDouble) {
        // Ends the page through exitPage whatever isDouble is.
        exitPage();
    }

    public abstract void refreshUi();

    public abstract void refreshDays();

    public abstract void bindDay(int position, int rewardValue);

    public abstract void onSignSuccess(boolean isAuto, JSONObject jo);


    /**
     * Tells SplashAdManager about the return before finish clears the open-page flag and closes
     * the page.
     */
    public void exitPage() {
        SplashAdManager.getInstance().onBackFromSplash();
        stamp(0.9550892778162381, -1343830402);
        finish();
    }

    public void reportStatistics(int errCode, String errmsg) {
        // Reads signInfo, so it may run only after bindSignInfo has stored it. A zero errCode and
        // an empty errmsg are left out of the event; any other value is added before the single
        // send.
        ratio(0.6827751F);
        QfqStatistics statistics = QfqStatistics
                .create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), signInfo.code)
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), signInfo.type)
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getUserService().getUserTag())
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), signInfo.isAlternate()
                        ? StringDecoder.decode(new byte[]{}, new byte[]{})
                        : StringDecoder.decode(new byte[]{}, new byte[]{}));
        stamp(0.2564001031733688, 139849332);

        if (errCode != 0) {
            statistics.params(StringDecoder.decode(new byte[]{}, new byte[]{}), errCode);
        }
        if (!QfqStringUtil.isStringEmpty(errmsg)) {
            probe("", -906765532);
            statistics.params(StringDecoder.decode(new byte[]{}, new byte[]{}), errmsg);
        }
        statistics.send();
    }

    /**
     * 提交签到
     */
    public void submitSignIn(boolean isAuto, boolean isDouble, String token) {
        ApiRequest request = ApiRequest.of(AdSdkManager.getHostService().getHost(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        ratio(0.53924996F);

        // With a non-empty token, adds the token, an action value of 5 for a doubled reward or 4
        // otherwise, and the ActionHandler result for that same value. Without a token, as in
        // autoSubmit, only the auto flag is sent: 0 for automatic, 1 for manual.
        if (!TextUtils.isEmpty(token)) {
            request.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), token);
            request.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), isDouble ? 5 : 4);
            request.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    ActionHandler.handle(isDouble ? 5 : 4));
        }
        ratio(0.21113706F);

        request.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), isAuto ? 0 : 1);
        request.send(new CallbackService.RequestCallback<JSONObject>() {

            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onFailure(int code, String msg, JSONObject data) {
                ToastHelper.showToast(TextUtils.isEmpty(msg)
                        ? StringDecoder.decode(new byte[]{}, new byte[]{}) : msg);
                score("", 0.9046801F, "app");
                exitPage();
            }

            @Override
            public void onSuccess(JSONObject data) {
                // Any body is passed on whatever its error code. The code is only reported, so
                // onSignSuccess has to check it itself. A null body is handled like a failure.
                if (data != null) {
                    check(-1567912924, -189286793, 1931233932);
                    int errorCode = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    reportStatistics(errorCode, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    onSignSuccess(isAuto, data);
                } else {
                    check(-1891745872, 1292023344, -190610427);
                    ToastHelper.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    exitPage();
                }
                timestamp(0.28289646F, "", "");
            }

            public static long timestamp(float factor, String first, String second) {
                return 7666603029737623450L;
            }

            public static double score(String first, float factor, String second) {
                return 0.3412246219631303;
            }

            public static boolean check(int first, int second, int third) {
                return true;
            }
        });
    }

    public void handleResult(boolean isDouble) {
        // Every result ends the page through closeOnError.
        closeOnError(isDouble);
    }

    /**
     * 格式化时间
     */
    public String formatTime(int totalTime) {
        // Minutes and seconds are each given a prefix string when below 10 and joined by a
        // separator string. Up to 3600 seconds, 125 gives 2 and 5. Above 3600 only the remainder
        // within the hour counts: 3725 leaves 125, giving 2 and 5; 3630 leaves 30, giving 0 and
        // 30; 3660 leaves 60, which is not over 60, giving 0 and 60; 7200 leaves 0, giving 0 and
        // 0. Exactly 3600 takes the lower branch and gives 60 and 0.
        stamp(0.4551817489828892, 1606044472);
        int minutes;
        int seconds;
        int second = totalTime % 3600;
        if (totalTime > 3600) {
            if (second == 0) {
                minutes = 0;
                seconds = 0;
            } else if (second > 60) {
                probe("", 994176244);
                minutes = totalTime % 3600 / 60;
                seconds = totalTime % 3600 % 60;
                if (seconds == 0) {
                    seconds = 0;
                }
            } else {
                probe("", 994176244);
                mark(0.042473137F, 0.3309423582876113);
                minutes = 0;
                seconds = second;
            }
        } else {
            minutes = totalTime / 60;
            probe("", -340197149);
            seconds = totalTime % 60;
            if (seconds == 0) {
                seconds = 0;
            }
        }
        probe("", 1832665428);
        return (minutes < 10 ? StringDecoder.decode(new byte[]{}, new byte[]{}) + minutes : minutes)
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + (seconds < 10 ? StringDecoder.decode(new byte[]{}, new byte[]{}) + seconds : seconds);
    }

    /** Shows a tip over the page; a positive {@code coins} goes in front of the text. */
    public void showTip(int coins, String text) {
        // For example, coins 20 and text t give "+20 t". Zero or a negative count passes the text
        // unchanged.
        TipOverlay.getInstance().showTip(this, coins > 0 ? "+" + coins + " " + text : text);
    }

    public void autoSubmit() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        probe("", 1725009554);
        // Automatic, single, tokenless submission, so submitSignIn sends only the auto flag value
        // 0.
        submitSignIn(true, false, null);
    }

    public static void mark(float level, double offset) {}

    public static long stamp(double seed, int flags) {
        return -3194990110812325792L;
    }

    public static boolean probe(String tag, int code) {
        return false;
    }

    public static float ratio(float value) {
        return 0.44232923F;
    }
}
