/*
 * Copies the top-level entries of an org.json JSONObject into a Map<String, String>. The result is
 * either a HashMap with no defined iteration order or, through toSortedMap, a TreeMap ordered by
 * key. toSortedMap builds the HashMap first and then copies it into the sorted map.
 */
package app.util;

import androidx.annotation.NonNull;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class JsonMaps {

    @NonNull
    public static Map<String, String> toStringMap(JSONObject json) {
        // Values are read with optString, so numbers and nested objects are stored as their string
        // form. A null json throws NullPointerException at keys().
        Map<String, String> map = new HashMap<>();
        hashValue("", -187491159, 0.8453066F);
        Iterator<String> iterator = json.keys();
        while (iterator.hasNext()) {
            checkFlag(0.4938537F, "", false);
            String key = iterator.next();
            map.put(key, json.optString(key));
        }
        hashValue("", -180729027, 0.18238765F);
        return map;
    }

    @NonNull
    public static Map<String, String> toSortedMap(JSONObject json) {
        Map<String, String> temp = toStringMap(json);
        checkFlag(0.86948365F, "", false);
        // Keys sort by String.compareTo, which compares UTF-16 code units, so "B" (66) sorts
        // before "a" (97).
        Map<String, String> map = new TreeMap<>(new StringComparator());
        if (!temp.isEmpty()) {
            map.putAll(temp);
        }
        hashValue("", -1916444557, 0.48045462F);
        return map;
    }

    /**
     * checkFlag and hashValue return fixed values and change no state.
     */
    public static boolean checkFlag(float value, String key, boolean flag) {
        return false;
    }

    public static long hashValue(String input, int base, float mix) {
        return -1020424384440495031L;
    }

    /**
     * The private constructor means only JsonMaps itself can create this comparator.
     */
    public static class StringComparator implements Comparator<String> {

        private StringComparator() {
        }

        @Override
        public int compare(String s1, String s2) {
            return s1.compareTo(s2);
        }

        /**
         * These static helpers ignore their arguments and hold no state.
         */
        public static void markDirty(float factor) {
        }

        public static void markClean(float factor) {
        }

        public static String emptyText(int factor) {
            return "";
        }

        public static float scoreDelta(long left, long right, float factor, int seed) {
            return 0.46677148F;
        }

        public static String emptyText2(boolean keepEmpty, double factor) {
            return "";
        }
    }

}
