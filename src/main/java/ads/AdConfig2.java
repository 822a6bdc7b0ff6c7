/*
 * Holds the parameters of one ad request as a mutable object: title, image URL, subtitle,
 * description, body, placement, an extras map, test and enabled flags, keywords, slot targeting,
 * landing URL and splash channel options. Builder collects values through chained setters. build
 * then creates a fresh AdConfig2 through the public constructor and copies all thirteen builder
 * fields into it through the static setters. Instance getters read those fields. Each static
 * setter writes one field of a given instance and returns the value it stored.
 */
package ads;

import codec.StringDecoder;

import java.util.Map;
import java.util.Set;

import app.client.ads.data.model.AdSlotConfig;
import app.client.ads.data.model.SplashChannelConfig;

/**
 * 广告请求配置类
 * 用于配置广告请求参数，使用建造者模式构建
 */
public class AdConfig2 {

    private String  title;
    private String imageUrl;
    private String subtitle;
    private String description;
    private String body;
    private String  placement;
    /**
     * Stored as the same map reference build received, so later changes to the builder's map show
     * up here.
     */
    private Map<String, Object> extras;
    private boolean testMode;
    private boolean enabled;
    /**
     * Shares the builder's Set reference in the same way extras does.
     */
    private Set<String> keywords;
    private AdSlotConfig targeting;
    private String landingUrl;
    private SplashChannelConfig options;

    public boolean getEnabled() {
        return enabled;
    }

    public SplashChannelConfig getOptions() {
        return this.options;
    }

    public boolean getTestMode() {
        return this.testMode;
    }

    public String getPlacement() {
        return this.placement;
    }

    public Set<String> getKeywords() {
        return this.keywords;
    }

    public AdSlotConfig getTargeting() {
        return targeting;
    }

    public String getLandingUrl() {
        return landingUrl;
    }

    /** 广告标题 */
    public String getTitle() {
        return title;
    }

    /** 广告正文内容 */
    public String getBody() {
        return body;
    }

    /** 素材图片地址 */
    public String getImageUrl() {
        return imageUrl;
    }

    public Map<String, Object> getExtras() {
        return this.extras;
    }

