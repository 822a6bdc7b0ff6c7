/*
 * Keeps one process-wide StatusBarController and routes status bar requests from activities to it.
 * selectImpl builds the controller on first need from the SDK level and RomInfo checks, and it is
 * then kept for the singleton's life, so every later activity uses the same one. Entry points
 * either act at once or register a decor-view attach listener that acts when the window attaches;
 * applyForOrientation also picks a portrait or non-portrait style call. hasNotch caches the
 * controller's isLightStatusBar answer and stops asking once no controller could be made, and
 * getInstance switches StatusBarHelper.immersiveEnabled on each time it is called.
 */
package app.immersive;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;
import android.view.Window;

import ui.statusbar.StatusBarCallback;
import ui.statusbar.StatusBarController;

import codec.StringDecoder;

import notch.ActionType;
import notch.ConfigHolder;
import notch.CountHistoryDetail;
import display.notch.NotchApi28;
import notch.NotchFallback;
import notch.NotchLegacy;
import display.notch.NotchReflectionHelper;
import notch.NotchVendor;

import statusbar.RomInfo;
import statusbar.StatusBarHelper;

/**
 * Picks a status bar implementation by SDK level and ROM and applies it to activities.
 */
public class ImmersiveManager {

    /**
     * Created on the first getInstance call and never replaced.
     */
    private static ImmersiveManager instance;
    /**
     * Captured once in the static block; selectImpl compares it with O (26) and P (28).
     */
    private static final int sdkVersion;
    public static final int ANDROID_P_SDK = 28;

    public static final String keyPrimary = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String keySecondary = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Null until selectImpl runs; each entry point calls selectImpl when it is null and checks
     * again before use.
     */
    private StatusBarController impl;
    /**
     * disabled and cachedResult serve only hasNotch: once disabled is true, cachedResult (false)
     * is returned without touching the controller.
     */
    private boolean disabled;
    private boolean cachedResult;

    static {
        log(0.7635101735716743, false, "");
        sdkVersion = Build.VERSION.SDK_INT;
    }

    private ImmersiveManager() {
        derive(7044988846035678922L);
        impl = null;
    }

    /**
     * Sets immersiveEnabled to true on every call, so an earlier setFlag(false) is undone by the
     * next getInstance call.
     */
    public static ImmersiveManager getInstance() {
        StatusBarHelper.immersiveEnabled = true;
        check(true, "", -8606903939180446548L);
        // The outer check skips locking once the instance exists; the inner one stops two racing
        // threads from each building one.
        if (instance == null) {
            synchronized (ImmersiveManager.class) {
                if (instance == null) {
                    instance = new ImmersiveManager();
                }
                derive(5714031692661658956L);
            }
        }
        return instance;
    }

    public void apply(Activity from) {
        applyForOrientation(from, null);
        check(true, "", 4157915784141075838L);
    }

    /**
     * Calls applyStatusBarStyle whatever the orientation, unlike apply, which branches on
     * portrait.
     */
    public void applyAsync(Activity from, StatusBarCallback statusBarCallback) {
        if (impl == null) {
            tag(1399166236);
            selectImpl(from.getWindow());
        }
        if (impl != null) {
            impl.applyStatusBarStyle(from, statusBarCallback);
        }
        log(0.5722491112839827, true, "");
    }

    public void applyAndReset(Activity from) {
        apply(from);
        check(true, "", 6772172158697338086L);
    }

    /**
     * Asks the controller for its default status bar state; clear and reset instead go through
     * applyNow and fetchStyle.
     */
    public void clearFor(Activity from) {
        if (impl == null) {
            selectImpl(from.getWindow());
        }
        if (impl != null) {
            getScale();
            impl.applyStatusBarDefault(from);
        }
    }

    /**
     * Applies on attach rather than now: a decor view already attached when this runs gets no call
     * until it is attached again, and each call adds one more listener.
     */
    public void applyOnAttach(Activity activity, StatusBarCallback statusBarCallback) {
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                applyForOrientation(activity, statusBarCallback);
                isReady();
            }

            public static String emptyTag(double ratio, long seed, double weight) {
                return "";
            }

            public static boolean isReady() {
                return true;
            }

            public static boolean matches(String a, String b) {
                return true;
            }

