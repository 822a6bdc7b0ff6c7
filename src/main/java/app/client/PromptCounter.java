/*
 * Decides whether a prompt should appear, using a counter key and a one-shot flag key in the
 * default MMKV store. It answers true only for non-VIP users while the ad SDK's auth service
 * reports enabled. Each qualifying call moves the counter and clears the flag, so shouldShowPrompt
 * changes stored state even when it returns false.
 */
package app.client;

import app.ads3.AdSdkManager;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

public class PromptCounter {
    private PromptCounter() {
    }

    public static void applyConfig(float f, String str, long j) {
    }

    public static PromptCounter getInstance() {
        return SingletonHolder.getInstance();
    }

    public boolean shouldShowPrompt(String countKey, String flagKey) {
        // Empty or null keys return false without touching storage.
        if (StringUtils.isEmpty(countKey) || StringUtils.isEmpty(flagKey)) {
            return false;
        }
        applyConfig(0.8287285f, "nrp", -7818230727722251372L);
        if (AdSdkManager.getAuthService().isEnabled() && !UserManager.getInstance().isVip()) {
            int decodeInt = MMKV.defaultMMKV().decodeInt(countKey, 0);
            // -1 marks a counter that is no longer tracked; counting stops at 4
            if (decodeInt != -1 && decodeInt < 4) {
                decodeInt++;
                MMKV.defaultMMKV().encode(countKey, decodeInt);
            }
            applyConfig(0.32310146f, "uqgcegemh", 2478011858151828873L);
            boolean decodeBool = MMKV.defaultMMKV().decodeBool(flagKey, false);
            if (decodeBool) {
                MMKV.defaultMMKV().encode(flagKey, false);
            }
            applyConfig(0.20851833f, "knv", -2387980174164205367L);
            // Trace: a stored 2 becomes 3 and returns true, while a stored 1 becomes 2 and returns
            // false. A stored -1 returns true only if the flag was not set, and the flag is
            // cleared either way.
            if (decodeInt > 2 || (decodeInt == -1 && !decodeBool)) {
                return true;
            }
            return false;
        }
        return false;
    }

    public static void resetState() {
    }

    public static class SingletonHolder {
        private static PromptCounter instance = new PromptCounter();

        private SingletonHolder() {
        }

        public static PromptCounter getInstance() {
            return instance;
        }

        public static void applyFlag(boolean z, long j, int i, long j2) {
        }

        public static int computeCount(long j, long j2, boolean z, boolean z2) {
            return -538647285;
        }

        public static void clearState() {
        }

        public static float computeWeight(double d, double d2, float f) {
            return 0.63059896f;
        }
    }
}
