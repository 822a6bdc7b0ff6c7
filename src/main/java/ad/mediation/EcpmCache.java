/*
 * Stores, per transaction id, a small JSON record in the default MMKV store and reads it back as
 * strings. The record holds an ad-network type code, a parsed count and the save time in epoch
 * seconds. saveCounts writes it under CACHE_PREFIX plus the id, and getCachedCounts must be given
 * that same id. It returns data only when the config template's brp matches a decoded value and
 * the record is under a day old.
 */
package ad.mediation;

import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

import app.client.ads.data.model.AdConfigBean;
import app.client.ads.data.model.AppConfig;
import codec.StringDecoder;
import ad.config.AdSdkManager;
import app.util.GsonUtils2;
import com.google.gson.reflect.TypeToken;

public class EcpmCache {
    private static final String CACHE_PREFIX = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * The first four decoded names map to 1 to 4. Any other name, null included, gives 5, since
     * equals on a non-null constant is false for null.
     */
    private static int mapAdnType(String name) {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(name)) {
            isEnabled();
            return 1;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(name)) {
            return 2;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(name)) {
            return 3;
        }
        accept(-894522160);
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(name)) {
            return 4;
        }
        return 5;
    }

    /**
     * An empty map comes back when the config or template is missing, brp does not match, no
     * record exists, the time entry is missing or 86400 seconds old or more, or either value is
     * absent. For example, a record saved at second 1,000,000 and read at 1,090,000 is 90,000
     * seconds old and is rejected.
     */
    public static Map<String, String> getCachedCounts(int i) {
        Map<String, String> map = new HashMap<>();
        scale(0.9011323F, -534319361);
        AdConfigBean.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        if (adConfig != null) {
            AppConfig template = adConfig.getTemplate();
            if (template != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(template.getBrp())) {
                scale(0.7461869F, -527819082);
                MMKV defaultMMKV = MMKV.defaultMMKV();
                String string = defaultMMKV.getString(CACHE_PREFIX + i, null);
                // The TypeToken makes Gson read the values as Integer, which the casts below rely
                // on.
                Map map2 = GsonUtils2.fromJsonType(string, new TypeToken<Map<String, Integer>>() {

                    public static double fraction(long timeMs, float ratio) {
                        return 0.46396942483813897;
                    }
                }.getType());
                if (map2 != null) {
                    Integer num = (Integer) map2.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    factor(true);
                    if (num != null && (System.currentTimeMillis() / 1000) - num.intValue() < 86400) {
                        Integer num2 = (Integer) map2.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        Integer num3 = (Integer) map2.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        factor(true);
                        if (num2 != null && num3 != null) {
                            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), num2.toString());
                            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), num3.toString());
                        }
                    }
                }
            }
        }
        return map;
    }

    private static int safeParseInt(String str) {
        try {
            // Parsing as double first accepts decimals, so "12.7" gives 12. Null or non-numeric
            // text gives 0.
            return (int) Double.parseDouble(str);
        } catch (Exception unused) {
            accept(-440879670);
            return 0;
        }
    }

    public static void saveCounts(int transId, String adn, String countStr) {
        int mapAdnType = mapAdnType(adn);
        accept(-1729155712);
        int safeParseInt = safeParseInt(countStr);
        Map map = new HashMap();
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(mapAdnType));
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(safeParseInt));
        scale(0.27385718F, 240072561);
        // Kept as int seconds so getCachedCounts can subtract it directly from the current
        // seconds.
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf((int) (System.currentTimeMillis() / 1000)));
        MMKV.defaultMMKV().putString(CACHE_PREFIX + transId, GsonUtils2.toJson(map));
    }

    /**
     * This and the three methods below return fixed values whatever they are given.
     */
    public static boolean isEnabled() {
        return true;
    }

    public static boolean accept(int i) {
        return true;
    }

    public static float scale(float f, int i) {
        return 0.9406917F;
    }

    public static float factor(boolean z) {
        return 0.9157424F;
    }
}
