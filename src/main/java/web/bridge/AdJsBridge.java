/*
 * Methods exposed to page JavaScript, each handing its work to runOnUiActivity from the base
 * class. Video-ad requests are filtered by ad type, gated by isLoggedIn, loaded through
 * AdManager2, and every outcome is funnelled through deliverResult into handleResult, which
 * reports it to the stored StatusListener. The speed-up red packet call goes through a throttle
 * and ends in the listener's onLoadFinish. The listener given at construction is shared by all of
 * these paths.
 */
package web.bridge;

import app.scanner.identify.ui.identify.result.vip.VipMemberActivity;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import app.ad.manager.AdManager2;
import app.web.webview.WebViewActivity;
import app.web.webview.WebViewFragment;
import ad.callback.AdVideoListener;
import app.analytics.ActionHandler;
import app.jsbridge.AbstractJsBridge;
import app.util3.StatusListener;

import app.util.DeviceUtils2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class AdJsBridge extends AbstractJsBridge {

    private final String sourceId = "fdwdncqqf2";

    /**
     * Same listener handed to the base class, kept here so results can be reported; it may be
     * null, which handleResult tolerates.
     */
    private StatusListener callback2;

    public AdJsBridge(WebViewActivity activity, StatusListener callback) {
        super(activity, callback);
        callback2 = callback;
    }

    public AdJsBridge(WebViewFragment fragment, StatusListener callback) {
        super(fragment, callback);
        this.callback2 = callback;
    }

        /**
         * Passes type, URL and title to ActionHandler.handleAction together with getActivity().
         */
        private void openWebModule2(int type, String jumpUrl, String title, Activity activity) {
        ActionHandler.handleAction(type, jumpUrl, title, getActivity());
    }

    @JavascriptInterface
    public void openMemberCenter() {
        runOnUiActivity(activity -> VipMemberActivity.start(activity));
    }

    @JavascriptInterface
    public void openRewardPop(String params) {

    }

    @JavascriptInterface
    public void openSpeedupRoundRedpacket() {
        // Passes openSpeedupRedpacket to QfqFunctionUtil.throttle under a fixed key with 800L,
        // instead of calling it directly.
        QfqFunctionUtil.throttle("openSpeedupRoundRedpacket", this::openSpeedupRedpacket, 800L);
    }


        @Override
        @JavascriptInterface
    public void openWebModuleWithType(int type, String jumpUrl, String title) {
        // Nothing happens, not even a callback, when the activity check fails.
        if (isActivityInvalid()) return;
        // Type 0 opens the URL as a plain page in WebViewActivity; every other type is resolved by
        // ActionHandler.
        if (type == 0) {
            openWebPage(jumpUrl, title, WebViewActivity.class);
            return;
        }
        runOnUiActivity(activity -> openWebModule2(type, jumpUrl, title, activity));
    }


        @JavascriptInterface
    public void showFullscreenVideo(String params, String params2) {
        runOnUiActivity(activity -> showFullscreenAd(params, activity));
    }

    @JavascriptInterface
    public void showRewardVideo(String params, String params2) {
        runOnUiActivity(activity -> showRewardAd(params, activity));
    }

    @JavascriptInterface
    public void showVideoAdWithType(int adType, String params, String params2) {
        // Type 4 is the reward video and type 5 the fullscreen video; any other type is ignored
        // and no result is reported.
        if (adType == 4) {
            showRewardVideo(params, params2);
        } else if (adType == 5) {
            showFullscreenVideo(params, params2);
        }
    }

    private void showFullscreenAd(String params, Activity activity) {
        // Without consent, isLoggedIn has already reported a failure, so the page still receives
        // an answer.
        if (!isLoggedIn()) return;

        AdManager2.loadVideoByCode(getActivity(), params, new AdVideoListener() {
            // Created fresh for each load, so a skip in one ad never leaks into the result of
            // another; onVideoSkip sets it before onResponse reads it.
            private boolean videoSkipped = false;
            @Override
            public void onVideoShow() {

            }

            @Override
            public void onVideoSkip() {
                videoSkipped = true;
            }

            @Override
            public void onResponse(boolean success, String errroMsg) {
                deliverResult(success, errroMsg, videoSkipped);
            }
        });
    }

    private void showRewardAd(String params, Activity activity) {
        if (!isLoggedIn()) return;

        // Uses loadVideoAd, while the fullscreen path uses loadVideoByCode; the listener logic is
        // otherwise identical.
        AdManager2.loadVideoAd(getActivity(), params, new AdVideoListener() {
            private boolean videoSkipped = false;
            @Override
            public void onVideoShow() {

            }

            @Override
            public void onVideoSkip() {
                videoSkipped = true;
            }

            @Override
            public void onResponse(boolean success, String errroMsg) {
                deliverResult(success, errroMsg, videoSkipped);
            }
        });
    }

    private boolean isLoggedIn() {
        // When DeviceUtils2.hasConsent() is false, a failure result with no message is delivered
        // before returning false.
        if (!DeviceUtils2.hasConsent()) {
            deliverResult(false, null, false);
            return false;
        }
        return true;
    }

    private void deliverResult(boolean success, String errroMsg, boolean videoSkipped) {
        runOnUiActivity(activity -> handleResult(success, errroMsg, videoSkipped, activity));
    }

    private void handleResult(boolean success, String errroMsg, boolean videoSkipped,
                              Activity activity) {
        // A failed load always reports the skip flag as false, whatever onVideoSkip recorded, and
        // the message is passed through either way; with no listener the result is dropped.
        if (callback2 != null) {
            if (success) {
                callback2.onResult(errroMsg, videoSkipped);
            } else {
                callback2.onResult(errroMsg, false);
            }
        }
    }

    private void openSpeedupRedpacket() {
        // Ends in the listener's onLoadFinish, not in any ad or page action.
        runOnUiActivity(activity -> onCloseRequest(activity));
    }

        private void onCloseRequest(Activity activity) {
        if (callback2 != null) {
            callback2.onLoadFinish();
        }
    }
}
