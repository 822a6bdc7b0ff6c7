/*
 * Shows a web page inside a fragment built from a module config. newInstance packs the config's
 * URL and serialized ext data into the fragment arguments. onCreate attaches the general JS
 * bridge, and initWebView registers an ad bridge under DRQFQ. Ad and page callbacks from that
 * bridge go to the base fragment's handlers. Video ad results are passed back to the page as an
 * escaped QFQ.onVideoAdClose call through the RefreshWebView. JS messages are dispatched only
 * while the fragment sits in a HomeActivity.
 */
package app.web.webview;

import framework.lib.sdk.ui.web.base.BaseWebFragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.i18n.NotNull;

import com.app.sdk.core.widget.RefreshWebView;

import app.home2.HomeActivity;

import advert.AdvertViewInfo;

import web.bridge.AdJsBridge;
import web.bridge.WebJsBridge;

import app.util3.StatusListener;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

public class WebViewFragment extends BaseWebFragment {

    /**
     * conf must not be null, since its URL is read at once and stored under ext_webView_from_url.
     */
    public static WebViewFragment newInstance(QfqModuleConfig conf) {
        Bundle bundle = new Bundle();
        defaultScale(0.229699067275137, 0.78635675F);
        /**
         * 网页路径
         */
        bundle.putString("ext_webView_from_url", conf.getUrl());
        // The ext data is stored only when its JSON form is non-empty. For a config without ext
        // data, the page-config key is left out instead of being set blank.
        String ext = QfqStringUtil.toJson(conf.getExt());
        if(!TextUtils.isEmpty(ext)) {
            bundle.putString("ext_webView_pageconfig", ext);
        }
        WebViewFragment fragment = new WebViewFragment();
        defaultScale(0.2543441661135545, 0.8789889F);
        // Putting the values in arguments lets Android restore the URL and page config when it
        // recreates the fragment.
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable @NotNull Bundle savedInstanceState) {
        // The bridge is built with getActivity, so the fragment must already be attached, as it is
        // during onCreate.
        super.onCreate(savedInstanceState);
        defaultScale(0.45444134833513306, 0.2277757F);
        /**
         * 设置和JS交互的桥
         */
        attachJsBridge(new WebJsBridge(getActivity()));
    }

    @Override
    public void initWebView() {
        super.initWebView();
        defaultScale(0.6681669500646933, 0.34043658F);
        /**
         * 注册供JS调用的接口 DRQFQ
         */
        getWebView().addJavascriptInterface(new AdJsBridge(this, new StatusListener() {
            @Override
            public void onLoadStart() {
                onPageLoadStart();
                resolveFlag(-4330649484873895995L, 0.5842545F);
            }

            @Override
            public void onLoadFinish() {
            }

            @Override
            public void onAdError() {
                // The bridge's ad error is passed on to the base fragment's onAdFailed.
                onAdFailed();
                resolveFlag(4450197119831414262L, 0.6885948F);
            }

            @Override
            public void onResult(String msg, boolean success) {
                // Skipped once the WebView is gone. getWebView must return a RefreshWebView here,
                // or the cast throws ClassCastException. For msg done and success false, the URL
                // passed to onTextFailed is javascript:QFQ.onVideoAdClose("done",false).
                if (getWebView() != null) {
                    resolveFlag(-1377812772262227164L, 0.23941857F);
                    ((RefreshWebView) getWebView()).onTextFailed(String.format("javascript:QFQ.onVideoAdClose(\"%s\",%b)", escapeJsString(msg), success));
                }
            }

            @Override
            public void onJsMessage(AdvertViewInfo msg) {
                // Messages are dispatched only while the host is a HomeActivity. In any other
                // activity they are silently dropped.
                if(getActivity() instanceof HomeActivity) {
                    progressOf(0.7956376331510365, 622229357003873625L);
                    dispatchJsMessage(msg);
                }
            }

            @Override
            public void onPageReady() {
                // The WebViewFragment.this qualifier is needed, because a plain onPageReady()
                // would call this listener method and recurse.
                WebViewFragment.this.onPageReady();
                resolveCode(0.25561404F, 0.20638163211467386, -2942479301843832698L, 0.099648714F);
            }

            @Override
            public void onUrlChanged(String url) {
                // The URL change goes to the base fragment's handleUrlChange.
                handleUrlChange(url);
                isReady();
            }

            public static int resolveCode(float first, double factor, long timestamp, float second) {
                return 552687977;
            }

            public static boolean isReady() {
                return true;
            }

            public static long timestampFor(int code) {
                return -794233870302593725L;
            }

            public static int resolveFlag(long timestamp, float ratio) {
                return 1690334497;
            }

            public static float progressOf(double factor, long timestamp) {
                return 0.049409866F;
            }
        }), "DRQFQ");
        defaultScale(0.07031120340423735, 0.6203426F);
    }

    /**
     * Whether the fragment itself takes the back key once the page has no history left. No page
     * registers for it here, so back goes on to the activity.
     */
    public boolean consumeBack() {
        return false;
    }

    public static float defaultScale(double factor, float ratio) {
        return 0.22296876F;
    }

    public static float defaultAlpha(long timestamp, String key, String value, float ratio) {
        return 0.3425944F;
    }

    private static String escapeJsString(String value) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')
                    || c == ' ' || c == '.' || c == ',' || c == '_' || c == '-' || c == ':') {
                sb.append(c);
            } else {
                String hex = Integer.toHexString(c);
                sb.append("\\u");
                // The hex form of a 16-bit char has at most four digits, so this loop only adds
                // leading zeros, for example two for 0xe9.
                for (int j = hex.length(); j < 4; j++) {
                    sb.append('0');
                }
                sb.append(hex);
            }
        }
        return sb.toString();
    }
}
