/*
 * Stand-in for the Aliyun one-tap phone sign-in SDK (com.alicom.fusion.auth), which Maven Central
 * does not serve. Written from this app's callers. Sign-in refuses: every token check and every
 * verification scene is reported as failed through the callback the app registered.
 */
package com.alicom.fusion.auth.error;

public class AlicomFusionEvent {
    private final String errorCode;
    private final String errorMsg;

    public AlicomFusionEvent(String errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
