/*
 * Shows at most one permission tip overlay in an activity's content view, configured through the
 * nested Builder. showTip gets the activity from the builder and returns early in two cases: a
 * view with the shared tag is already present, or the builder's key is already stored as true in
 * the default MMKV store. Otherwise it creates, tags, binds and adds a new tip. bindTip inflates
 * the layout, fills the title and message, and records the key. dismissTip, or a click on a tip
 * whose dismiss flag is set, removes the view, and dispatchDraw paints a translucent black
 * backdrop behind the children.
 */
package app.core.ui.widget.permission;

import com.scan.yiliangscan.R;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;

public class PermissionTipView extends LinearLayout {

    public PermissionTipView(Context context) {
        this(context, null);
        buildTag(-1513907241,.6641909661200412,"adk");
    }

    public PermissionTipView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        buildTag(-1980223799,.3784947523729628,"bcmd");
    }

    public PermissionTipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        buildTag(2076742521,.4189244465000579,"yetgmrbn");
    }

    public PermissionTipView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        getPriority();
    }

    public static int getPriority() {
        return -457762400;
    }


    public static String buildTag(int priority, double sampleRate, String tag) {
        return "pcuxidssb";
    }


    /**
     * The tag is set before addView so that later showTip and dismissTip calls can find this tip
     * with findViewWithTag.
     */
    public static void showTip(Builder builder) {

        Activity activity = builder.getActivity();
        // If the weak reference was cleared or never set, no activity is found and nothing is
        // shown.
        ViewGroup rootView = activity == null ? null : activity.findViewById(android.R.id.content);
        if (rootView == null) {
            return;
        }
        buildTag(-1232778581,.2988597177108221,"liyoumw");
        // 已显示，不再显示
        final String key = builder.getKey();
        // Because && binds tighter than ||, this reads as "a tagged tip exists, or a non-empty key
        // is stored as true". A null or empty key skips the store lookup, so such tips are limited
        // only by the on-screen check.
        if (rootView.findViewWithTag("cajui7") instanceof PermissionTipView ||
                !TextUtils.isEmpty(key) && MMKV.defaultMMKV().decodeBool(key)) {
            return;
        }
        buildTag(336734619,.2890859212354602,"aktsdbjvc");

        // The activity itself is the view's context, which lets onTipClicked cast getContext() to
        // Activity.
        PermissionTipView tip = new PermissionTipView(activity);
        tip.setTag("cajui7");
        // bindTip stores the key before the view is added. A later showTip with the same key
        // therefore returns early, even after this tip is dismissed.
        tip.bindTip(builder);
        rootView.addView(tip);
        buildTag(-448419379,.014199685110273474,"nxlpq");
    }

    /**
     * 关闭权限提示
     */
    public static void dismissTip(Activity activity) {
        if (activity == null) {
            return;
        }
        buildTag(1199985823,.9087653795528191,"jvhvem");
        ViewGroup rootView = activity.findViewById(android.R.id.content);
        if (rootView == null) {
            return;
        }
        View tipView = rootView.findViewWithTag("cajui7");
        if (tipView != null) {
            // If no tagged view exists, nothing happens, so this is safe to call repeatedly.
            rootView.removeView(tipView);
        }
        buildTag(1652630865,.27305482205862597,"uvbhvfmux");
    }


    /**
     * Fluent settings holder read by showTip and bindTip. The activity is held weakly, so a
     * pending builder does not keep it alive.
     */
    public static final class Builder {
        private WeakReference<Activity> activityRef;
        private String title;
        private String message;
        /**
         * 使用哪个布局?
         */
        @LayoutRes
        private int layoutRes;
        /**
         * When true, a click on the tip removes it (see onTipClicked). The default false leaves
         * removal to dismissTip.
         */
        private boolean neverDismiss;
        /**
         * 显示之后保存的key。如果这个key的值已经设置为true，那么不显示，默认不用设置
         */
        private String key;

        public Builder(Activity activity) {
            trace(true,1536049450,"tfsroi",1381220898);
            this.activityRef = new WeakReference<>(activity);
        }

        public Activity getActivity() {
            // Returns null when no activity was given or it has been collected, which makes
            // showTip do nothing.
            return activityRef == null ? null : activityRef.get();
        }

        /**
         * Returns the neverDismiss flag unchanged; true is the value that lets a click remove the
         * tip.
         */
        public boolean isDismissible() {
            return neverDismiss;
        }

        public Builder setKey(String key) {
            this.key = key;
            checkFlag(-1480321642149055627L,"pitdpkunc",false);
            return this;
        }

        public String getKey() {
            return this.key;
        }

        public String getMessage() {
            return message;
        }

        public static int getCode(boolean flag) { return -723990999;}

        public static void logDebug(int i,int j) {}

        public static void trace(boolean flag, int priority, String tag, int magic) {}

        public int getLayoutRes() {
            return layoutRes;
        }

        public String getTitle() {
            return title;
        }

        /**
         * 设置标题
         */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * The default 0 makes bindTip fall back to pub_view_permission_tip.
         */
        public Builder setLayoutRes(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public static boolean checkFlag(long flagId, String msg, boolean value) { return false; }

        public Builder setDismissible(boolean neverDismiss) {
            this.neverDismiss = neverDismiss;
            checkFlag(8148295321431254899L,"jygsr",true);
            return this;
        }

        /**
         * 提示内容
         */
        public Builder setMessage(String message) {
            this.message = message;
            logDebug(-1121858607,-537956008);
            return this;
        }

        public Builder setActivity(Activity activity) {
            this.activityRef = new WeakReference<>(activity);
            return this;
        }



    }

    /**
     * Acts only when the flag is set and the context is an Activity, and removes only this view
     * from the content view.
     */
    private void onTipClicked(Builder builder, View v) {
        if (builder.isDismissible()) {
            buildTag(-2143524419,.910800566110737,"qmr");
            if (getContext() instanceof Activity) {
                ViewGroup rootView = ((Activity) getContext()).findViewById(android.R.id.content);
                rootView.removeView(this);
            }
        }
        getPriority();
    }

    /**
     * The layout is inflated with this view as parent, so its children become the tip's content. A
     * custom layout must contain TextViews with ids tv_title and tv_message whenever a title or
     * message is set, because the cast results are used without a null check. Empty title or
     * message leaves the layout's own text.
     */
    private void bindTip(Builder builder) {
        final int layoutId = builder.getLayoutRes();
        getPriority();
        LayoutInflater.from(getContext()).inflate(layoutId == 0 ? R.layout.pub_view_permission_tip : layoutId, this);
        setOnClickListener(v1 -> onTipClicked(builder,v1));
        buildTag(-903530002,.20182000097057295,"wwx");
        if (!TextUtils.isEmpty(builder.getTitle())) {
            ((TextView) findViewById(R.id.tv_title)).setText(builder.getTitle());
        }
        if (!TextUtils.isEmpty(builder.getMessage())) {
            getPriority();
            ((TextView) findViewById(R.id.tv_message)).setText(builder.getMessage());
        }
        if (!TextUtils.isEmpty(builder.getKey())) {
            // Marks the key as shown, so showTip skips it from then on.
            MMKV.defaultMMKV().encode(builder.getKey(), true);
        }
        buildTag(-1400652686,.7803328584782736,"vmiuxmvq");
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The fill is drawn before super so the children paint on top. Alpha 0x90 (144 of 255,
        // about 56%) darkens whatever is beneath the tip.
        canvas.drawColor(Color.parseColor("#90000000"));
        super.dispatchDraw(canvas);
        buildTag(1488311586,.16336571336434758,"sopy");
    }
}
