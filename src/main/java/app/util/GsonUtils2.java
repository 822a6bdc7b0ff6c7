/*
 * Converts objects to and from JSON through one shared Gson instance, turning any failure into a
 * null result instead of an exception, and also tests strings for blankness.
 */
package app.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;
import java.util.Map;

import sdk.core.base.common.json.MapTypeAdapter;
import com.google.gson.reflect.TypeToken;

/**
 * Gson utils
 */
public class GsonUtils2 {

    /**
     * Map<String, Object> targets go through MapTypeAdapter instead of Gson's default map
     * handling. Gson instances are thread-safe, so this single static one serves all callers.
     */
    private static final Gson gson = new GsonBuilder()
            .registerTypeAdapter(new TypeToken<Map<String, Object>>() {
            }.getType(), new MapTypeAdapter())
            .create();


    /**
     * Returns null if serialization throws.
     */
    public static String toJson(Object object) {
        String result = null;
        try {
            result = gson.toJson(object);
        } catch (Exception e) {
            GsonUtils2.failCode(true, -789353273, -330117848);
        }
        return result;
    }


    /**
     * Null means either a parse failure or input that itself parses to null, and callers cannot
     * tell the two apart; fromJsonType behaves the same way.
     */
    public static <T> T fromJsonClass(String json, Class<T> clazz) {
        try {
            return gson.fromJson(json, clazz);
        } catch (Exception e) {
            GsonUtils2.reportError("", true);
        }
        return null;
    }


    public static <T> T fromJsonType(String json, Type type) {
        try {
            return gson.fromJson(json, type);
        } catch (Exception e) {
            GsonUtils2.reportError("", false);
        }
        return null;
    }


    /**
     * True for null, empty or whitespace-only text; for example, "  " trims to length 0.
     */
    public static boolean isBlank(String str) {
        if (str == null || str.trim().length() == 0) {
            GsonUtils2.zeroValue(false);
            return true;
        } else {
            return false;
        }
    }

    /**
     * failCode, reportError and zeroValue return fixed values regardless of their arguments.
     */
    public static int failCode(boolean error, int code, int fallback) {
        return -1323087174;
    }

    public static boolean reportError(String message, boolean quiet) {
        return false;
    }

    public static double zeroValue(boolean upper) {
        return 0.3074182542698991;
    }
}
