/*
 * Each constant pairs a numeric code with a fixed English message, read through getErrorCode and
 * getMessage. The thousands digit groups the ad kind: 1xxx splash, 2xxx banner, 3xxx interstitial
 * and 5xxx feed. The last digits number the error within that kind.
 */
package app.splash;

/** Errors the ad adapters report to their listeners when an ad cannot be loaded or shown. */
public enum AdErrorCode {
    SPLASH_CONTAINER_INVISIBLE(1001, "splash container is not visible"),
    SPLASH_LOAD_ERROR(1002, "splash ad failed to load"),
    SPLASH_RENDER_ERROR(1003, "splash ad failed to render"),
    SPLASH_UNKNOWN_ERROR(1004, "splash ad unknown error"),
    BANNER_LOAD_ERROR(2001, "banner ad failed to load"),
    BANNER_EMPTY_AD(2002, "banner ad: no ad returned"),
    BANNER_RENDER_FAILED(2003, "banner ad failed to render"),
    INTERACTION_LOAD_ERROR(3001, "interstitial ad failed to load"),
    INTERACTION_NOT_READY(3002, "interstitial ad is not ready"),
    INTERACTION_UNKNOWN_ERROR(3003, "interstitial ad unknown error"),
    FEED_LOAD_ERROR(5001, "feed ad failed to load"),
    FEED_EMPTY_AD(5002, "feed ad: no ad returned"),
    FEED_RENDER_FAILED(5003, "feed ad failed to render"),
    FEED_TYPE_ERROR(5004, "feed ad has an unsupported type"),
    /**
     * None of these constants uses a code in the 4xxx range.
     */
    FEED_UNKNOWN_ERROR(5005, "feed ad unknown error");

    private final int errorCode;
    private final String message;

    /**
     * Enum constructors are implicitly private, so the codes are fixed to the constants listed
     * above.
     */
    AdErrorCode(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
