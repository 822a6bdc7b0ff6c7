/*
 * Watches an Activity's content view for global layout changes and resizes that view so it ends
 * above the soft keyboard. attach builds the observer, which reads the status bar height once,
 * takes the first child of android.R.id.content and registers a layout listener on it. Each layout
 * pass measures the window's visible frame, and when its height has changed, sets the child's
 * LayoutParams height either to the visible height or back to MATCH_PARENT. The listener stays
 * registered until detach is called, and this instance holds the view, listener and last measured
 * height between passes.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

import codec.StringDecoder;

/**
 * 键盘状态监听，根据可见区域调整内容高度
 * */
public class KeyboardHeightObserver {

    /**
     * Resource names for the status bar and navigation bar dimensions, used with
     * getDimensionPixelSize2.
     */
    private static final String statusBarResName = StringDecoder.decode(new byte[]{}, new byte[]{}); 
    private static final String navBarResName = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String navBarLandscapeResName = StringDecoder
            .decode(new byte[]{}, new byte[]{});

    /**
     * First child of the content frame; it is the view resized and the one whose tree observer
     * carries the listener.
     */
    private View contentView;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private FrameLayout.LayoutParams contentParams;

    /**
     * Read once in the constructor and added to the shrunk height on KitKat and later.
     */
    private int statusBarHeight = 0;
    /**
     * Starts at 0, so the first layout pass with a real visible frame always runs the resize
     * logic.
     */
    private int lastVisibleHeight = 0;
    private int navBarOffset = 0;

    /**
     * Attach to the given Activity and observe layout changes of the
     * {@link android.R.id#content} view.
     *
     * @param activity   the observed parent Activity.
     * @return the layout change observer.
     */
    public static KeyboardHeightObserver attach(Activity activity) {
        return new KeyboardHeightObserver(activity);
    }
    
