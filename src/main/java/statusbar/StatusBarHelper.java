/*
 * Controls the window's status and navigation bars. setImmersive hides the bars for full screen.
 * setStatusBarStyle lets content draw under a transparent status bar and reports inset sizes
 * through a callback. Further methods show, hide or colour a placeholder view inside a tagged
 * container of the decor view. The static immersiveEnabled switch, read by setImmersive and
 * setStatusBarStyle, decides whether the navigation bar is hidden too; inset sizes come from
 * ImmersiveManager, while getStatusBarHeight reads resources and caches its first result.
 */
package statusbar;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import app.immersive.ImmersiveManager;
import codec.StringDecoder;
import ui.statusbar.StatusBarCallback;
import ui.statusbar.StatusBarStyle;

/**
 * 状态栏工具
 */
public class StatusBarHelper {

    /**
     * When false, setImmersive and setStatusBarStyle also hide the navigation bar; when true, they
     * leave it alone.
     */
    public static boolean immersiveEnabled;//是否需要开启顶部状态栏沉浸式效果。

    /**
     * -1 means not yet computed; any other value is returned unchanged by getStatusBarHeight for
     * every later call, whatever context is passed.
     */
    private static int statusBarHeight = -1;

    /**
     * 全屏显示
     *
     * @param immersive 系统栏重新显示时是否再次进入全屏
     */
    public static void setImmersive(Window window, boolean immersive) {
        WindowManager.LayoutParams attrs = window.getAttributes();
        attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        window.setAttributes(attrs);
        int mask = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
        {
            // Hides the status bar and lays content out beneath it; the navigation flags are added
            // only when immersiveEnabled is false.
            mask |= View.SYSTEM_UI_FLAG_FULLSCREEN  // hide status bar
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;

        if (!immersiveEnabled) {
            mask |= View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
        {
            mask |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        // setSystemUiVisibility replaces the whole mask, so flags set earlier on the decor view
        // are dropped.
        window.getDecorView().setSystemUiVisibility(mask);//全屏显示
        //监听状态栏变化
        if (immersive) {
            window.getDecorView()
                    .setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                        @Override
                        public void onSystemUiVisibilityChange(int visibility) {
                            // View.VISIBLE is 0, so this fires when the bars have been shown
                            // again; calling back with immersive false reapplies the mask without
                            // registering another listener, and this listener stays in place.
                            if (visibility == View.VISIBLE) {
                                StatusBarHelper.setImmersive(window, false);
                            }
                        }
                    });
        }

    }

    /**
     * 查找带有特定tag的布局，用于放置自定义的状态栏View
     *
     * @param window window
     * @return 含有tag的layout
     */
    private static ViewGroup findContentView(Window window) {
        View decorView = window.getDecorView();
        if (decorView == null) {
            return null;
        }
        // Returns null when no view carries the decoded tag; a tagged view that is not a ViewGroup
        // makes the cast throw ClassCastException.
        return (ViewGroup) decorView.findViewWithTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 获取 含有Tag 的布局（装载内容的布局）
     *
     * @param window window
     * @return 含有tag的layout
     */
    public static ViewGroup getContentView(Window window) {
        View decorView = window.getDecorView();
        if (decorView == null) {
            return null;
        }
        // Same null and cast behaviour as findContentView; this is the container whose first child
        // offsetContentForStatusBar shifts.
        return (ViewGroup) decorView.findViewWithTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        if (statusBarHeight != -1 ) {
            return statusBarHeight;
        }

        // Looks up a dimension resource by three decoded parts (name, type, package); a result of
        // 0 means not found, which leaves the cached value at -1.
        int resourceId = context.getResources().getIdentifier(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (resourceId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        // Reflection fallback, tried only while the value is still negative: it reads a field of a
        // decoded class, parses its string form as a resource id and resolves that id to pixels.
        if (statusBarHeight < 0) {
            try {
                Class<?> clazz = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Object object = clazz.newInstance();
                int height = Integer.parseInt(clazz.getField(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .get(object).toString());
                statusBarHeight = context.getResources().getDimensionPixelSize(height);
            } catch (Exception e) {
                // Any failure caches 0, so later calls return 0 without retrying, and the dp
                // default below is skipped.
                statusBarHeight = 0;
            } catch (Throwable e) {
                statusBarHeight = 0;
                // Throwables that are not Exceptions, such as errors, also cache 0 but are
                // rethrown.
                throw e;
            }
        }
        if (statusBarHeight < 0) {
            // Default of 25 dp; for example, density 3.0 gives 25 * 3.0 + 0.5 = 75.5, truncated to
            // 75 px.
            statusBarHeight = dpToPx(context, 25f);//TODO:魔法值
        }
        return statusBarHeight;
    }

    /**
     * 隐藏掉状态栏占用空间
     */
    public static void hideStatusBar(Window window) {
        // Hides the whole tagged container; its children stay, so showStatusBarPlaceholder can
        // make it visible again without adding them again.
        ViewGroup statusBarViewContent = findContentView(window);
        if (statusBarViewContent == null) {
            return;
        }
        statusBarViewContent.getChildCount();
        statusBarViewContent.setVisibility(View.GONE);
    }

    /**
     * 修改状态栏颜色
     */
    public static void setStatusBarColor(Window window, @ColorInt int statusColor) {
        ViewGroup statusBarViewContent = findContentView(window);
        if (statusBarViewContent == null) {
            return;
        }
        // Colours only when the container holds exactly one child, such as the placeholder added
        // by showStatusBarPlaceholder; if that has not been called first, nothing changes.
        if (statusBarViewContent.getChildCount() == 1) {
            statusBarViewContent.getChildAt(0).setBackgroundColor(statusColor);
        }
    }


    /**
     * 按状态栏高度下移内容布局：有固定高度时增加高度，否则设置顶部padding。
     *
     * @param window
     */
    private static void offsetContentForStatusBar(Window window) {
        // Root inset in pixels, added below either as extra height or as top padding.
        int offset = ImmersiveManager.getInstance().getRootInset(window);
        ViewGroup contentView = getContentView(window);
        if (contentView == null) {
            return;
        }
        int childCount = contentView.getChildCount();
        if (childCount < 1) {
            return;
        }
        View root = contentView.getChildAt(0);
        if (root != null) {
            // Assumes the first child's layout params are FrameLayout params; any other params
            // type makes this cast throw.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) root.getLayoutParams();
            // A positive height is a fixed pixel size, e.g. 200 plus an offset of 66 becomes 266;
            // MATCH_PARENT, WRAP_CONTENT and 0 get top padding instead.
            if (params.height > 0) {
                //假如高度有值
                params.height += offset;
                root.setLayoutParams(params);
            } else {
                // This also sets the left, right and bottom padding to 0.
                root.setPadding(0, offset, 0, 0);
            }

        }
    }


    /**
     * 内容布局延伸到状态栏（并沉浸），并动态配置状态值
     *
     * @param window
     */
    public static void setStatusBarStyle(Window window, StatusBarCallback statusBarCallback) {
        // 取消全屏
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // M以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 确保Flag显示
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Replacing the whole mask without the FULLSCREEN flag keeps the status bar visible
            // while the layout extends under it.
            try {
                // 显示状态栏
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            // Together with the translucent flag cleared above, this flag is needed for the
            // transparent setStatusBarColor call to take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // 显示
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        if (!immersiveEnabled) {
            // ORs onto the current mask so the layout flags set above are kept.
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }

        // The callback receives the root inset as height, the top inset as cutout height, and the
        // hasNotch result as the light-status value.
        StatusBarStyle statusBarStyleInfo = new StatusBarStyle();
        // 状态栏高度
        int statusBarHeight = ImmersiveManager.getInstance().getRootInset(window);
        statusBarStyleInfo.setStatusBarHeight(statusBarHeight);
        // 刘海高度
        statusBarStyleInfo.setCutoutHeight(ImmersiveManager.getInstance().getInsetTop(window));
        // 刘海标识
        statusBarStyleInfo.setLightStatus(ImmersiveManager.getInstance().hasNotch(window));

        if (statusBarCallback != null) {
            statusBarCallback.onStatusBarStyle(statusBarStyleInfo);
        }
    }

    private static int dpToPx(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 显示状态栏预留空间
     */
    public static void showStatusBarPlaceholder(Window window) {
        ViewGroup statusBarViewContent = findContentView(window);
        if (statusBarViewContent == null) {
            return;
        }
        // The empty check makes repeated calls add the black placeholder only once; its height is
        // the top inset at the time of that first call.
        if (statusBarViewContent.getChildCount() == 0) {
            // 添加一个与状态栏等高的黑色占位View
            View placeView = new View(window.getContext());
            ViewGroup.LayoutParams layoutParams
                    = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ImmersiveManager.getInstance().getInsetTop(window));
            placeView.setLayoutParams(layoutParams);
            placeView.setBackgroundColor(Color.BLACK);
            statusBarViewContent.addView(placeView);
        }
        // Set on every call, which undoes hideStatusBar.
        statusBarViewContent.setVisibility(View.VISIBLE);
    }

    /**
     * Ignores all arguments and returns an empty string.
     */
    public static String emptyText(boolean first, boolean second, String text, double value) {
        return "";
    }

    public static boolean alwaysTrue(String text, long first, boolean flag, long second) {
        return true;
    }

    public static int fixedCode(float first, float second) {
        return -376230122;
    }

    /**
     * Returns a fixed value; checkValue below does the same.
     */
    public static long stampValue() {
        return 6816151061288142703L;
    }

    public static long checkValue() {
        return 3689480270641839584L;
    }
}
