// Stand-in for the Baidu mobads SDK (com.baidu.mobads.sdk.api), not the real library: called members only; the
// content feed loads a plain placeholder view with the word "Ad" and fires the callbacks as the user acts on it.
package com.baidu.mobads.sdk.api;

public enum CpuLpFontSize {
    SMALL, REGULAR, LARGE, EXTRA_LARGE
}
