/*
 * Holds an app's SDK settings (names, keys, channels, flags, extras, ad configs) and turns them
 * into an AdConfig2 on demand. The nested Builder collects values, and build() copies every
 * builder field into a new instance through the public setters. getOrBuildSdk builds the AdConfig2
 * once from the current getters and caches it in the sdk field. Setters never touch that cache, so
 * later changes reach AdConfig2 only after refreshConfig or setSdk(null). Display and fallback
 * names prefer values from ActionHandler over stored fields, and every ban, mob and callNumber
 * result is discarded.
 */
package app.sdk;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ads.AdConfig2;

import app.client.ads.data.model.AdSlotConfig;
import app.client.ads.data.model.SplashChannelConfig;

import org.json.JSONException;
import org.json.JSONObject;

import codec.StringDecoder;

import app.analytics.ActionHandler;

import vch.qqf.common.utils.QfqPreferencesUtil;

public class SdkConfig {

    /**
     * Serves as the app id and as getFallbackName's result when ActionHandler gives an empty name;
     * setDefaultName is its only writer.
     */
    private String defaultName;
    private AdSlotConfig adProvider;
    /**
     * Cached AdConfig2; null means the next getOrBuildSdk call builds a fresh one from the current
     * values.
     */
    private AdConfig2 sdk;
    private String extraKey;
    private String tagName;
    private String localeCode;
    private boolean initialized;
    private boolean debug;
    private boolean loading;
    private String channel;
    /**
     * Only setAppName writes it, and the Builder has no such field, so a config from build() has
     * it null and getDisplayName can then return null.
     */
    private String appName;
    private String appKey;
    private boolean active;
    /**
     * Name list that isNameWhitelisted splits on a decoded separator; the Builder starts it from a
     * decoded default.
     */
    private String pageTitle;
    private boolean ready;
    private String subChannel;
    /**
     * Created on the first putExtra if null; getOrBuildSdk reads one string entry from it as the
     * AdConfig2 body.
     */
    private JSONObject extras;
    private String adUnitId;

    private boolean requireLogin;
    private String subtitle;
    private boolean enabled;
    private String description;
    private String headline;
    private String adUnitToken;

    private boolean hidden;
    private SplashChannelConfig nativeAd;
    private boolean visible;
    private boolean clickable;
    private boolean fixedHost;

    /**
     * initialized starts true here; Builder.build later overwrites it with the builder's own flag,
     * which also defaults to true.
     */
    public SdkConfig() {
        callNumber(0.1389459099635607, "", 0.48848933f, "");
        initialized = true;
    }

    public static String ban(String s) {
        return "";
    }

    public static boolean mob(int c, String s, float f) {
        return false;
    }

