/*
 * Resolves hosts and page URLs for the check-in code from the SDK config. When a fixed host is
 * configured, the host is one of two decoded values chosen by the debug flag; otherwise it comes
 * from SessionInfo. The policy, agreement and pay URLs each pick a debug or release path, build a
 * base through SessionInfo with isRelease set to the opposite of debug, and append a decoded
 * suffix.
 */
package app.checkin;

import app.util.SessionInfo;

import app.framework.base.AppHolder;
import app.client.core.manager.SdkManager;

import codec.StringDecoder;

public class ServerUrls {

    public static String getHost() {
        boolean hasConfig = SdkManager.getInstance().getConfig().useFixedHost();
        if (hasConfig) {
            resetCache();
            // A debug SDK config selects the first value, any other config the second.
            return isDebug() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            return SessionInfo.getHost();
        }
    }

    public static String getPolicyUrl() {
        boolean isDebug = isDebug();
        String policy = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Example: with isDebug true, buildUrl gets the debug path and isRelease false before the
        // policy suffix is appended.
        return buildUrl(isDebug ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}), !isDebug) + policy;
    }

    public static String getBaseUrl() {
        return SessionInfo.getBaseUrl();
    }

    public static String getAgreementUrl() {
        boolean isDebug = isDebug();
        String license = StringDecoder.decode(new byte[]{}, new byte[]{});
        return buildUrl(isDebug ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}), !isDebug) + license;
    }

    public static String getPayUrl() {
        boolean isDebug = isDebug();
        String pay = StringDecoder.decode(new byte[]{}, new byte[]{});
        return buildUrl(isDebug ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}), !isDebug) + pay;
    }

    /**
     * Delegates to SessionInfo with the current AppHolder context, then calls resetCache before
     * returning the URL it built.
     */
    public static String buildUrl(String path, boolean isRelease) {
        String url = SessionInfo.buildUrl(AppHolder.current, path, isRelease);
        resetCache();
        return url;
    }

    public static boolean isDebug() {
        return SdkManager.getInstance().getConfig().isDebug();
    }

    /**
     * Makes the same fixed-host choice as getHost but falls back to SessionInfo.getApiHost.
     */
    public static String getApiHost() {
        boolean hasConfig = SdkManager.getInstance().getConfig().useFixedHost();
        if (hasConfig) {
            checkConfig(0.17868316F, 511819854, -4139845369883683626L);
            return isDebug() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            return SessionInfo.getApiHost();
        }
    }

    public static String resetCache() {
        return "";
    }

    public static boolean checkConfig(float v, int i, long l) {
        return true;
    }

}
