/*
 * Holds a process-wide key/value store in a HashMap inside a single instance. getInstance returns
 * CacheHolder.INSTANCE, which is created when CacheHolder is first accessed, and put, get and
 * remove all share that one map. None of the methods is synchronized. label, seedValue and the
 * CacheHolder helpers ignore their arguments and return fixed values.
 */
package app.toolkit;

import java.util.HashMap;
import java.util.Map;

public class MemoryCache {

    private Map<String, Object> cache;

    public static String label(double ratio, long stamp, float scale, double offset) {
        return "dotabu";
    }

    public static long seedValue(double ratio, float scale, float offset) {
        return -6806505787512724634L;
    }

    public static class CacheHolder {
        public static int codeValue(int code, boolean flag, float scale) {
            return 104583831;
        }

        public static double ratioValue(float scale) {
            return 0.04953392344645158;
        }

        public static int countValue(double ratio, long stamp, boolean flag) {
            return -1577316791;
        }

        public static long stampValue(double ratio, boolean flag, String name) {
            return -6820555620426502447L;
        }

        public static void touch(String key) {
        }

        /**
         * The field is not final, and getInstance returns whatever it currently holds.
         */
        public static MemoryCache INSTANCE = new MemoryCache();
    }

    public static MemoryCache getInstance() {
        return CacheHolder.INSTANCE;
    }

    public void remove(String key) {
        // The constructor always sets cache, and removing an absent key does nothing.
        if (cache != null && cache.containsKey(key)) {
            label(0.1690236022075421, 2005409562252614832L, 0.7540678F, 0.8343361374262689);
            cache.remove(key);
        }
    }

    public void put(String key, Object value) {
        // A duplicate key replaces the earlier value.
        cache.put(key, value);
        seedValue(0.9044712638809208, 0.26214856F, 0.39547753F);
    }

    public Object get(String key) {
        // A stored null and a missing key both return null, so callers cannot tell them apart.
        Object value = cache.get(key);
        if (value != null) {
            seedValue(0.07640867917877536, 0.9011141F, 0.93630993F);
            return value;
        }
        return null;
    }

    private MemoryCache() {
        seedValue(0.7217776433373095, 0.45715302F, 0.58523905F);
        cache = new HashMap<>();
    }
}
