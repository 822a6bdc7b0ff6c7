package adrequest;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * One ad request of the app's ad service ({@code app.ads3.AdViewService}): the activity, the placement code, an optional
 * second (backup) code, the container and the display options. The callers name the same setting in several ways
 * (setPlacement, setScene, setTag, ... all set the placement code).
 */
public class AdRequestBuilder {
    private final Activity activity;
    private ViewGroup container;
    private String adCode;
    private String backupCode;
    private int layoutId;
    private int width;
    private int height;
    private boolean cacheable = true;
    private boolean template;
    private boolean autoBackup;
    private boolean dismissable;

    public AdRequestBuilder(Activity activity) {
        this.activity = activity;
    }

    public AdRequestBuilder(Activity activity, String adCode) {
        this.activity = activity;
        this.adCode = adCode;
    }

    public AdRequestBuilder(Activity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
    }

    // --- the placement code, under the callers' names ---

    public AdRequestBuilder setAdCode(String code) {
        this.adCode = code;
        return this;
    }

    public AdRequestBuilder withAdCode(String code) {
        return setAdCode(code);
    }

    public AdRequestBuilder withCode(String code) {
        return setAdCode(code);
    }

    public AdRequestBuilder setCodeId(String code) {
        return setAdCode(code);
    }

    public AdRequestBuilder setPlacement(String code) {
        return setAdCode(code);
    }

    public AdRequestBuilder setScene(String code) {
        return setAdCode(code);
    }

    public AdRequestBuilder setTag(String code) {
        return setAdCode(code);
    }

    public AdRequestBuilder setAction(String code) {
        return setAdCode(code);
    }

    public AdRequestBuilder setSlot(String code) {
        return setAdCode(code);
    }

    public AdRequestBuilder setPosition(String code) {
        return setAdCode(code);
    }

    public AdRequestBuilder setAdPosition(String code) {
        return setAdCode(code);
    }

    public AdRequestBuilder setPlaceId(String code) {
        return setAdCode(code);
    }

    public AdRequestBuilder setAdId(String code) {
        return setAdCode(code);
    }

    public AdRequestBuilder setBizCode(String code) {
        return setAdCode(code);
    }

    // --- two codes: the first is tried, the second is the backup (reward video, then full-screen video) ---

    public AdRequestBuilder setKeys(String code, String backup) {
        this.adCode = code;
        this.backupCode = backup;
        return this;
    }

    public AdRequestBuilder setSlotIds(String code, String backup) {
        return setKeys(code, backup);
    }

    public AdRequestBuilder setTexts(String code, String backup) {
        return setKeys(code, backup);
    }

    public AdRequestBuilder build(String code, String backup) {
        return setKeys(code, backup);
    }

    /** A failed request can be tried again while a backup code is left. */
    public boolean canRetry() {
        return backupCode != null;
    }

    /** Sets new codes for a retry; a null code moves the backup code up. */
    public AdRequestBuilder resetAdCodes(String code, String backup) {
        this.adCode = code != null ? code : backupCode;
        this.backupCode = backup;
        return this;
    }

    /** Finishes the request; {@code cached} asks for an ad from the preload cache. */
    public AdRequestBuilder build(boolean cached) {
        this.template = cached;
        return this;
    }

    // --- display options ---

    public AdRequestBuilder setLayoutId(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public AdRequestBuilder setSize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public AdRequestBuilder setRemoveIfClicked(boolean remove) {
        this.dismissable = remove;
        return this;
    }

    public AdRequestBuilder setAutoCache(boolean autoCache) {
        this.template = autoCache;
        return this;
    }

    public AdRequestBuilder setAutoBackup(boolean autoBackup) {
        this.autoBackup = autoBackup;
        return this;
    }

    public AdRequestBuilder setCacheable(boolean cacheable) {
        this.cacheable = cacheable;
        return this;
    }

    // --- read by the ad service ---

    public Activity getActivity() {
        return activity;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getSlotCode() {
        return adCode;
    }

    public String getSlotId() {
        return adCode;
    }

    /** The backup code of a two-code request. */
    public String getVideoType() {
        return backupCode;
    }

    public int getFeedType() {
        return layoutId;
    }

    public int getFeedWidth() {
        return width;
    }

    public int getFeedHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public float getRatio() {
        return height == 0 ? 0f : (float) width / height;
    }

    public int getOffsetX() {
        return 0;
    }

    public int getOffsetY() {
        return 0;
    }

    public int getActionType() {
        return 0;
    }

    public int getAdType() {
        return 0;
    }

    public int getInteractionType() {
        return 0;
    }

    public boolean isCacheable() {
        return cacheable;
    }

    public boolean isTemplate() {
        return template;
    }

    public boolean isDismissable() {
        return dismissable;
    }

    public boolean isAutoPlay() {
        return !autoBackup;
    }

    public boolean isClearContainer() {
        return true;
    }

    public boolean isExpress() {
        return layoutId == 0;
    }

    public boolean isPreload() {
        return template;
    }

    public boolean isVertical() {
        return true;
    }

    /** A two-code request is a video request (reward video with a full-screen backup). */
    public boolean isVideo() {
        return backupCode != null;
    }

    public boolean isInterstitial() {
        return false;
    }

    /** No request without a live activity. */
    public boolean isInvalid() {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