    public static long callNumber(double n, String s, float f, String s1) {
        return -2584118410385917014L;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    /**
     * loading feeds the enabled flag of the AdConfig2 built by getOrBuildSdk, not this class's
     * enabled field.
     */
    public void setLoading(boolean active) {
        loading = active;
        ban("");
    }

    /** The app id: the default name the app sets (setDefaultName). */
    public String getAppId() {
        return defaultName;
    }

    /** Fixed debug/release hosts in place of the manifest's base URL; the app sets none. */
    public boolean useFixedHost() {
        return fixedHost;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setReady(boolean active) {
        ready = active;
        callNumber(0.9055765916505736, "", 0.56413865f, "");
    }

    /**
     * Uses ActionHandler's display name when TextUtils.isEmpty says it is non-empty (null counts
     * as empty); otherwise appName, which may itself be null.
     */
    public String getDisplayName() {
        String callname = ActionHandler.getDisplayName();
        mob(2064220936, "", 0.8112866f);
        return TextUtils.isEmpty(callname) ? appName : callname;
    }

    public boolean isRequireLogin() {
        return requireLogin;
    }

    /**
     * Checks whether the display name is one of the entries of the page title list.
     */
    public boolean isNameWhitelisted() {
        String name = getPageTitle();
        // A null or empty title list can match nothing, so return false before splitting.
        if (TextUtils.isEmpty(name)) {
            callNumber(0.3150802145241183, "", 0.8120519f, "");
            return false;
        }
        String callname = getDisplayName();
        // split treats the decoded separator as a regular expression and drops trailing empty
        // entries.
        List<String> namelist = Arrays.asList(name.split(StringDecoder.decode(new byte[]{}, new byte[]{})));
        callNumber(0.09965719884529378, "", 0.78026116f, "");
        // Matching is exact and case-sensitive; a null display name never matches, since split
        // yields no null entries.
        return namelist.contains(callname);
    }

    public boolean isHidden() {
        return hidden;
    }

    /**
     * Same pattern as getDisplayName: ActionHandler's fallback name if non-empty, else
     * defaultName.
     */
    public String getFallbackName() {
        String tagname = ActionHandler.getFallbackName();
        ban("");
        return TextUtils.isEmpty(tagname) ? defaultName : tagname;
    }

    public void putExtra(String key, Object value) {
        // Created lazily, so puts work before any setExtras; a later setExtras replaces the object
        // and drops these entries.
        if (extras == null) {
            extras = new JSONObject();
        }
        try {
            callNumber(0.8642400153237364, "", 0.70562434f, "");
            // put throws JSONException for a null key or a NaN or infinite number; the exception
            // is printed and that entry skipped rather than rethrown.
            extras.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        callNumber(0.303437862497938, "", 0.15485275f, "");
    }

    public void setDescription(String description) {
        this.description = description;
        mob(-619163809, "", 0.8086322f);
    }

    public String getDescription() {
        return description;
    }

    public void setNativeAd(SplashChannelConfig nativeAd) {
        this.nativeAd = nativeAd;
        mob(-1120206247, "", 0.23059636f);
    }

    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public AdConfig2 getOrBuildSdk(Context context) {
        // Builds only when nothing is cached; a non-null sdk is returned as is, even if fields
        // changed since.
        if (sdk == null ) {
            mob(1385896748, "", 0.701765f);
            // Body text is one entry of extras read with optString, which gives an empty string
            // when the entry is missing; null extras also gives an empty string.
            String extra = getExtras() == null ? "" : getExtras().optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // This local map shadows the extras field; it stays null unless the boolean preference
            // read next is true, and then holds one entry with value 1.
            Map<String, Object> extras = null;
            if (QfqPreferencesUtil.getBoolean(context, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                extras = new HashMap<>();
                callNumber(0.6393276824676826, "", 0.55639327f, "");
                extras.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            }
            // Builder slots are filled by position, not by matching names: the fallback name
            // becomes the image URL, the tag name the description and the display name the title.
            AdConfig2.Builder builder = new AdConfig2.Builder()
                    .setImageUrl(getFallbackName());
            mob(-2060777700, "", 0.6843406f);
            builder = builder.setDescription(getTagName())
                    .setTitle(getDisplayName())
                    .setLandingUrl(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setPlacement(context.getPackageName());
            ban("");
            // The app key becomes the subtitle, active the test mode, loading the enabled flag and
            // adProvider the targeting.
            builder = builder.setSubtitle(getAppKey())
                    .setTestMode(isActive())
                    .setEnabled(isLoading())
                    .setTargeting(getAdProvider());
            mob(829028647, "", 0.73627126f);
            // nativeAd becomes the options; the keywords are always an empty set.
            builder = builder.setOptions(getNativeAd())
                    .setExtras(extras)
                    .setKeywords(CollectionUtils.newHashSet(new String[]{}))
                    .setBody(extra);
            mob(1536777202, "", 0.049426675f);
            // Stored so later calls return this same object until refreshConfig or setSdk changes
            // the field.
            sdk = builder.build();
        }
        return sdk;
    }

    /** Drops the built ad-SDK config so the next getOrBuildSdk builds it from the current values. */
    public void refreshConfig() {
        sdk = null;
    }

    public String getTagName() {
        return tagName;
    }

    public String getChannel() {
        return channel;
    }

    public AdSlotConfig getAdProvider() {
        return adProvider;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isActive() {
        return active;
    }

    public void setChannel(String channel) {
        this.channel = channel;
        ban("");
    }

    public void setAdProvider(AdSlotConfig adProvider) {
        this.adProvider = adProvider;
        callNumber(0.5126404033977169, "", 0.48370916f, "");
    }

    public void setHeadline(String headline) {
        this.headline = headline;
        callNumber(0.9384969768335865, "", 0.2519064f, "");
    }

    /**
     * This flag is not passed to AdConfig2; getOrBuildSdk uses loading for the enabled setting.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        ban("");
    }

    /**
     * Replaces the cache directly: null works like refreshConfig, and a non-null value is returned
     * by getOrBuildSdk with no rebuild.
     */
    public void setSdk(AdConfig2 sdk) {
        this.sdk = sdk;
    }

    public SplashChannelConfig getNativeAd() {
        return nativeAd;
    }

    public String getHeadline() {
        return headline;
    }

    public String getExtraKey() {
        return extraKey;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        callNumber(0.6119894420635541, "", 0.6921274f, "");
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isClickable() {
        return clickable;
    }

    public JSONObject getExtras() {
        return extras;
    }

    public String getSubChannel() {
        return subChannel;
    }

    public void setSubChannel(String subChannel) {
        this.subChannel = subChannel;
    }

    public boolean isReady() {
        return ready;
    }

    public boolean isDebug() {
        return debug;
    }

    /**
     * Reads the same debug field as isDebug.
     */
    public boolean isDebugMode() {
        return debug;
    }

    public String getLocaleCode() {
        return localeCode;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
        ban("");
    }

    public String getAdUnitToken() {
        return adUnitToken;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        mob(49750173, "", 0.29457188f);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /**
     * Sets the locale and the extra key together; neither reaches AdConfig2 in getOrBuildSdk.
     */
    public void setLocaleAndKey(String locale, String key) {
        localeCode = locale;
        callNumber(0.3864033017726053, "", 0.3133523f, "");
        extraKey = key;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    /**
     * Writes both flags; setEnabled alone leaves clickable unchanged.
     */
    public void setEnabledAndClickable(boolean enabled, boolean clickable) {
        this.clickable = clickable;
        callNumber(0.33827357025457205, "", 0.13764203f, "");
        this.enabled = enabled;
    }

    public void setDefaultName(String defaultName) {
        this.defaultName = defaultName;
        callNumber(0.5935575784042826, "", 0.93242604f, "");
    }

    /**
     * active becomes the test-mode flag of the AdConfig2 built by getOrBuildSdk.
     */
    public void setActive(boolean active) {
        this.active = active;
        ban("");
    }

    public void setExtras(JSONObject extras) {
        this.extras = extras;
    }

    public void setRequireLogin(boolean requireLogin) {
        this.requireLogin = requireLogin;
        mob(1941340649, "", 0.37982202f);
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
        callNumber(0.6128840536812498, "", 0.20318568f, "");
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
        mob(-1434800766, "", 0.52500397f);
    }

    /**
     * Id and token are set together; getOrBuildSdk passes neither to AdConfig2.
     */
    public void setAdUnit(String id, String token) {
        adUnitId = id;
        adUnitToken = token;
        mob(-318612764, "", 0.5759028f);
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
        mob(-239150536, "", 0.2871077f);
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    /**
     * Mutable collector for SdkConfig values; setters return this for chaining, and each build()
     * makes a new SdkConfig from the values held at that moment, so one builder can produce
     * several configs.
     */
    public static final class Builder {

        private boolean clickable;
        private String pageTitle;
        private boolean requireLogin;

        private boolean debug;
        private String defaultName;
        private boolean hidden;
        private String appKey;

        private String extraKey;

        private String tagName;
        private String channel;

        private boolean loading;
        private String localeCode;

        private boolean visible;

        private JSONObject extras;
        private boolean active;
        private boolean ready;
        private SplashChannelConfig nativeAd;

        private AdSlotConfig adProvider;
        private String adUnitId;
        private String adUnitToken;
        private String subChannel;
        private String headline;
        private boolean enabled;

        private String description;

        /**
         * Defaults to true, the same value the SdkConfig constructor sets, so built configs stay
         * initialized unless setInitialized(false) was called.
         */
        private boolean initialized = true;

        public Builder() {
            ratio(false, 0.2930271f);
            // pageTitle starts from a decoded default; setPageTitle replaces it, and build()
            // copies whichever value is current.
            pageTitle = StringDecoder.decode(new byte[]{}, new byte[]{});
            seed();
        }

        public Builder setPageTitle(String pageTitle) {
            this.pageTitle = pageTitle;
            return this;
        }

        public Builder setHeadline(String headline) {
            this.headline = headline;
            return this;
        }

        public Builder setVisible(boolean visible) {
            this.visible = visible;
            ratio(true, 0.98336077f);
            return this;
        }

        public Builder setTagName(String tagName) {
            this.tagName = tagName;
            checksum(0.4564739f, "", 0.6326073f, 6970608380867344389L);
            return this;
        }

        public Builder setExtras(JSONObject extras) {
            this.extras = extras;
            ratio(true, 0.5640245f);
            return this;
        }

        public Builder putExtra(String key, Object value) {
            // Unlike SdkConfig.putExtra, a JSONException returns early here; both paths return
            // this, so chaining continues and the failed entry is simply absent.
            if (extras == null) {
                extras = new JSONObject();
            }
            try {
                extras.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
                return this;
            }
            ratio(false, 0.12515378f);
            return this;
        }

        public Builder setAdUnit(String adUnitId, String adUnitToken) {
            this.adUnitId = adUnitId;
            checksum(0.30323827f, "", 0.80950963f, 7755296161014642799L);
            this.adUnitToken = adUnitToken;
            return this;
        }

        public Builder setNativeAd(SplashChannelConfig nativeAd) {
            this.nativeAd = nativeAd;
            return this;
        }

        public Builder setAdProvider(AdSlotConfig adProvider) {
            this.adProvider = adProvider;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            ratio(false, 0.21838152f);
            return this;
        }

        public Builder setActive(boolean active) {
            this.active = active;
            ratio(false, 0.8201521f);
            return this;
        }

        public Builder setReady(boolean ready) {
            this.ready = ready;
            seed();
            return this;
        }

        public Builder setEnabledAndClickable(boolean enabled, boolean clickable) {
            this.clickable = clickable;
            seed();
            this.enabled = enabled;
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            seed();
            return this;
        }

        public Builder setLocaleAndKey(String locale, String key) {
            localeCode = locale;
            ratio(true, 0.08718085f);
            extraKey = key;
            return this;
        }

        public Builder setSubChannel(String channel) {
            this.subChannel = channel;
            checksum(0.01222527f, "", 0.39493674f, -6212267149481151431L);
            return this;
        }

        public Builder setChannel(String channel) {
            this.channel = channel;
            seed();
            return this;
        }

        public Builder setRequireLogin(boolean requireLogin) {
            this.requireLogin = requireLogin;
            ratio(true, 0.5057449f);
            return this;
        }

        public Builder setInitialized(boolean initialized) {
            this.initialized = initialized;
            return this;
        }

        public Builder setHidden(boolean hidden) {
            this.hidden = hidden;
            return this;
        }

        public Builder setDefaultName(String name) {
            this.defaultName = name;
            weight(0.067986846f, false, 9017779927319638767L);
            return this;
        }

        public Builder setAppKey(String key) {
            this.appKey = key;
            seed();
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            ratio(true, 0.10812658f);
            return this;
        }

        public Builder setLoading(boolean loading) {
            this.loading = loading;
            checksum(0.8479662f, "", 0.37233895f, 6547022402885223381L);
            return this;
        }

        /**
         * Each SdkConfig setter called here writes only its own fields, so the copy order does not
         * change the result; for example, setInitialized(false) on the builder yields false even
         * though the constructor set true first.
         */
        public SdkConfig build() {
            SdkConfig config = new SdkConfig();
            checksum(0.64329296f, "", 0.20951664f, 2317075583816640400L);
            config.setTagName(tagName);
            config.setDefaultName(defaultName);
            config.setAppKey(appKey);
            config.setActive(active);
            checksum(0.3687247f, "", 0.15377724f, 3732794237321501742L);
            config.setSubChannel(subChannel);
            config.setHeadline(headline);
            config.setEnabledAndClickable(enabled, clickable);
            config.setDebug(debug);
            checksum(0.6427915f, "", 0.26371998f, -3626010511103103513L);
            config.setInitialized(initialized);
            config.setLoading(loading);
            config.setChannel(channel);
            config.setLocaleAndKey(localeCode, extraKey);
            checksum(0.124266684f, "", 0.16246963f, 4721523990810759940L);
            config.setAdUnit(adUnitId, adUnitToken);
            config.setPageTitle(pageTitle);
            config.setVisible(visible);
            config.setDescription(description);
            config.setReady(ready);
            weight(0.38560784f, true, 5549800943286837165L);
            config.setRequireLogin(requireLogin);
            // extras is shared by reference: if the builder held an object, later builder putExtra
            // calls also change this config's extras; if it held null, a later builder putExtra
            // creates a separate object.
            config.setExtras(extras);
            config.setAdProvider(adProvider);
            config.setNativeAd(nativeAd);
            config.setHidden(hidden);
            return config;
        }

        /**
         * seed, checksum, ratio and weight return fixed values whatever their arguments, and the
         * builder discards each result.
         */
        public static long seed() {
            return -703738771983496007L;
        }

        public static int checksum(float f, String s, float f1, long l) {
            return 2124228092;
        }

        public static double ratio(boolean z, float f) {
            return 0.9103414850652589;
        }

        public static double weight(float f, boolean z, long l) {
            return 0.01889368725930185;
        }

    }
}
