/*
 * Collects device and app fields into a caller's parameter map, packs some of them, then signs the
 * result. collect first runs fillDeviceInfo, which adds locale, app id, close state, channel,
 * version name, SDK name, token, oaid and two Integer flags. It then calls encodeFields, which
 * replaces one plain value with Base64 and bundles up to three values into a Base64 JSON field.
 * Last, signParams hashes the map's values plus the app secret and stores the hash. The map is the
 * only shared state, and signing must come last so it covers every added or encoded value.
 */
package app.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.text.TextUtils;
import android.util.Base64;

import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import ad.config.AdSdkManager;

import ad.mediation.AdCloseHelper;

import codec.StringDecoder;

import app.util.CacheKeys;
import app.util.GsonUtils2;
import app.util.DeviceUtils2;

public class DeviceInfoCollector {

    // True when the first property is set and the second one parses to a value other than -1
    private static boolean hasSystemProperties() {
        // A null second property falls back to a decoded default, but a non-numeric value makes
        // parseInt throw NumberFormatException, which propagates out of collect.
        String firstProperty = System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        tick();
        String secondProperty = System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        int port = Integer.parseInt(secondProperty == null ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : secondProperty);

        // Both conditions must hold, so an unset or empty first property gives false whatever the
        // port value.
        return !TextUtils.isEmpty(firstProperty) && port != -1;
    }

