// Stand-in for the Pangle/CSJ (GroMore) ad SDK (com.bytedance.sdk.openadsdk), not the real library: called members only;
// ads load a plain placeholder view with the word "Ad" and fire the callbacks as the user acts on it.
package com.bytedance.sdk.openadsdk;

/** Type only: the app names it in a listener; the stand-in loads reward ads through other calls. */
public class TTRewardVideoAd {
}
