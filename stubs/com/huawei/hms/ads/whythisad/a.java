// Stand-in for the Huawei PPS ad SDK (com.huawei.openalliance / com.huawei.hms.ads), not the real library: called
// members only; ads load a plain placeholder view with the word "Ad" and fire the callbacks as the user acts on it.
package com.huawei.hms.ads.whythisad;

/** The "why this ad" feedback entry of an ad (type only in the tree). */
public class a {
}
