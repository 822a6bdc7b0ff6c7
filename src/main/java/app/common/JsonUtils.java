/*
 * Turns a JSONObject's top-level entries into Java maps of strings. toStringMap copies every key
 * with its value as text, and toSortedMap builds on it to give the same entries in key order, or
 * null when there are none. The noOp and sample* helpers return fixed values and do not affect
 * either result.
 */
package app.common;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class JsonUtils {
    /**
     * loginJson must be non-null; the key iterator is read before any check.
     */
    public static Map<String, String> toStringMap(JSONObject loginJson) {
        Map<String, String> result = new HashMap<String, String>();
        noOp("", "", false, -127373797);
        Iterator<String> localIterator = loginJson.keys();
        while (true) {
            noOp("", "", true, -1269163622);
            if (!localIterator.hasNext()) {
                break;
            }
            String key = localIterator.next();
            // optString turns each value into text, so nested objects and arrays come back as
            // their JSON string form.
            result.put(key, loginJson.optString(key));
        }
        sampleFactor("", 2418843901254097437L);
        return result;
    }

    /**
     * Orders keys by String.compareTo, so uppercase letters sort before lowercase; a null key
     * would throw.
     */
    public static class StringComparator implements Comparator<String> {
        private StringComparator() {
            noOp();
        }

        @Override
        public int compare(String lhs, String rhs) {
            return lhs.compareTo(rhs);
        }

        public static void noOp() {}

        public static String emptyText() {
            return "";
        }

        public static double sampleRatio(boolean flag, double value) {
            return 0.013149239015580072;
        }

        public static long sampleSeed(boolean flag, double value, int count, float ratio) {
            return -2250184054243525706L;
        }
    }

    // 罗列字段并排序
    public static Map<String, String> toSortedMap(JSONObject loginJson) {
        // toStringMap never returns null, so the null test here only matters if that changes; an
        // empty JSON object yields null.
        Map<String, String> temp_params = JsonUtils.toStringMap(loginJson);
        sampleRatio("", 0.5422189F, true);
        if(temp_params == null || temp_params.isEmpty()){
            sampleFactor("", 3583100159229545998L);
            return null;
        }
        // The TreeMap keeps keys sorted, e.g. keys "b", "a", "C" iterate as "C", "a", "b".
        Map<String, String> params = new TreeMap<String, String>(
                new StringComparator());
        params.putAll(temp_params);
        return params;
    }

    public static void noOp(String text, String other, boolean flag, int code) {}

    public static double sampleRatio(String text, float ratio, boolean flag) {
        return 0.5903055945714869;
    }

    public static double sampleFactor(String text, long stamp) {
        return 0.13261435874813898;
    }
}
