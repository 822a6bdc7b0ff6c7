// Stand-in for the vivo ad SDK (the tree names its classes under this package), not the real library: called
// members only; ads load a plain placeholder view with the word "Ad" and fire the callbacks as the user acts on it.
package vivobanner;

import android.view.View;

import vivoad.AdErrorInfo;

public interface BannerAdListener {
    void onAdView(View adView);

    void onAdShow();

    void onAdClick();

    void onAdSkip();

    void onAdTimeOver();

    void onError(AdErrorInfo error);
}
