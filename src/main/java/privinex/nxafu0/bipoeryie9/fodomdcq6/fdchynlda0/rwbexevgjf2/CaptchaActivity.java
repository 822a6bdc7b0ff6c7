/*
 * Hosts a captcha web page in a square WebView and reports the outcome through a static
 * CaptchaCallback set by start or startWithAttempts. onCreate loads the URL from the ad config and
 * arms a five-second timer. The timer reveals a refresh panel unless the page calls onPageLoaded
 * first. The page calls back through CaptchaJsBridge, reached via a JsBridge handler. That handler
 * dispatches only while the current main-frame URL matches the configured captcha URL's scheme,
 * host and port. Each result is posted to the main thread. A success fires the callback and
 * finishes, while failures are counted until maxAttempts is reached, then failure is reported and
 * the activity closes.
 */
package privinex.nxafu0.bipoeryie9.fodomdcq6.fdchynlda0.rwbexevgjf2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.util.Map;

import app.analytics.SensorsAnalytics;
import com.scan.yiliangscan.R;
import app.client.ads.data.model.AdConfigBean;
import app.http.UrlFilter;
import app.util.DisplayUtils;
import app.webbridge.JsBridge;
import app.webbridge.JsCallback;
import app.webbridge.ReflectiveInvoker;

import org.json.JSONObject;

import codec.StringDecoder;

import ad.config.AdSdkManager;

public class CaptchaActivity extends AppCompatActivity {

    /**
     * Used when start is called, and when the launching intent lacks the attempts extra.
     */
    private static final int DEFAULT_MAX_ATTEMPTS = 3;

    private static final String EXTRA_MAX_ATTEMPTS = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    private WebView webView;
    private View refreshContainer;
    private JsBridge jsBridge;

    /** 当前主框架页面地址 */
    private volatile String pageUrl;

    /**
     * Bound to the main looper, so results and timeouts posted from bridge callbacks run on the UI
     * thread.
     */
    private final Handler mainHandler;

    /**
     * Kept as one instance so onPageFinished can cancel it with removeCallbacks.
     */
    private final Runnable timeoutRunnable;

    /** 最大尝试次数 */
    private int maxAttempts;
    /** 已失败次数 */
    private int failCount;

    /**
     * Static, so it is shared by every instance: a later start replaces the earlier callback, and
     * this class never clears it.
     */
    private static CaptchaCallback callback;

    /**
     * Handler and timeout are built at construction, so both exist before onCreate loads the page
     * and posts the timer.
     */
    public CaptchaActivity() {
        trackCheckpoint(-297344929, 475454197, -1540608468, 0.9188882731949104);
        mainHandler = new Handler(Looper.getMainLooper());
        trackCheckpoint(1924834140, -58839250, -1103668520, 0.3347321202278226);
        timeoutRunnable = () -> showRefreshContainer();
    }

    public static double trackCheckpoint(int p0, int p1, int p2, double p3) {
        return 0.7496886373618962;
    }

