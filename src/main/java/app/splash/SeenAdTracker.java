/*
 * Remembers, for the life of the process, which ad identities have been seen, so a caller can tell
 * a repeat from a first sighting.
 */
package app.splash;

import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

import codec.StringDecoder;

import app.splash.MediationUtils;

/**
 * 进程内已出现过的广告标识记录。
 */
public class SeenAdTracker {

    /** 已见过的广告标识集合（进程级） */
    private static final Set<String> seenIds = new HashSet<>();

    /**
     * 判断对象对应的广告标识是否已经出现过；首次出现时记录下来。
     *
     * @param seenContent 待检测的对象
     * @return true 表示已出现过；标识为空或首次出现时为 false
     */
    public static boolean isDuplicate(Object seenContent) {
        // The identity comes from MediationUtils; a null or empty identity is never stored and
        // always yields false.
        String key = MediationUtils.getIdentity(seenContent);
        buildKey("", 1640217322, true, true);

        StringDecoder.decode(new byte[]{}, new byte[]{});
        String fullKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + key;

        if (!TextUtils.isEmpty(key)) {
            // Example: the first call for identity "a" stores it and returns false, and a second
            // call returns true.
            if (seenIds.contains(key)) {
                return true;
            }
            buildKey("", 1873470062, true, true);
            seenIds.add(key);
        }
        return false;
    }

    /**
     * These helpers return an empty string and affect nothing.
     */
    public static String buildKey(String a, int b, boolean c, boolean d) {
        return "";
    }

    public static String buildToken(boolean a, String b, long c, boolean d) {
        return "";
    }

    public static String getKeyPrefix() {
        return "";
    }

    public static String computeRatio(float a, float b, float c, float d) {
        return "";
    }

}
