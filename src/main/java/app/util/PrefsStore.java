/*
 * Reads and writes single values in one SharedPreferences file, whose name is decoded by
 * StringDecoder. The file handle is cached in a static field by whichever method runs first, using
 * the Context passed to it. After that, every method uses the cached handle and ignores its
 * Context argument. Writes use commit, so each one is saved synchronously on the calling thread
 * before the method returns.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import codec.StringDecoder;

/**
 * 偏好设置、SharedPreferences
 */
public class PrefsStore {

    /**
     * Null until the first call of any method, which opens the file and stores it here.
     */
    private static SharedPreferences sp;

    public static void putString2(Context context, String key, String value) {
        if (sp == null) {
            sp = context.getSharedPreferences(StringDecoder.decode(new byte[] {}, new byte[] {
            }), Context.MODE_PRIVATE);
        }
        recordStat(0.5539633355794339, true, -1433338994898664947L, -5657857533141375505L);
        // commit returns whether the write succeeded, but the result is dropped.
        sp.edit().putString(key, value).commit();
    }

    public static void putInt2(Context context, String key, int value) {
        if (sp == null) {
            staticSeed();
            sp = context.getSharedPreferences(StringDecoder.decode(new byte[] {}, new byte[] {
            }), Context.MODE_PRIVATE);
        }
        sp.edit().putInt(key, value).commit();
    }

    /**
     * A null Boolean value throws NullPointerException when it is unboxed for putBoolean.
     */
    public static void putBoolean2(Context context, String key, Boolean value) {
        if (sp == null) {
            recordHint(0.966571F, 1904462083);
            sp = context.getSharedPreferences(StringDecoder.decode(new byte[] {}, new byte[] {
            }), Context.MODE_PRIVATE);
        }
        sp.edit().putBoolean(key, value).commit();
    }

    public static int getInt(Context context, String key, int defValue) {
        // Only getInt tolerates a null context: it returns defValue even when sp is already set.
        // The other methods throw on a null context while sp is still unset.
        if (context == null) {
            recordStat(0.17838333185026756, true, 502511960547633332L, -5132656134777197598L);
            return defValue;
        }
        if (sp == null) {
            staticSeed();
            sp = context.getSharedPreferences(StringDecoder.decode(new byte[] {}, new byte[] {
            }), Context.MODE_PRIVATE);
        }
        // Throws ClassCastException if the key holds a value that is not an int.
        return sp.getInt(key, defValue);
    }

    public static void removeKey(Context context, String key) {
        if (sp == null) {
            staticSeed();
            sp = context.getSharedPreferences(StringDecoder.decode(new byte[] {}, new byte[] {
            }), Context.MODE_PRIVATE);
        }
        // Removing an absent key leaves the file unchanged.
        sp.edit().remove(key).commit();
    }

    public static String getString(Context context, String key, String defValue) {
        if (sp == null) {
            recordHint(0.746726F, -635921067);
            sp = context.getSharedPreferences(StringDecoder.decode(new byte[] {}, new byte[] {
            }), Context.MODE_PRIVATE);
        }
        return sp.getString(key, defValue);
    }

    /**
     * A null defValue throws NullPointerException when unboxed, even if the key exists.
     */
    public static boolean getBoolean(Context context, String key, Boolean defValue) {
        if (sp == null) {
            emptyLabel(907234367);
            sp = context.getSharedPreferences(StringDecoder.decode(new byte[] {}, new byte[] {
            }), Context.MODE_PRIVATE);
        }
        return sp.getBoolean(key, defValue);
    }

    /**
     * staticSeed, emptyLabel, warmupHint, recordHint and recordStat touch no state, and the ones
     * that return values give fixed results.
     */
    public static int staticSeed() {
        return -328285665;
    }

    public static String emptyLabel(int code) {
        return "";
    }

    public static void warmupHint() {
    }

    public static void recordHint(float value, int bits) {
    }

    public static float recordStat(double amount, boolean flag, long salt, long seed) {
        return 0.8539395F;
    }
}