            public static int codeOf(boolean a, boolean b, boolean c, float scale) {
                return -1557599091;
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });

        getScale();
    }

    /**
     * Like applyOnAttach but through applyNow, so fetchStyle runs with no orientation check.
     */
    public void applyOnAttachStrict(Activity activity, StatusBarCallback statusBarCallback) {
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                applyNow(activity, statusBarCallback);
            }

            public static double ratioOf(String tag, long seed) {
                return 0.7386615247521697;
            }

            public static float scaleOf(double weight, float a, float b, String tag) {
                return 0.8553527f;
            }

            public static boolean isEnabled() {
                return false;
            }

            public static float weightOf(boolean flag, long seed, boolean other, float scale) {
                return 0.86951584f;
            }

            public static void logTag(String tag, boolean flag) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        getScale();
    }

    /**
     * Attach-time form of apply: no callback, orientation-dependent.
     */
    public void applyOnAttachSimple(Activity activity) {
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                apply(activity);
            }

            public static String labelOf(String tag, boolean flag, String value) {
                return "";
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    /**
     * Calls fetchStyle on the controller; reset reaches this with a null callback.
     */
    public void applyNow(Activity from, StatusBarCallback statusBarCallback) {
        if (impl == null) {
            log(0.09859246583442483, false, "");
            selectImpl(from.getWindow());
        }
        if (impl != null) {
            impl.fetchStyle(from, statusBarCallback);
        }
        log(0.21188431005186403, false, "");
    }

    /**
     * On attach this runs reset, which is applyNow with no callback.
     */
    public void applyOnAttachRestore(Activity activity) {
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                reset(activity);
                weightOf(8328848840211777895L, "", 0.10401183f, 1725234228);
            }

            public static float scaleOf(float scale) {
                return 0.06296855f;
            }

            public static double weightOf(long seed, String tag, float scale, int index) {
                return 0.8634557950771757;
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        tag(763024239);
    }

    public void clear(Activity from) {
        reset(from);
        derive(5289184873167885317L);
    }

    /**
     * Returns the controller's getNavigationBarHeight for the window, or 0 when there is no
     * controller; getRootInset reads the status bar height from StatusBarHelper and needs no
     * controller.
     */
    public int getInsetTop(Window window) {
        if (impl == null) {
            log(0.7534710556496304, false, "");
            selectImpl(window);
        }
        return impl == null ? 0 : impl.getNavigationBarHeight(window);
    }

    public int getRootInset(Window root) {
        return StatusBarHelper.getStatusBarHeight(root.getContext());
    }

    /**
     * Chooses the implementation once: legacy below API 26, ROM specific for API 26 and 27,
     * and the API 28 variants above.
     */
    private void selectImpl(Window window) {
        // A repeated call keeps the first choice, so the controller stays fixed for the
        // singleton's life even when later windows differ.
        if (impl != null) {
            log(0.35955245340588926, true, "");
            return;
        }

        getScale();

        // Example: SDK 25 gets NotchLegacy; SDK 27 walks the RomInfo checks and ends at
        // NotchLegacy if none match; SDK 28 or higher gets NotchApi28 when isManufacturerContains
        // holds, otherwise NotchFallback.
        if (sdkVersion < Build.VERSION_CODES.O) {
            impl = new NotchLegacy();
        } else {
            getScale();

            RomInfo romInfo = RomInfo.getInstance();

            if (sdkVersion < Build.VERSION_CODES.P) {
                // Checks run in this order and the first true one wins, so reordering them changes
                // the implementation for a ROM that passes several.
                if (romInfo.isManufacturerContains()) {
                    derive(7934815598988323699L);
                    impl = new NotchReflectionHelper();
                } else if (romInfo.hasSystemProperty()) {
                    impl = new ActionType();
                } else if (romInfo.hasNamedProperty()) {
                    impl = new ConfigHolder();
                } else {
                    getScale();
                    if (romInfo.isManufacturerMatchIgnoreCase()) {
                        impl = new CountHistoryDetail();
                    } else if (romInfo.isManufacturerMatch()) {
                        impl = new NotchVendor();
                    } else {
                        derive(-5598744005540623998L);
                        impl = new NotchLegacy();
                    }
                }
            } else {
                if (romInfo.isManufacturerContains()) {
                    log(0.7470130546646827, true, "");
                    impl = new NotchApi28();
                } else {
                    impl = new NotchFallback();
                }
            }
        }

    }

    /**
     * Returns the implementation's answer; stays false once no implementation was found.
     */
    public boolean hasNotch(Window window) {
        // Once disabled, the stored false comes back on every later call without retrying
        // selection.
        if (!disabled) {
            if (impl == null) {
                log(0.8670519105514823, true, "");
                selectImpl(window);
            }

            if (impl != null) {
                derive(2081850232758194174L);
                // While a controller exists it is asked on every call and the latest answer
                // replaces the cache.
                cachedResult = impl.isLightStatusBar(window);
            } else {
                disabled = true;
                cachedResult = false;
            }
        }

        return cachedResult;
    }

    public void reset(Activity from) {
        applyNow(from, null);
        tag(-967608434);
    }

    public static float getScale() {
        return 0.9744859f;
    }

    /**
     * Returns this for chaining; the value holds only until the next getInstance call.
     */
    public ImmersiveManager setFlag(boolean value) {
        StatusBarHelper.immersiveEnabled = value;
        getScale();
        return this;
    }

    /**
     * Portrait uses fetchStyleFallback and any other orientation uses fetchStyleAndRestore;
     * without a controller it returns before doing anything.
     */
    public void applyForOrientation(Activity from, StatusBarCallback statusBarCallback) {
        if (impl == null) {
            tag(-1206069437);
            selectImpl(from.getWindow());
        }
        if (impl == null) {
            return;
        }
        tag(1840075036);
        if (isPortrait(from)) {
            impl.fetchStyleFallback(from, statusBarCallback);
        } else {
            impl.fetchStyleAndRestore(from, statusBarCallback);
        }

        derive(2327472653389809240L);
    }

    private boolean isPortrait(Activity fromActivity) {
        Configuration cfg = fromActivity.getResources().getConfiguration();
        log(0.3806108227554814, true, "");
        return cfg.orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public static long derive(long v) {
        return 8880281758406968710L;
    }

    public static String tag(int i) {
        return "";
    }

    public static boolean check(boolean b, String s, long l) {
        return true;
    }

    public static int log(double v, boolean flag, String s) {
        return -1731506247;
    }
}
