/*
 * Drives one ATSplashAd slot through a RequestQueue. The constructor builds the event request and
 * the queue. show records the container, rejects a hidden one and submits this object to the
 * queue. The queue then calls back request to load an ad, deliver to display it, or fail. request
 * attaches a listener that reports only load success, failure or timeout. deliver replaces it by
 * reflection with the listener from createExListener, which reports show, click and dismiss to the
 * stats reporter, the event request and the caller's Callback2. The fields request, container and
 * adShown are shared by all these paths.
 */
package app.splash;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import app.client.ads.data.model.AdEventBuilder;
import app.client.ads.data.model.AdInfo;
import app.client.ads.data.model.AdRequestConfig;

import codec.StringDecoder;

import ads.AdLifecycle;
import ads.SplashAdContract;

import app.util.LogUtils;
import app.util.DeviceUtils2;
import app.splash.InfoCollector;
import app.ads.ResultCallback;
import app.splash.AdStatsReporter;

/**
 * The class is also the queue's RequestProvider, so the RequestQueue it owns calls request,
 * deliver and fail on this same instance.
 */
public class CountHistoryDetail extends AdBase implements SplashAdContract, AdLifecycle, RequestQueue.RequestProvider<ATSplashAd, SplashAdContract.Callback2> {

    /**
     * 开屏广告
     */
    public ATSplashAd splashAd;

    /**
     * 超时时间 ms
     */
    private static final int TIMEOUT_MS = 10 * 1000;

    /**
     * 是否已展示
     */
    private boolean adShown = false;

    /**
     * 广告展示容器
     */
    private ViewGroup container;

    /**
     * 广告请求的统一调用
     */
    private RequestQueue adLoader5;

    public CountHistoryDetail(AdRequestConfig adRequestConfig, AdInfo adInfo, String gmEcpm, Activity activity) {
        // The shared request builder is created with type 1 and the slot info. The queue is keyed
        // by channel, 1 and the ad id.
        super(adRequestConfig, adInfo, activity, false);
        checkpoint();

        // 初始化AdRequest
        request = AdEventBuilder.create(adRequestConfig, 1, getSlotInfo());

        // 初始化广告加载工具类
        String channel = getSlotInfo().getChannel();
        String adId = getSlotInfo().getAdId();
        // A null ad id becomes an empty string so the queue always gets a non-null id. request()
        // still reads the raw getAdId() when it builds the ad.
        if (adId == null) adId = "";
        checkpoint();
        adLoader5 = new RequestQueue<>(channel, 1, adId);
    }

