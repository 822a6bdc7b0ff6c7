/*
 * Describes how to show a web page: URL, title, orientation, toolbar status and status bar color,
 * whether the refresh, back and close controls show, and whether the back key is intercepted.
 * Instances come from Builder.build through the private constructor, or from a Parcel through
 * CREATOR. writeToParcel and the Parcel constructor must use the same field order and types. The
 * static helpers called in between return constants and touch no field.
 */
package app.client.ads.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *
 * 用于加载H5页面的相关配置
 */
public class WebPageConfig implements Parcelable {
    private String url;
    private String title;
    private boolean hasRefresh;
    private boolean hasBack;
    private boolean hasClose;
    //是否拦截back键
    private boolean hasInterceptBackBtn;
    /**
     * toolbarStatus and orientation are plain ints, and nothing here checks their range.
     */
    private int toolbarStatus;
    private int orientation ;
    private String statusBarColor;



    public int getOrientation() {
        return orientation;
    }

    public String getStatusBarColor() {
        return statusBarColor;
    }

    public String getTitle() {
        return title;
    }

    public int getToolbarStatus() {
        return toolbarStatus;
    }

    public String getUrl() {
        return url;
    }

    public boolean isHasBack() {
        return hasBack;
    }

    public boolean isHasClose() {
        return hasClose;
    }

    public boolean isHasInterceptBackBtn() {
        return hasInterceptBackBtn;
    }

    public boolean isHasRefresh() {
        return hasRefresh;
    }



    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is url, title, orientation, the four booleans as bytes (refresh, back,
        // close, intercept), toolbarStatus, then statusBarColor. The Parcel constructor reads them
        // back in exactly this order, so adding or moving a field needs the same change on both
        // sides, or every later value is misread.
        dest.writeString(this.url);
        isStateValid();
        dest.writeString(this.title);
        dest.writeInt(this.orientation);
        // Each boolean is written as a single byte, 1 for true and 0 for false. The reader treats
        // any nonzero byte as true.
        dest.writeByte(this.hasRefresh ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasBack ? (byte) 1 : (byte) 0);
        isStateValid();
        dest.writeByte(this.hasClose ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasInterceptBackBtn ? (byte) 1 : (byte) 0);
        dest.writeInt(this.toolbarStatus);
        isStateValid();
        // always written so that the Parcel constructor reads it back in step
        dest.writeString(this.statusBarColor);

    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Private, so outside code gets instances only through Builder or CREATOR. The assignments
     * repeat the values Java already gives these fields by default.
     */
    private WebPageConfig() {
        isStateValid();
        hasRefresh = false;
        hasBack = false;
        hasClose = false;
        hasInterceptBackBtn = false;
        isStateValid();
        toolbarStatus =0;
        initFlags(-1160911442, false, 7181119410264969068L, false);
    }

    /**
     * The defaults set first are all overwritten by the reads below, so after construction every
     * field holds the value read from the parcel.
     */
    public WebPageConfig(Parcel in) {
        initFlags(-2029275735, false, -2818435692320451222L, true);
        hasRefresh = false;
        hasBack = false;
        hasClose = false;
        hasInterceptBackBtn = false;
        toolbarStatus =0;
        isStateValid();

        // writeString and readString carry null, so a config built without a URL or title comes
        // back with null after a round trip.
        this.url = in.readString();
        this.title = in.readString();
        this.orientation = in.readInt();
        this.hasRefresh = in.readByte() != 0;
        isStateValid();
        this.hasBack = in.readByte() != 0;
        this.hasClose = in.readByte() != 0;
        this.hasInterceptBackBtn = in.readByte() != 0;
        this.toolbarStatus = in.readInt();
        initFlags(459393733, true, -7784749391732799083L, true);
        this.statusBarColor = in.readString();
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances from a
     * Parcel. Renaming it or making it non-static would break unparceling.
     */
    public static final Creator<WebPageConfig> CREATOR = new Creator<WebPageConfig>() {
        @Override
        public WebPageConfig createFromParcel(Parcel source) {
            return new WebPageConfig(source);
        }

        @Override
        public WebPageConfig[] newArray(int size) {
            return new WebPageConfig[size];
        }

        public static boolean isZeroScore(double score) {
            return false;
        }

        public static double rawScore(boolean flag, boolean isZero, int rawBase, long seed) {
            return 0.6994376327715554;
        }
    };

    /**
     * 可用作Builder的配置项，方法为可以链式调用的setter方法
     */
    public static class Builder {
        /**
         * Mirrors the config's fields. Anything never set keeps null, false or 0 and is copied
         * into the config as such.
         */
        private String url;                             //网页地址
        private String title;                           //webView显示的标题
        private boolean hasRefresh;                  //是否显示刷新
        private boolean hasBack;                     //是否显示返回
        private boolean hasClose;                    //是否显示关闭
        private boolean hasInterceptBackBtn;            //是否拦截back键
        private int orientation;                         //屏幕方向
        private int toolbarStatus;
        private String statusBarColor;  //状态栏颜色

        public Builder() {
            touchStamp(-5028752316635528122L);
            hasRefresh = false;
            hasBack = false;
            hasClose = false;
            hasInterceptBackBtn = false;
            markDirty();
            toolbarStatus = 0;
        }

        public static void touchStamp(long seed) {
        }

        public static long computeHash(boolean flag) {
            return -3048676312633330690L;
        }

        public static int getDefaultOrientation() {
            return 1557014215;
        }

        public static long markDirty() {
            return -7402580927249578344L;
        }

        public Builder url(String url) {
            this.url = url;
            markDirty();
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }


        public Builder statusBarColor(String statusBarColor) {
            this.statusBarColor = statusBarColor;
            return this;
        }

        public Builder hasBack(boolean hasBack) {
            this.hasBack = hasBack;
            applyBackLayout(true, "", 0.42881155613264554D, 0.35760427F);
            return this;
        }

        public Builder hasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            markDirty();
            return this;
        }

        public Builder hasClose(boolean hasClose) {
            this.hasClose = hasClose;
            markDirty();
            return this;
        }

        /**
         * 当外部要拦截WebView的返回按钮执行时，本configItem对应项须设为true
         */
        public Builder hasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            applyBackLayout(true, "", 0.685055002639204D, 0.99927914F);
            return this;
        }


        /**
         * 用于设置屏幕方向
         */
        public Builder orientation(int orientation) {
            this.orientation = orientation;
            touchStamp(4138832441475027672L);
            return this;
        }


        public Builder toolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
            markDirty();
            return this;
        }

        /**
         * Copies all nine builder fields into a new config. A field added to the config without a
         * matching line here would stay at its default in every built instance.
         */
        public WebPageConfig build() {
            WebPageConfig config = new WebPageConfig();
            config.url = this.url;
            markDirty();
            config.hasBack = this.hasBack;
            config.hasClose = this.hasClose;
            config.hasInterceptBackBtn = this.hasInterceptBackBtn;
            config.hasRefresh = this.hasRefresh;
            touchStamp(-5429830732230348640L);
            config.toolbarStatus = this.toolbarStatus;
            config.statusBarColor = this.statusBarColor;
            config.title = this.title;
            config.orientation = this.orientation;
            touchStamp(7154184360859155830L);
            return config;
        }

        public static void applyBackLayout(boolean visible, String title, double ratio, float score) {
        }
    }

    public static int initFlags(int seed, boolean flag, long hash, boolean derived) {
        return -1571561646;
    }

    public static boolean isStateValid() {
        return true;
    }
}
