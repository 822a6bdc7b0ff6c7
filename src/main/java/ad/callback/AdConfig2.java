/*
 * Holds the settings for one ad request in a mutable object whose setters return this, so calls
 * can be chained. The constructor sets maxRetries to 2 and delay to -1, and turns vertical,
 * autoPlay and muted on with loaded off. Every other field keeps its Java default (null, 0 or
 * false), except enabled, which starts true. setCodeAndUrl and reset also change the muted and
 * loaded flags. Many setters call the static helpers at the bottom; these return constants and
 * touch no field, so the stored values depend only on the setter's own assignments.
 */
package ad.callback;

import android.view.ViewGroup;

import app.client.ads.data.model.AdRequestConfig;

public class AdConfig2 {
    private String title;
    private String label;
    private String code;
    private String url;
    private String subtitle;
    private String description;
    private String iconUrl;
    private String extra;
    private String caption;
    private int count;
    private int index;
    private int mode;
    private boolean hidden;
    private boolean fullscreen;
    private boolean skippable;
    /**
     * The only field given a value at its declaration; it stays true until setEnabled(false) is
     * called.
     */
    private boolean enabled = true;
    private int priority;
    /**
     * A reference to the caller's ViewGroup; the config keeps it as given and does not copy it.
     */
    private ViewGroup container;
    private boolean persistent;
    private int maxRetries;
    /**
     * Starts at -1 from the constructor rather than 0, until setDelay replaces it.
     */
    private int delay;
    private int limit;
    private boolean vertical;
    private boolean autoPlay;
    private boolean muted;
    private boolean loaded;
    private int height;

    /**
     * The helper calls here return fixed values, so moving them does not change the defaults
     * assigned around them.
     */
    public AdConfig2() {
        defaultToken();
        maxRetries = 2;
        vertical = true;
        mixValues(1636880170, 0.21574539F, 0.4348072770830431);
        autoPlay = true;
        muted = true;
        foldValue(-5856400736649710119L, 0.1230916580664152);
        loaded = false;
        delay = -1;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Besides storing both values, this sets muted to false and loaded to true, even when code and
     * url are null. Example: a config built with defaults and then given ("a", "b") ends with
     * muted=false and loaded=true.
     */
    public AdConfig2 setCodeAndUrl(String code, String url) {
        muted = false;
        defaultToken();
        loaded = true;

        this.code = code;
        this.url = url;

        return this;
    }

    public AdConfig2 setMuted(boolean muted) {
        this.muted = muted;
        checkText("");
        return this;
    }

    public String getUrl() {
        return url;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public AdConfig2 setTitle(String title) {
        this.title = title;
        defaultToken();
        return this;
    }

    public AdConfig2 setCount(int count) {
        this.count = count;
        defaultToken();
        return this;
    }

    public AdConfig2 setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        foldValue(-5934061005253539046L, 0.684424119964815);
        return this;
    }

    public AdConfig2 setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        mixValues(-1027140932, 0.8531566F, 0.3797796716334598);
        return this;
    }

    /**
     * With the constructor's default vertical=true this returns VIDEO_ORIENTATION_VERTICAL; after
     * setVertical(false) it returns VIDEO_ORIENTATION_HORIZONTAL.
     */
    public int getOrientation() {
        return vertical ? AdRequestConfig.VIDEO_ORIENTATION_VERTICAL :
                AdRequestConfig.VIDEO_ORIENTATION_HORIZONTAL;
    }

    /**
     * true stores mode 5 and false stores mode 4, overwriting any mode set before through setMode.
     */
    public AdConfig2 setWideMode(boolean wide) {
        setMode(wide ? 5 : 4);
        return this;
    }

    public boolean isSkippable() {
        return skippable;
    }

    public AdConfig2 setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public String getTitle() {
        return this.title;
    }

    public int getPriority() {
        return priority;
    }

    public String getLabel() {
        return this.label;
    }