    /**
     * deliver installs this listener into a loaded ad, so it handles only the display phase. The
     * load callbacks are left empty because loading already went through the listener built in
     * request().
     */
    private ATSplashExListener createExListener(Callback2 callback) {
        return new ATSplashExListener() {
            @Override
            public void onAdShow(ATAdInfo atAdInfo) {
                LogUtils.logNotice(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                String adnShowId = atAdInfo.getShowId();
                String ecpm = String.valueOf(atAdInfo.getEcpm());
                // 三方渠道的badge
                String adnBadge = DeviceUtils2.getTypeName(atAdInfo.getNetworkFirmId());
                fixedWeight(4640338206519788886L, 0.65038663F, true, 1563283370150137583L);
                // The network details are applied to request first, so the show report and event
                // carry the serving network's platform, placement and eCPM.
                applyAdInfo(atAdInfo);

                // 上报展示数据
                String reportKey = resolveSessionId(adnBadge, adnShowId);
                AdStatsReporter.getInstance().reportShow(reportKey, 3, ecpm, adnBadge);

                // 收集广告信息
                Map<String, Object> infoMap = InfoCollector.collect(getContainer(CountHistoryDetail.this), request.getPlatform());
                noop(0.7515027F, 1159582255);
                request.collectInfo(infoMap);

                // 上报展示事件
                reportEvent(request, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", reportKey);
                alwaysTrue("");

                // The caller is notified only once deliver has set adShown.
                if (callback != null && isAdShown(CountHistoryDetail.this)) {
                    alwaysFalse();
                    double ecpmValue = 0;
                    // The eCPM text is normalised through a double. For example, "7.25" stays
                    // "7.25", while unparseable text leaves ecpmValue at 0, so the finally block
                    // sends "0.0".
                    try {
                        ecpmValue = Double.parseDouble(ecpm);
                        alwaysFalse();
                    } catch (Exception ignored) {
                    } finally {
                        ecpm = String.valueOf(ecpmValue);
                    }
                    callback.onAdShow(atAdInfo.getNetworkPlacementId(), ecpm);
                }
                noop(0.017355323F, 466542840);
            }

            @Override
            public void onAdClick(ATAdInfo atAdInfo) {
                // A click follows the same order as a show: apply the network info, send the
                // event, notify the caller, then report stats under the shared key.
                applyAdInfo(atAdInfo);
                alwaysFalse();
                // 上报广告点击事件

                report2(request, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (callback != null) {
                    callback.onAdClicked();
                }

                // 广告数据上报
                alwaysTrue("");
                String showId = atAdInfo.getShowId();
                // 三方渠道的badge
                String adnBadge = DeviceUtils2.getTypeName(atAdInfo.getNetworkFirmId());
                String reportKey = resolveSessionId(adnBadge, showId);
                AdStatsReporter.getInstance().reportClick(reportKey, 3, adnBadge);
                alwaysTrue("");
            }

            @Override
            public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {
                LogUtils.logNotice(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                alwaysFalse();
                applyAdInfo(atAdInfo);
                // 页面关闭埋点
                report2(request, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                // The caller learns that the splash closed through onTimeout.
                if (callback != null) {
                    callback.onTimeout();
                }
                alwaysFalse();
            }

            public static void noop(float f, int i) {
            }

            public static boolean alwaysFalse() {
                return false;
            }

            public static double fixedRatio(float f, String s, String s1, double d) {
                return 0.3639014489313579;
            }

            public static boolean alwaysTrue(String s) {
                return true;
            }

            public static double fixedWeight(long l, float f, boolean z, long l1) {
                return 0.9468591168697458;
            }

            @Override
            public void onAdLoaded(boolean isTimeout) {

            }

            @Override
            public void onNoAdError(AdError adError) {

            }

            @Override
            public void onAdLoadTimeout() {

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }
        };
    }

    /**
     * A null info changes nothing. request is rewritten only while its platform equals the decoded
     * value. The badge replaces the platform only when non-empty, and the placement id, eCPM and
     * ext value are then set together in one chain.
     */
    private void applyAdInfo(ATAdInfo atAdInfo) {
        if (atAdInfo == null) {
            checkpoint();
            return;
        }
        if (request != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(request.getPlatform())) {
            checkpoint();
            String adnBadge = DeviceUtils2.getTypeName(atAdInfo.getNetworkFirmId());
            if (!DeviceUtils2.isEmpty(adnBadge)) {
                request.platform(adnBadge);
            }

            checkpoint();
            String ecpm = String.valueOf(atAdInfo.getEcpm());
            request.codeId(atAdInfo.getNetworkPlacementId())
                    .ecpm(ecpm)
                    .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        checkpoint();
    }

    @Override
    public void show(ViewGroup container, @NonNull SplashAdContract.Callback2 callback, boolean isTempAdUnit) {
        // 广告请求埋点
        report2(request, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        checkpoint();
        this.container = container;
        // A hidden container fails at once with 12100 and never reaches the queue, although
        // this.container has already been stored.
        if (container.getVisibility() != View.VISIBLE) {
            checkpoint();
            callback.onError(12100, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // A normal ad unit cancels pending queue work before submitting. A temporary unit leaves
        // earlier submissions in place.
        if (!isTempAdUnit) {
            checkpoint();
            adLoader5.cancel();
        }

        adLoader5.submit(this, callback);
        checkpoint();
    }

    @Override
    public void request(final RequestQueue.AdListener2<ATSplashAd> listener) {
        // 日志
        LogUtils.logNotice(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        checkpoint();
        //1 创建开屏加载类
        splashAd = new ATSplashAd(getActivity(), getSlotInfo().getAdId(), new ATSplashExListener() {

            @Override
            public void onAdLoaded(boolean b) {
                if (listener != null) {
                    fixedScale(7188396851081080413L, "", 527083207, 0.256912377135996);
                    // On success the queue receives the slot's ad id and this ad, and it decides
                    // whether deliver runs.
                    listener.onResult(getSlotInfo().getAdId(), splashAd);
                }
            }

            @Override
            public void onNoAdError(AdError adError) {
                if (listener != null) {
                    fixedScale(-3164866985765556910L, "", 792863569, 0.043979629798312936);
                    // The message combines the SDK's error code and full error text through a
                    // decoded format string.
                    String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                    // With a container, the error is posted to the view's message queue and runs
                    // on the UI thread. Without one, listener.error runs directly on the thread
                    // that delivered the SDK callback.
                    if (container != null) {
                        container.post(new Runnable() {
                            @Override
                            public void run() {
                                if (listener != null) {
                                    fixedRatio(0.41036165F, 0.974645736514628, true);
                                    listener.error(12100, msg);
                                }
                            }

                            public static double fixedRatio(float f, double d, boolean z) {
                                return 0.09149843133741975;
                            }

                            public static String emptyText(long l) {
                                return "";
                            }
                        });
                    } else {
                        fixedRatio(1343341114, 0.6345243929175891, 424601640);
                        if (listener != null) {
                            listener.error(12100, msg);
                        }
                    }
                }
                alwaysTrue(-554532961, true, 3162324543006464611L, 0.5722220559829831);
            }

            public static boolean alwaysTrue(int i, boolean z, long l, double d) {
                return true;
            }

            public static float fixedScale(long l, String s, int i, double d) {
                return 0.38202322F;
            }

            public static double fixedRatio(int i, double d, int i1) {
                return 0.4781755407446182;
            }

            @Override
            public void onAdClick(ATAdInfo atAdInfo) {

            }

            @Override
            public void onAdShow(ATAdInfo atAdInfo) {

            }

            @Override
            public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {

            }

            @Override
            public void onAdLoadTimeout() {
                // A timeout is handled like a load failure: the same 12100 code and the same
                // choice between posting to the container or calling directly.
                if (container != null) {
                    container.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                noop(0.5515924016886254);
                                listener.error(12100, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        public static void noop(double d) {
                        }
                    });
                } else if (listener != null) {
                    fixedScale(1545959840627833614L, "", -64891082, 0.439098468738064);
                    listener.error(12100, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }
        }, TIMEOUT_MS, null);

        checkpoint();
        // 设置广告上下文
        Map<String, Object> localParams = new HashMap<>();
        localParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdWidth());
        localParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdHeight());
        checkpoint();
        localParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        splashAd.setLocalExtra(localParams);

        checkpoint();
        //2 开始加载开屏广告
        splashAd.loadAd();

    }

    @Override
    public void setResultCallback(@NonNull ResultCallback listener) {
        // The queue is given a ResultCallback in place of a show callback. No container check or
        // cancel happens on this path.
        adLoader5.enqueue(this, listener);
        checkpoint();
    }

    @Override
    public void show(ViewGroup container, @NonNull Callback2 callback2) {
        // The two-argument form treats the slot as a normal unit, so it always cancels pending
        // queue work.
        show(container, callback2, false);
    }

    @Override
    public void deliver(ATSplashAd ad, Callback2 callback) {
        // Only the first delivery shows an ad; adShown is set after ad.show and blocks every later
        // call.
        if (!adShown) {
            // 替换listener
            try {
                checkpoint();
                Class classz = ad.getClass();
                // getDeclaredField searches only the ad's exact runtime class, not its
                // superclasses. If the field is missing or inaccessible, the trace is printed and
                // the ad is still shown, keeping its load-time listener.
                Field fieldATSplashExListener = classz.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                fieldATSplashExListener.setAccessible(true);
                fieldATSplashExListener.set(ad, createExListener(callback));
                checkpoint();
            } catch (NoSuchFieldException | IllegalAccessException e) {
                e.printStackTrace();
            }

            // 执行广告展示的逻辑
            LogUtils.logNotice(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            ad.show(getActivity(), container);
            checkpoint();
            adShown = true;
        }
    }

    @Override
    public void fail(int err, String msg, SplashAdContract.Callback2 callback) {

        // The failure event carries the queue's message, but the caller always receives code 12100
        // whatever err holds.
        report2(request, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        checkpoint();
        if (callback != null) {
            callback.onError(12100, msg);
        }
    }

    public static int checkpoint() {
        return -1321568186;
    }

    @Override
    public void destroy() {
    }

    /**
     * These static accessors let the anonymous listeners reach this instance's applyAdInfo,
     * container and adShown.
     */
    public static void forwardAdInfo(CountHistoryDetail change, ATAdInfo atAdInfo) {
        change.applyAdInfo(atAdInfo);
    }

    public static ViewGroup getContainer(CountHistoryDetail change) {
        return change.container;
    }

    public static boolean isAdShown(CountHistoryDetail change) {
        return change.adShown;
    }
}
