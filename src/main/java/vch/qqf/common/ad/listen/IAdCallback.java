/*
 * Listener types for the kit's video and interaction ads; each reports its outcome and ad info
 * through onResponse, plus show, click and skip events.
 */
package vch.qqf.common.ad.listen;

/** Callbacks of the kit's AdConfig-driven ads. */
public interface IAdCallback {
    interface IVideoCallback {
        void onResponse(boolean rewarded, String adInfo);

        void onVideoShow(String adInfo);

        void onVideoSkip();

        void onAdVideoBarClick();
    }

    interface IInteractionAdCallback {
        void onResponse(boolean shown, String adInfo);

        void onAdShow(String adInfo);

        void onAdClicked();

        void onSkip();
    }
}