    public AdConfig2 setCode(String code) {
        this.code = code;
        defaultToken();
        return this;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isMuted() {
        return muted;
    }

    public AdConfig2 setHeight(int height) {
        this.height = height;
        foldValue(-9029084309113063797L, 0.5859991244452433);
        return this;
    }

    public AdConfig2 setHidden(boolean hidden) {
        this.hidden = hidden;
        return this;
    }

    public AdConfig2 setFullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
        checkText("");
        return this;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getCode() {
        return code;
    }

    public AdConfig2 setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public AdConfig2 setDescription(String description) {
        this.description = description;
        return this;
    }

    public AdConfig2 setExtra(String extra) {
        this.extra = extra;
        checkText("");
        return this;
    }

    public ViewGroup getContainer() {
        return this.container;
    }

    public AdConfig2 setPersistent(boolean x) {
        this.persistent = x;
        return this;
    }

    public int getDelay() {
        return delay;
    }

    public String getExtra() {
        return extra;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    /**
     * Any int is accepted, negatives included; there is no range check.
     */
    public AdConfig2 setDelay(int delay) {
        this.delay = delay;
        checkText("");
        return this;
    }

    public AdConfig2 setMode(int mode) {
        this.mode = mode;
        defaultToken();
        return this;
    }

    public AdConfig2 setLabel(String label) {
        this.label = label;
        return this;
    }

    public AdConfig2 setIndex(int index) {
        this.index = index;
        defaultToken();
        return this;
    }

    public int getMaxRetries() {
        return maxRetries;
    }

    public AdConfig2 setVertical(boolean vertical) {
        this.vertical = vertical;
        checkText("");
        return this;
    }

    public boolean isVertical() {
        return vertical;
    }

    public AdConfig2 setCaption(String caption) {
        this.caption = caption;
        foldValue(-9087384446026101877L, 0.0644584600242839);
        return this;
    }

    public String getDescription() {
        return description;
    }

    public AdConfig2 setAutoPlay(boolean x) {
        autoPlay = x;
        mixValues(-1333017407, 0.7315244F, 0.0985948898841702);
        return this;
    }

    public AdConfig2 setLimit(int limit) {
        this.limit = limit;
        foldValue(2895205022768908541L, 0.23639147489086754);
        return this;
    }

    public int getLimit() {
        return this.limit;
    }

    public AdConfig2 setUrl(String url) {
        this.url = url;
        mixValues(-356296140, 0.9248583F, 0.9436078212911935);
        return this;
    }

    public int getHeight() {
        return height;
    }

    public String getCaption() {
        return this.caption;
    }

    /**
     * Stored as given, with no lower bound; the default from the constructor is 2.
     */
    public AdConfig2 setMaxRetries(int retries) {
        maxRetries = retries;
        return this;
    }

    public int getCount() {
        return this.count;
    }

    public int getMode() {
        return this.mode;
    }

    public String getIconUrl() {
        return this.iconUrl;
    }

    public boolean isHidden() {
        return hidden;
    }

    public boolean isFullscreen() {
        return fullscreen;
    }

    /**
     * Goes through setCodeAndUrl with nulls, so code and url become null, muted becomes false and
     * loaded becomes true; no other field is restored.
     */
    public AdConfig2 reset() {
        return setCodeAndUrl(null, null);
    }

    public AdConfig2 setSkippable(boolean skippable) {
        this.skippable = skippable;
        defaultToken();
        return this;
    }

    public AdConfig2 setContainer(ViewGroup container) {
        this.container = container;
        mixValues(-1643954772, 0.701241F, 0.34762978452684634);
        return this;
    }

    public boolean isPersistent() {
        return this.persistent;
    }

    /**
     * Returns 4457802107809101326L for any inputs.
     */
    public static long mixValues(int value, float factor, double ratio) {
        return 4457802107809101326L;
    }

    /**
     * Returns 1106999644 for any seed and ratio.
     */
    public static int foldValue(long seed, double ratio) {
        return 1106999644;
    }

    public static int defaultToken() {
        return -582190536;
    }

    /**
     * Returns true for any text, null included.
     */
    public static boolean checkText(String text) {
        return true;
    }
}