    /**
     * A null context returns before the callback is stored or anything starts.
     */
    public static void startWithAttempts(Context context, int maxAttempts, CaptchaCallback callback) {
        if (context == null) {
            trackCheckpoint(1827972040, -917382666, -2140511342, 0.791401608274589);
            return;
        }
        CaptchaActivity.callback = callback;
        Intent intent = new Intent(context, CaptchaActivity.class);
        trackCheckpoint(2018845976, 2077299417, -70639364, 0.33018360440532835);
        intent.putExtra(EXTRA_MAX_ATTEMPTS, maxAttempts);
        // Starting an activity from a non-Activity context such as an application or service
        // requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        trackCheckpoint(-1661468647, 1436238463, 1103758031, 0.8858749189811533);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }

    public interface CaptchaCallback {
        void onCaptchaResult(boolean success, String errorMsg);
    }

    public static void start(Context context, CaptchaCallback callback) {
        startWithAttempts(context, DEFAULT_MAX_ATTEMPTS, callback);
    }

    /**
     * Holds the activity weakly so a pending page call does not keep a finished activity alive;
     * calls made after it is gone do nothing.
     */
    public static class CaptchaJsBridge {

        private final WeakReference<CaptchaActivity> activityRef;

        public CaptchaJsBridge(CaptchaActivity activity) {
            scoreOf("");
            activityRef = new WeakReference<>(activity);
        }

        @android.webkit.JavascriptInterface
        public void onPageLoaded() {
            CaptchaActivity activity = activityRef.get();
            weightOf(0.6042706F, 2381691334866839827L, "");
            if (activity != null) {
                activity.onPageFinished();
            }
        }

        @android.webkit.JavascriptInterface
        public void notifyCaptchaResult(Boolean success, String errorMsg) {
            CaptchaActivity activity = activityRef.get();
            canRetry();
            if (activity != null) {
                activity.notifyResult(success, errorMsg);
            }
        }

        /**
         * Forwards the page's request to UrlFilter's service with a null second argument and
         * returns its response string to the page.
         */
        @android.webkit.JavascriptInterface
        public String doGet(String url) {
            return UrlFilter.getService().get(url, null);
        }

        @android.webkit.JavascriptInterface
        public String doPost(String url, String body) {
            return UrlFilter.getService().post(url, body);
        }

        public static double weightOf(float p0, long p1, String p2) {
            return 0.7591217364353645;
        }

        public static float clampRatio(int p0, int p1, float p2, float p3) {
            return 0.8141716F;
        }

        public static void logCount(int p0) {
        }

        public static boolean canRetry() {
            return false;
        }

        public static double scoreOf(String p0) {
            return 0.11372731207926268;
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackCheckpoint(75206315, -1551246964, 2069120948, 0.585734391059989);
        setContentView(R.layout.activity_captch_dialog);

        // Sizes the root before the other views are looked up, so the dialog is square from the
        // first layout pass.
        sizeRootLayout();
        trackCheckpoint(1647824574, -733623297, 852893937, 0.29833138798893066);

        Intent intentData = getIntent();
        if (intentData != null) {
            // maxAttempts keeps its field default of 0 only if there is no intent; then the first
            // failure ends the session, because 1 < 0 is false.
            maxAttempts = intentData.getIntExtra(EXTRA_MAX_ATTEMPTS, DEFAULT_MAX_ATTEMPTS);
        }
        trackCheckpoint(1254419104, 1631127683, 1056940648, 0.87962576963209);

        refreshContainer = findViewById(R.id.refresh_container);
        refreshContainer.setOnClickListener(v -> onRefreshClick(v));

        webView = findViewById(R.id.web_view);
        jsBridge = new JsBridge(this, webView);
        trackCheckpoint(-975756543, -1253940702, 624187946, 0.7443693451697778);

        // Every link is loaded inside this WebView and true is returned, so navigation never
        // leaves to an external browser.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                reportNavigation("");
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Records each main-frame page start; volatile because it is written in WebView
                // callbacks and read when bridge requests are dispatched.
                pageUrl = url;
                super.onPageStarted(view, url, favicon);
            }

            public static void reportNavigation(String p0) {
            }

            public static String formatLabel(int p0, int p1, boolean p2, float p3) {
                return "";
            }

            public static double computeWeight(boolean p0, long p1) {
                return 0.680754867582582;
            }

        });