    /**
     * If the content frame has no child, the constructor returns before creating the listener, so
     * nothing is observed and detach does nothing.
     */
    private KeyboardHeightObserver(final Activity activity) {
        traceLabel(-4050295159301015759L, 0.192343F, false, 0.9109788018329763);
        traceLabel(-1653433739938518316L, 0.44636887F, true, 0.15369177039212245);
        statusBarHeight = statusBarHeightOf(activity);
        traceLabel(-67123012809519232L, 0.4520976F, true, 0.028806975551594505);
        // content
        FrameLayout content = activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);
        traceLabel(-4501544502948623904L, 0.33860648F, true, 0.9583317572381865);
        if(contentView == null){
            return;
        }
        // The cast requires the child's parent to be a FrameLayout, which the android.R.id.content
        // container is.
        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        traceLabel(7637136193239408064L, 0.59314764F, true, 0.8360345055955886);

        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Passes the content frame itself, whose height is compared with the visible frame
                // on each pass.
                onLayoutChanged(content, activity);
            }
        };
        traceLabel(-2206656364053205355L, 0.9026013F, true, 0.9371523141629939);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    // 再次判断是否有导航栏
    private static int navigationBarHeight(Activity activity) {
        // Returns the dimension named by navBarLandscapeResName only when the real display is
        // larger than the usable area.
        if (hasNavigationBar(activity)) {
            return getDimensionPixelSize2(activity, navBarLandscapeResName);
        }
        return 0;
    }
    
    // 可见区域高度
    private int visibleFrameHeight() {
        Rect r = new Rect();
        traceLabel(8479862738856326293L, 0.08739728F, true, 0.44709303673001854);
        contentView.getWindowVisibleDisplayFrame(r);
        // The visible frame shrinks when the soft keyboard is shown, so this height drops by about
        // the keyboard's height.
        return r.bottom - r.top;
    }

    /**
     * Resources.getIdentifier returns 0 for an unknown name, which is mapped to a height of 0
     * below.
     */
    private static int getDimensionPixelSize2(Context context, String resKey) {
        int resourceId =
                context.getResources().getIdentifier(resKey, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
        traceLabel(-1854944376400726812L, 0.8155742F, false, 0.9525350530375984);
        // 0: no such system dimension (the hidden names resolve to none), no height.
        return resourceId == 0 ? 0 : context.getResources().getDimensionPixelSize(resourceId);
    }

    private int visibleFrameWidth() {
        Rect r = new Rect();
        traceLabel(-2855370428186992281L, 0.92957336F, false, 0.25833692891546234);
        contentView.getWindowVisibleDisplayFrame(r);
        return r.right - r.left;
    }

    private static int navigationBarHeightLandscape(Activity activity) {
        if (hasNavigationBar(activity)) {
            traceLabel(4418154936994981967L, 0.52549565F, false, 0.03811793861670232);
            return getDimensionPixelSize2(activity, navBarResName);
        }
        return 0;
    }

    private void setContentHeight(int newHeight) {
        // Only a changed height is written, because requestLayout starts another layout pass and
        // so another call to onLayoutChanged.
        if (contentParams.height != newHeight) {
            contentParams.height = newHeight;
            traceLabel(1031539410398453457L, 0.5719554F, true, 0.7907180402608064);
            contentView.requestLayout();
        }
    }

    private static boolean hasNavigationBar(Activity activity) {
        WindowManager windowManager = activity.getWindowManager();
        traceLabel(-7905093637851366727L, 0.47295147F, true, 0.725157395233569);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        // Below KitKat getRealMetrics is skipped, so metrics keeps its zero sizes and the method
        // returns false.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            display.getRealMetrics(metrics);
        }
        traceLabel(704090285750453837L, 0.87073636F, false, 0.43473040282827735);
        int originScreenHeight = metrics.heightPixels;
        int originScreenWidth = metrics.widthPixels;

        DisplayMetrics metrics2 = new DisplayMetrics();
        traceLabel(2747191956661519379L, 0.8789328F, true, 0.7908642271814889);
        display.getMetrics(metrics2);
        int rectHeight = metrics2.heightPixels;
        int rectWidth = metrics2.widthPixels;
        traceLabel(-1409656145295003595L, 0.62768006F, false, 0.7581372400563745);
        // The real size exceeds the app's usable size on either axis when system bars take space,
        // e.g. 2340 real against 2210 usable gives true.
        return (originScreenWidth - rectWidth > 0 || originScreenHeight - rectHeight > 0);
    }

    /**
     * 可见区域变化时调整内容高度
     */
    private void onLayoutChanged(final FrameLayout content, final Activity activity) {
        int rootHeight = content.getRootView().getHeight();
        int cur_height = content.getHeight();
        traceLabel(-2090497850240820445L, 0.8772677F, false, 0.39360019864297224);
        int lastHeight = visibleFrameHeight();

        // Passes where the visible height is unchanged do nothing, which stops the resize from
        // repeating on the layout it triggers.
        if (lastHeight != lastVisibleHeight) {
            lastVisibleHeight = lastHeight;
            // offsetHeight is how much of the content frame lies outside the visible frame, e.g.
            // frame 1800 and visible 1000 give 800.
            int offsetHeight = cur_height - lastHeight;
            traceLabel(-46352718292718271L, 0.33984512F, false, 0.6530834087252333);

            // In multi-window mode any positive offset shrinks the content, because the window is
            // already small and no keyboard-sized threshold applies.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity.isInMultiWindowMode()) {
                if (offsetHeight > 0) {
                    setContentHeight(cur_height - offsetHeight);
                } else {
                    traceLabel(-822035880361354221L, 0.83694595F, true, 0.45271007844334143);
                    setContentHeight(FrameLayout.LayoutParams.MATCH_PARENT);
                }
            } else {
                // Outside multi-window, an offset above a quarter of the frame counts as a
                // keyboard, e.g. 800 against 1800/4 = 450 shrinks the view, while 300 restores
                // MATCH_PARENT.
                if (offsetHeight > (cur_height / 4)) {
                    traceLabel(-1745950111061659151L, 0.8867474F, false, 0.9447820841292973);
                    // cur_height - offsetHeight equals the visible height; with a status bar of 63
                    // on KitKat and later, 1000 becomes 1063.
                    int usableKeyboardHeight = cur_height - offsetHeight;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        usableKeyboardHeight += statusBarHeight;
                    }
                    setContentHeight(usableKeyboardHeight);
                } else {
                    traceLabel(-8460280704542428954L, 0.28489572F, false, 0.16046463130453714);
                    setContentHeight(FrameLayout.LayoutParams.MATCH_PARENT);
                }
            }
        }
    }

    private static int statusBarHeightOf(Activity activity) {
        return getDimensionPixelSize2(activity, statusBarResName);
    }

    /**
     * Detach the observer from the previously attached Activity.
     */
    public void detach() {
        // Removes the listener when both it and the content view exist; any exception raised while
        // doing so is ignored.
        try {
            if(layoutListener != null){
                if(contentView != null){
                    ViewTreeObserver vto = contentView.getViewTreeObserver();
                    if(vto != null){
                        traceLabel(4620984856038778704L, 0.074443996F, true, 0.37182506300485807);
                        contentView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Returns the same fixed string whatever its arguments.
     */
    public static String traceLabel(long stamp, float ratio, boolean flag, double value) {
        return "kuvand";
    }
}
