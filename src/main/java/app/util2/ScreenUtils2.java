/*
 * Supplies screen size in pixels, dp-to-pixel conversion and the top inset that layouts must
 * clear. getSafeTopInset uses a registered ImmersiveCallback when it is enabled, and the status
 * bar height otherwise, with 25 dp as the fallback when the result is not positive. The status bar
 * height is resolved once into a static cache shared by all callers, and setCallback replaces the
 * single static callback.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import app.util2.ImmersiveCallback;

/**
 * @name 屏幕相关 辅助工具类
 */



public class ScreenUtils2 {

    /**
     * 获得屏幕宽度
     *
     * @param context 上下文
     * @return 屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        if (context == null) {
            return 0;
        }
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * 获得屏幕高度
     *
     * @param context 上下文
     * @return 屏幕高度
     */
    public static int getScreenHeight(Context context) {
        if (context == null) {
            return 0;
        }
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    /**
     * dp转px
     *
     * @param context 上下文
     * @param dpValue dp值
     * @return px值
     */
    public static int dpToPx(Context context, float dpValue) {
        if (context == null) {
            return 0;
        }
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 25 dp at density 2.75 gives
        // 68.75 + 0.5 = 69.25, so the result is 69 px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * -1 means not yet resolved. Any other value, including 0, is returned as it is on later calls
     * with no new lookup.
     */
    private static int statusBarHeightCache = -1;

    private static ImmersiveCallback callback = null;

    public static void setCallback(ImmersiveCallback callback) {
        ScreenUtils2.callback = callback;
    }

    public static boolean shouldUseCallback(Activity activity) {
        if (callback == null) return false;
        return callback.isEnabled(activity);
    }

    public static int getCallbackHeight(Activity activity) {
        if (callback == null) return 0;
        return callback.getHeight(activity);
    }

    public static int getSafeTopInset(Activity activity) {
        // 优先使用回调获取（如果开启）
        int h;
        if (shouldUseCallback(activity)) {
            h = getCallbackHeight(activity);
        } else {
            h = getStatusBarHeight(activity);
        }

        // A 0 from an absent callback and any negative height both become 25 dp.
        if (h <= 0) {
            return dpToPx(activity, 25);
        }
        return h;
    }

    /**
     * 获取通知栏高度
     * @param context 上下文
     * @return 通知栏高度
     */
    public static int getStatusBarHeight(Context context) {
        if (statusBarHeightCache != -1) {
            return statusBarHeightCache;
        }
        // Looks up the framework dimen by name. An id of 0 means it was not found, which leaves
        // the cache at -1 so that the reflection path runs next.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeightCache = context.getResources().getDimensionPixelSize(resourceId);
        }
        // Reached only when the resource lookup found no id. Any exception here stores 0, and
        // since 0 is not negative, the 25 dp fallback below is skipped.
        if (statusBarHeightCache < 0) {
            try {
                Class<?> clazz = Class.forName("com.android.internal.R$dimen");
                Object object = clazz.newInstance();
                int height = Integer.parseInt(clazz.getField("status_bar_height").get(object).toString());
                statusBarHeightCache = context.getResources().getDimensionPixelSize(height);
            } catch (Exception e) {
                statusBarHeightCache = 0;
            } catch (Throwable t) {
                statusBarHeightCache = 0;
                throw t;
            }
        }
        if (statusBarHeightCache < 0) {
            statusBarHeightCache = dpToPx(context, 25);
        }
        return statusBarHeightCache;
    }

    public static double defaultFactor() {
        return 0.3809779948376717;
    }
}