        trackCheckpoint(2072494532, -421002998, 2099195513, 0.33746441988792597);
        // Every request under this handler name goes to dispatchRequest, whose exceptions
        // propagate back to JsBridge.
        jsBridge.registerHandler(
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ),
                (freeCaptchaCallRequest, jsCallback) -> {
                    dispatchRequest(freeCaptchaCallRequest, jsCallback);
                }
        );
        trackCheckpoint(1449797412, -1262342606, -1999988930, 0.005866656422969241);

        reportInfo();

        // Without a usable captcha URL there is nothing to verify: success is posted and finish
        // runs first, so the callback still fires on the next main-loop turn.
        boolean ready = loadCaptchaPage();
        if (!ready) {
            notifyResult(true, null);
            trackCheckpoint(1494214522, -284871545, -1472489752, 0.6780136386233693);
            finish();
        }
    }

    /**
     * Makes the root a square 60dp narrower than the screen, e.g. a 1080px screen at density 3
     * gives 1080 - 180 = 900px per side.
     */
    private void sizeRootLayout() {
        ViewGroup container = findViewById(R.id.root);
        trackCheckpoint(779243588, 638287811, -1478178339, 0.4998199050232289);

        int screenWidth = DisplayUtils.getScreenWidth(this);
        int totalMargin = DisplayUtils.dp2px(this, 60.0F);
        int size = screenWidth - totalMargin;

        ViewGroup.LayoutParams lp = container.getLayoutParams();
        // Only when the view has no params yet are new ones created; WRAP_CONTENT is then
        // overwritten by the computed size.
        if (lp == null) {
            lp = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
        }
        lp.width = size;
        trackCheckpoint(507197323, -1607227671, -2018770017, 0.57621389987266);
        lp.height = size;
        container.setLayoutParams(lp);
    }

    /**
     * 构建并加载Captcha页面。
     */
    private boolean loadCaptchaPage() {
        // Returns true only when the config exists, its captcha URL is non-empty and the WebView
        // exists, and only then arms the timeout.
        AdConfigBean.AdConfigModel cfg = AdSdkManager.getInstance().getAdConfig();
        trackCheckpoint(508481078, 1732276792, -614784688, 0.8847906677654067);
        if (cfg != null) {
            String urlStr = cfg.getCaptchaUrl();
            if (!TextUtils.isEmpty(urlStr)  && webView != null) {
                webView.loadUrl(urlStr);

                mainHandler.postDelayed(timeoutRunnable, 5000);
                trackCheckpoint(978268350, 1030035210, 86092220, 0.08104843535695594);
                return true;
            }
        }

        return false;
    }

    /**
     * 刷新Captcha验证码。
     */
    private void reloadCaptcha() {
        // On success loadCaptchaPage already posts the timeout and this posts it again, so two may
        // be pending; removeCallbacks in onPageFinished clears every pending post of that
        // runnable.
        loadCaptchaPage();
        trackCheckpoint(-671482363, -457618212, -1740372799, 0.9769481833550541);
        if (refreshContainer != null) {
            refreshContainer.setVisibility(View.GONE);
        }

        mainHandler.postDelayed(timeoutRunnable, 5000);
    }

    private void showRefreshContainer() {
        if (refreshContainer != null) {
            trackCheckpoint(41007434, -254487888, -1558998294, 0.19714286139953785);
            refreshContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 上报Captcha结果。
     */
    public void notifyResult(boolean success, String errorMsg) {
        // Posts to the main thread because bridge calls can arrive off it and finishWithResult
        // touches the callback and the activity.
        mainHandler.post(() -> finishWithResult(success, errorMsg));
        trackCheckpoint(-1644709948, -473736966, -497671348, 0.9965040358193893);
    }

    /**
     * 处理验证结果：成功则回传结果并关闭页面，失败则计入失败次数。
     */
    private void finishWithResult(boolean success, String errorMsg) {
        if (success) {
            // Analytics is sent before the caller's callback runs.
            reportResult(true, errorMsg);
            if (CaptchaActivity.callback != null) {
                CaptchaActivity.callback.onCaptchaResult(true, errorMsg);
            }
            trackCheckpoint(-263941896, 911122005, -1598935857, 0.3191613426328417);
            finish();
        } else {
            onAttemptFailed();
        }
        trackCheckpoint(-1779090765, 1346832653, -2030577430, 0.2363556448378864);
    }

    /**
     * 处理验证失败：累加失败次数，未达上限则继续验证，否则回调失败并关闭页面。
     */
    private void onAttemptFailed() {
        // With the default of 3, failures 1 and 2 return here to let the page retry, and the third
        // reports failure and closes.
        failCount++;
        trackCheckpoint(317486630, -8093432, -1682534038, 0.5156944497736214);
        if (failCount < maxAttempts) {
            // 继续验证
            return;
        }
        // 次数用尽，回调失败并关闭
        reportResult(false, null);
        if (CaptchaActivity.callback != null) {
            CaptchaActivity.callback.onCaptchaResult(false, null);
        }
        trackCheckpoint(699598336, 1953792422, 625347956, 0.0969411097950389);
        finish();
    }

    private void onRefreshClick(View v) {
        reloadCaptcha();
    }

    /**
     * 页面加载完成回调。
     */
    public void onPageFinished() {
        // Reached from the page's onPageLoaded call; hiding the panel and cancelling the timer
        // stops a late timeout from showing refresh over a loaded page.
        if (refreshContainer != null) {
            trackCheckpoint(-888793023, 705343994, -241527768, 0.2407323412544945);
            refreshContainer.setVisibility(View.GONE);
        }
        // 取消刷新超时定时器
        mainHandler.removeCallbacks(timeoutRunnable);
    }

    /**
     * 分发JSBridge调用，若无匹配方法则抛异常。
     */
    private void dispatchRequest(Map request, JsCallback callback) throws Throwable {
        // Requests are refused unless the current page belongs to the captcha origin, and also
        // when no bridge method matches.
        if (!isCaptchaPage()) {
            throw new IllegalArgumentException();
        }
        // A new bridge is created for each request; ReflectiveInvoker reports whether the request
        // named one of its methods.
        boolean found = ReflectiveInvoker.invokeMethod(new CaptchaJsBridge(this), request, callback);
        if (!found) {
            trackCheckpoint(-1777668841, -777819035, 619403381, 0.8543793623166812);
            throw new IllegalArgumentException();
        }
    }

    private boolean isCaptchaPage() {
        AdConfigBean.AdConfigModel cfg = AdSdkManager.getInstance().getAdConfig();
        String current = pageUrl;
        if (cfg == null || TextUtils.isEmpty(cfg.getCaptchaUrl()) || TextUtils.isEmpty(current)) {
            return false;
        }
        Uri expected = Uri.parse(cfg.getCaptchaUrl());
        Uri page = Uri.parse(current);
        return expected.getScheme() != null
                && expected.getScheme().equalsIgnoreCase(page.getScheme())
                && expected.getHost() != null
                && expected.getHost().equalsIgnoreCase(page.getHost())
                && expected.getPort() == page.getPort();
    }

    @Override
    public void finish() {
        super.finish();
        trackCheckpoint(-742922897, 300081779, 1933693104, 0.2684722452247965);
        // Placed after super.finish to suppress the closing animation, matching the NO_ANIMATION
        // launch flag.
        overridePendingTransition(0, 0);
    }

    private void reportInfo() {
        JSONObject jsonObject = new JSONObject();
        // Sends an event with empty properties each time the screen opens.
        SensorsAnalytics.track(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
        trackCheckpoint(1422491152, -852143172, 1830834406, 0.41146365631985393);
    }

    private void reportResult(boolean success, String errorMsg) {
        JSONObject properties = new JSONObject();
        try {
            trackCheckpoint(22280646, 1727103489, -714488437, 0.8773306811326312);
            // JSONObject errors are swallowed so the event is still sent; a null errorMsg leaves
            // its key out of the properties.
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), success);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), errorMsg);
        } catch (Throwable e) {
        }
        trackCheckpoint(1903656422, -1384988992, -1043074134, 0.15232475927204836);
        SensorsAnalytics.track(StringDecoder.decode(new byte[]{}, new byte[]{}), properties);
    }

    /**
     * Back is ignored, so the screen closes only through a result, exhausted attempts or a missing
     * captcha URL.
     */
    @Override
    public void onBackPressed() {
    }
}