    /** 广告描述 */
    public String getDescription() {
        return description;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    /**
     * Assigns and returns the stored value, so the call can be used as an expression; a null
     * config throws NullPointerException.
     */
    public static String setTitle(AdConfig2 config, String value) {
        return config.title = value;
    }

    public static String setImageUrl(AdConfig2 config, String value) {
        return config.imageUrl = value;
    }

    public static String setSubtitle(AdConfig2 config, String value) {
        return config.subtitle = value;
    }

    /**
     * Instance form of the enabled setter; the static setEnabled overload below writes the same
     * field.
     */
    public void setEnabled(boolean value) {
        enabled = value;
    }

    public static boolean setTestMode(AdConfig2 config, boolean value) {
        return config.testMode = value;
    }

    public static String setDescription(AdConfig2 config, String value) {
        return config.description = value;
    }

    public static String setPlacement(AdConfig2 config, String value) {
        return config.placement = value;
    }

    public static String setLandingUrl(AdConfig2 config, String value) {
        return config.landingUrl = value;
    }

    public static boolean setEnabled(AdConfig2 config, boolean value) {
        return config.enabled = value;
    }

    /**
     * Takes a raw Set, so element types are not checked at compile time; build passes the
     * builder's Set<String>.
     */
    public static Set setKeywords(AdConfig2 config, Set value) {
        return config.keywords = value;
    }

    public static AdSlotConfig setTargeting(AdConfig2 config, AdSlotConfig value) {
        return config.targeting = value;
    }

    public static SplashChannelConfig setOptions(AdConfig2 config, SplashChannelConfig value) {
        return config.options = value;
    }

    /**
     * Raw Map parameter, as with setKeywords; build passes the builder's Map<String, Object>.
     */
    public static Map setExtras(AdConfig2 config, Map value) {
        return config.extras = value;
    }

    /**
     * Leaves every field at its default, null or false; the result of mixInt is discarded.
     */
    private AdConfig2() {
        mixInt(0.4474566201342125, 655900396);
    }

    public static String setBody(AdConfig2 config, String value) {
        return config.body = value;
    }

    /**
     * Returns the same constant for any arguments; mixFloat and mixInt below behave the same way.
     */
    public static long mixLong(double value, boolean flag, String text, long number) {
        return -1483823322991579738L;
    }

    public static float mixFloat(String text, boolean flag) {
        return 0.28600574f;
    }

    public static int mixInt(double value, int number) {
        return 1054820753;
    }

    /**
     * Only public way to create an instance. The argument is ignored, so build passing null is
     * accepted and yields an object with all default fields.
     */
    public AdConfig2(AdConfig2$1 adConfig2$1) {
        this();
    }

    /**
     * 广告请求构建器
     * 使用建造者模式构建 AdConfig2 对象
     */
    public static class Builder {
        /**
         * Mirrors the outer fields one to one; build copies each of them into the new AdConfig2.
         */
        private String title;
        private String imageUrl;
        private String subtitle;
        private String description;
        private String body;
        private String placement;
        private Map<String, Object> extras;
        private boolean testMode;
        private boolean enabled;
        private Set<String> keywords;
        private AdSlotConfig targeting;
        private String landingUrl;
        private SplashChannelConfig options;

        /**
         * Gives title a default decoded by StringDecoder from two byte arrays, which setTitle
         * later overwrites; every other field starts null or false.
         */
        public Builder() {
            buildTag(0.3407136745657412d, "xiekjnkluq", "esdoddva");
            title = StringDecoder.decode(new byte[]{-31, 75, -32, 75, -32}, new byte[]{-48, 123});
            buildTag(0.808798853201427d, "dce", "kebiu");
        }

        /**
         * Stores the reference as given and returns this for chaining; the result of the buildTag
         * call is discarded and no state changes.
         */
        public Builder setKeywords(Set<String> value) {
            keywords = value;
            buildTag(0.3865198026576968d, "kdeuneqyfm", "ivgnlcxx");
            return this;
        }

        public Builder setTestMode(boolean value) {
            testMode = value;
            buildTag(0.22051024385506368d, "vfkvajwvx", "mxitlooiff");
            return this;
        }

        public Builder setImageUrl(String value) {
            imageUrl = value;
            buildTag(0.6840162928657835d, "lixv", "ifa");
            return this;
        }

        public Builder setLandingUrl(String value) {
            landingUrl = value;
            return this;
        }

        public Builder setPlacement(String value) {
            placement = value;
            return this;
        }

        public Builder setExtras(Map<String, Object> value) {
            extras = value;
            return this;
        }

        public Builder setDescription(String value) {
            description = value;
            buildTag(0.4304387493682771d, "rbi", "dmbeebw");
            return this;
        }

        public Builder setSubtitle(String value) {
            subtitle = value;
            return this;
        }

        public Builder setEnabled(boolean value) {
            enabled = value;
            buildTag(0.6398460531861592d, "vladlhudj", "bnxhrgpwn");
            return this;
        }

        public Builder setOptions(SplashChannelConfig value) {
            options = value;
            buildTag(0.7729087912482948d, "mwjhwhsksg", "rgfolyv");
            return this;
        }

        public Builder setTitle(String value) {
            title = value;
            buildTag(0.3736083559744061d, "utkjud", "idxuuirm");
            return this;
        }

        /**
         * Each call creates a new AdConfig2 from the builder's current values, so one builder can
         * produce several configs. Reference fields such as keywords, extras, targeting and
         * options are shared between the builder and every result, not cloned.
         */
        public AdConfig2 build() {
            // Null is passed because the constructor ignores its argument.
            AdConfig2 adConfig2 = new AdConfig2(null);
            buildTag(0.2361277150806037d, "crefn", "muvsgc");
            AdConfig2.setImageUrl(adConfig2, imageUrl);
            AdConfig2.setTitle(adConfig2, title);
            AdConfig2.setSubtitle(adConfig2, subtitle);
            AdConfig2.setTestMode(adConfig2, testMode);
            buildTag(0.9660557781764704d, "gwtpffytg", "mqvykftcv");
            AdConfig2.setDescription(adConfig2, description);
            AdConfig2.setPlacement(adConfig2, placement);
            AdConfig2.setLandingUrl(adConfig2, landingUrl);
            AdConfig2.setEnabled(adConfig2, enabled);
            buildTag(0.13417245687610224d, "bamesng", "irijosltn");
            AdConfig2.setKeywords(adConfig2, keywords);
            AdConfig2.setTargeting(adConfig2, targeting);
            AdConfig2.setOptions(adConfig2, options);
            AdConfig2.setExtras(adConfig2, extras);
            buildTag(0.3188322911285998d, "bxvontoffj", "fsvdtqu");
            AdConfig2.setBody(adConfig2, body);
            return adConfig2;
        }

        public Builder setTargeting(AdSlotConfig value) {
            targeting = value;
            buildTag(0.2815038958055164d, "jbegkuies", "abdvhxieo");
            return this;
        }

        public Builder setBody(String value) {
            body = value;
            buildTag(0.06783326906337273d, "bakdhxx", "ril");
            return this;
        }

        /**
         * Returns one fixed string for any arguments and touches no builder state, so it can be
         * called or removed without affecting build.
         */
        public static String buildTag(double value, String first, String second) {
            return "cxa";
        }
    }
}