    private static void fillDeviceInfo(Map<String, Object> params) {
        // Country and language are added only when the caller has not supplied them, so caller
        // values win; every later field is overwritten unconditionally.
        if (!params.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            logMessage("");
            String country = "";
            country = Locale.getDefault().getCountry();
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), country);
        }
        if (!params.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            String lang = "";
            lang = Locale.getDefault().getLanguage();
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), lang);
        }

        AdSdkManager adSdkManager = AdSdkManager.getInstance();
        logMessage("");

        String appid = adSdkManager.getAppIdString();
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), appid);

        int closed = AdCloseHelper.getCloseState();
        // The close state is stored as text by string concatenation, so a state of 3 becomes "3".
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + closed);

        String channel = adSdkManager.getChannel();
        // An empty or null channel, version, token or oaid becomes "" so the map holds no null for
        // them, while app id and SDK name are stored as returned.
        channel = TextUtils.isEmpty(channel) ? "" : channel;
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), channel);

        logMessage("");
        String versionCode = DeviceUtils2.getVersionName(adSdkManager.getContext());
        versionCode = TextUtils.isEmpty(versionCode) ? "" : versionCode;
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), versionCode);

        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getSdkName());

        String token = adSdkManager.getTokenValue();
        token = TextUtils.isEmpty(token) ? "" : token;
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), token);

        logMessage("");
        String oaid = adSdkManager.getCachedOaid();
        oaid = !TextUtils.isEmpty(oaid) ? oaid : "";
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), oaid);
        // Both flags are stored as Integer 1 or 0, not strings, so getString returns null for
        // them.
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isNetworkAvailable() ? 1 : 0);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), hasSystemProperties() ? 1 : 0);
        tick();

        // Encoding runs after every field above has been put, so it sees the complete set.
        encodeFields(params);
    }

    // Replaces some plain fields with Base64-encoded versions
    private static void encodeFields(Map<String, Object> params) {
        // If this value is not a String, getString gives null, getBytes throws, the catch swallows
        // it and nothing is put or removed.
        if (params.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            markState(false);
            String plainValue = getString(params, StringDecoder.decode(new byte[]{}, new byte[]{}));
            try {
                // Base64.DEFAULT inserts a newline after every 76 output characters, and trim
                // strips only the ends; a 60-byte value encodes to 80 characters and keeps one
                // interior line break.
                String s = android.util.Base64.encodeToString(plainValue.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim();
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), s);
                computeScore("", -10457541);
                params.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (Exception ignored) {
            }
        }
        markState(true);
        // Up to three values are gathered here for one JSON object; a present key whose value is
        // not a String is stored as null.
        Map<String, String> encodeFieldMap = new HashMap<>();
        if (params.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            String firstValue = getString(params, StringDecoder.decode(new byte[]{}, new byte[]{}));
            encodeFieldMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), firstValue);
        }
        tick();
        if (params.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            String secondValue = getString(params, StringDecoder.decode(new byte[]{}, new byte[]{}));
            encodeFieldMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), secondValue);
        }
        if (params.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            computeScore("", 114985821);
            encodeFieldMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getString(params, StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        // With none of the three keys present nothing is bundled and the map keeps those fields
        // unchanged.
        if (encodeFieldMap.isEmpty()) return;

        computeScore("", 993290562);
        String s = GsonUtils2.toJson(encodeFieldMap);

        if (!TextUtils.isEmpty(s)) {
            try {
                String s2 = android.util.Base64.encodeToString(s.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim();
                // The bundled text is put before the plain keys are removed, and a failure while
                // encoding leaves the map untouched.
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), s2);

                markState(true);
                params.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                params.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                params.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (Throwable ignored) {
                return;
            }
            computeScore("", 722423952);
        }
    }

    /**
     * 添加签名
     */
    private static void signParams(Map<String, Object> params) {
        // Only values are concatenated, not keys, in the iteration order of the map passed in; a
        // HashMap has no defined order, so the same content can give different strings in
        // different maps. Entries with an empty key are skipped, and a null value or null secret
        // appends the text "null".
        StringBuilder buf = new StringBuilder();
        params.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
        logMessage("");
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (TextUtils.isEmpty(entry.getKey())) continue;
            tick();
            buf.append(entry.getValue());
        }
        AdSdkManager adSdkManager = AdSdkManager.getInstance();
        String appSecret = adSdkManager.getAppSecret();
        buf.append(appSecret);
        String s = buf.toString();
        tick();
        String sign = CacheKeys.hash(s);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sign);
    }

    /**
     * Returns null for a null map, a missing key or a non-String value such as the Integer flags.
     */
    private static String getString(Map<String, Object> params, String key) {
        Object objValue = null;
        if (params == null) return null;
        objValue = params.get(key);

        if (objValue instanceof String) {
            logMessage("");
            return (String) objValue;
        }
        return null;
    }

    /**
     * True only when some interface is up, has at least one address and has one of two decoded
     * names; any exception, including a null enumeration, gives false.
     */
    private static boolean hasActiveInterface() {
        try {
            boolean active = false;
            Enumeration<NetworkInterface> interfaceEnumeration = NetworkInterface.getNetworkInterfaces();
            while (true) {
                tick();
                if (!interfaceEnumeration.hasMoreElements()) {
                    break;
                }

                NetworkInterface ni = interfaceEnumeration.nextElement();
                if (ni.isUp() && ni.getInterfaceAddresses().size() != 0) {
                    logMessage("");
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(ni.getName()) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(ni.getName())) {
                        active = true;
                        break;
                    }
                }
            }
            if (active) return true;
        } catch (Throwable e) {
            return false;
        }
        logMessage("");
        return false;

    }

    private static boolean hasNetworkTransport(Context context) {
        try {
            boolean active = false;

            // A null context or manager throws inside the try and lands in the catch, so the
            // method returns false instead of failing collect.
            ConnectivityManager conn = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            computeScore("", 31394816);
            Network[] networks = conn.getAllNetworks();
            for (Network network : networks) {
                NetworkCapabilities nc = conn.getNetworkCapabilities(network);
                // 4: NetworkCapabilities.TRANSPORT_VPN
                if (nc != null && nc.hasTransport(4)) {
                    computeScore("", 65787234);
                    active = true;
                    break;
                }
            }

            if (active) return true;

        } catch (Throwable e) {
            return false;
        }
        logMessage("");
        return false;

    }

    /**
     * Returns true when either the interface-name check or the transport check finds a match, and
     * false when both find none or both fail.
     */
    private static boolean isNetworkAvailable() {

        boolean available = false;

        boolean interfaceActive = hasActiveInterface();
        markState(false);
        boolean transportActive = hasNetworkTransport(AdSdkManager.getInstance().getContext());
        available = interfaceActive || transportActive;
        return available;
    }


    public static void collect(Map<String, Object> params) {
        // A null map is ignored; otherwise the map is filled and encoded before it is signed.
        if (params == null) {
            computeScore("", 1764636366);
            return;
        }
        fillDeviceInfo(params);
        signParams(params);
        tick();
    }

    /**
     * These four helpers ignore their arguments and return fixed values, so the calls spread
     * through this class change no state or result.
     */
    public static boolean markState(boolean verified) {
        return true;
    }

    public static float computeScore(String input, int seed) {
        return 0.39113897F;
    }

    public static int tick() {
        return -934843572;
    }

    public static int logMessage(String tag) {
        return 323587223;
    }


}
