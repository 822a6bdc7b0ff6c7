// Stand-in for the Pangle/CSJ (GroMore) ad SDK (com.bytedance.sdk.openadsdk), not the real library: called members only;
// ads load a plain placeholder view with the word "Ad" and fire the callbacks as the user acts on it.
package com.bytedance.sdk.openadsdk;

public class CSJAdError {
    private final int code;
    private final String msg;

    public CSJAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
