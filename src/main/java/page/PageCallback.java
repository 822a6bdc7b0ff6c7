package page;

import android.app.Activity;

/** The page host a browser bridge (web.bridge2.AdJsBridge) reports to: ad results, captcha, page state. */
public interface PageCallback {
    Activity getActivity();

    void onNoAd();

    void onAdResult(String adId, String shownAdId);

    void onCaptchaResult(boolean success, String token);

    void onReady();

    void setPageConfig(String config);

    void onPullVideo(int type, String data);
}
