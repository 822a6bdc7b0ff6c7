/*
 * Stand-in for the Aliyun one-tap phone sign-in SDK (com.alicom.fusion.auth), which Maven Central
 * does not serve. Written from this app's callers. Sign-in refuses: every token check and every
 * verification scene is reported as failed through the callback the app registered.
 */
package com.alicom.fusion.auth;

public interface HalfWayVerifyResult {
    void verifyResult(boolean passed);
}
