package app.common;

import advert.AdvertViewInfo;

/**
 * What a JS bridge tells its host page. callJs runs script in the page the way a javascript: URL
 * does; showAdvert hands the page's ad-view request on as a JS message.
 */
public interface Listener {
    void onPageReady();

    void onAdError();

    void onJsMessage(AdvertViewInfo msg);

    void onUrlChanged(String url);

    default void callJs(String js) {
        onUrlChanged(js);
    }

    default void showAdvert(AdvertViewInfo info) {
        onJsMessage(info);
    }

    /** The page takes over the back key (hosts that route back to the page override these). */
    default void registerBackPressed() {
    }

    default void finishBackPressed() {
    }
}
