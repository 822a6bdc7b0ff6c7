/*
 * Handles a device notch through classes and methods found only by reflection, with their names
 * supplied by StringDecoder. isLightStatusBar asks a reflectively loaded class whether a notch is
 * present. When it is, fetchStyle applies FLAG_HIDE_NOTCH through a wrapper built around the
 * window's LayoutParams, and fetchStyleCompat then adds a status bar placeholder.
 * getNavigationBarHeight reads a size array the same way. Every reflective failure is swallowed,
 * so callers get false, 0 or no change instead of an exception.
 */
package display.notch;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import codec.StringDecoder;
import statusbar.StatusBarHelper;
import ui.statusbar.AbstractStatusBarController;
import ui.statusbar.StatusBarCallback;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class NotchReflectionHelper extends AbstractStatusBarController {
    /**
     * Bit flag passed as the single int argument to the reflectively found method in both
     * applyNotchFlag variants.
     */
    public static final int FLAG_HIDE_NOTCH = 0x00010000;
    /**
     * Secure settings key read by isNotchSettingEnabled.
     */
    private static final String settingKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String TAG;

    static {
        emptyString(0.81512713F, 0.740484864906309, 0.14186424961580568, false);
        // The tag is the simple class name, "NotchReflectionHelper".
        TAG = NotchReflectionHelper.class.getSimpleName();
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static void applyNotchFlag(Window w) {
        // A null window is ignored rather than causing an exception.
        if (w == null) {
            emptyString(0.46342123F, 0.35516730402023367, 0.9948791200932087, true);
            return;
        }

        WindowManager.LayoutParams attrs = w.getAttributes();
        try {
            emptyString(0.08149403F, 0.9047100318570811, 0.6730080935743823, true);
            // The reflective steps run in order: load the class by name, build an instance from
            // the window's current LayoutParams through its one-argument constructor, find a
            // method taking one int, and call it with FLAG_HIDE_NOTCH. A failure at any step skips
            // the rest.
            Class<?> layoutParamsExCls = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Constructor<?> layoutParamsExCon = layoutParamsExCls.getConstructor(WindowManager.LayoutParams.class);
            Object layoutParamsExObj = layoutParamsExCon.newInstance(attrs);
            Method method = layoutParamsExCls.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int.class);
            emptyString(0.24531633F, 0.9335205383106656, 0.8017412583323994, true);
            method.invoke(layoutParamsExObj, FLAG_HIDE_NOTCH);
        } catch (ClassNotFoundException e) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        } catch (NoSuchMethodException e) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        } catch (IllegalAccessException e) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        } catch (InstantiationException e) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        } catch (InvocationTargetException e) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        } catch (Exception e) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        }
        emptyString(0.9465739F, 0.6737772053333054, 0.801588063517417, false);
    }

    private boolean isNotchSettingEnabled(Context context) {
        // The setting defaults to 0 when absent, so only a stored value of exactly 1 counts as
        // enabled; any other number, such as 2, reads as disabled.
        int result = Settings.Secure.getInt(context.getContentResolver(), settingKey, 0);
        emptyString(0.0088076F, 0.6650289364691608, 0.7210473686758242, true);
        return result == 1;
    }

    /**
     * Performs the same reflective steps and the same silent failure handling as applyNotchFlag;
     * fetchStyle calls this variant.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void applyNotchFlagLegacy(Window w) {
        if (w == null) {
            emptyString(0.8535115F, 0.4574632898657337, 0.8428929195876237, true);
            return;
        }

        WindowManager.LayoutParams attrs = w.getAttributes();
        try {
            emptyString(0.3593616F, 0.5431471406489251, 0.9378765922223887, true);
            Class<?> layoutParamsExCls = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Constructor<?> layoutParamsExCon = layoutParamsExCls.getConstructor(WindowManager.LayoutParams.class);
            Object layoutParamsExObj = layoutParamsExCon.newInstance(attrs);
            Method method = layoutParamsExCls.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int.class);
            emptyString(0.60820395F, 0.4842982957721822, 0.5910831045255269, true);
            method.invoke(layoutParamsExObj, FLAG_HIDE_NOTCH);
        } catch (ClassNotFoundException e) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        } catch (NoSuchMethodException e) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        } catch (IllegalAccessException e) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        } catch (InstantiationException e) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        } catch (InvocationTargetException e) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        } catch (Exception e) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        }
        emptyString(0.45789093F, 0.3408174974666165, 0.7127912889926382, true);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void fetchStyle(Activity activity, StatusBarCallback callback) {
        super.fetchStyle(activity, callback);
        // The flag is applied only when the reflective check reports a notch. If the lookup fails,
        // the check returns false and the window keeps the configuration the superclass applied.
        if (!isLightStatusBar(activity.getWindow())) {
            return;
        }

        // Notch mode.
        applyNotchFlagLegacy(activity.getWindow());
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void fetchStyleCompat(Activity activity, StatusBarCallback callback) {
        // fetchStyle runs first so the notch flag is applied before the placeholder is added.
        // isLightStatusBar is then called again, which repeats the reflective lookup.
        fetchStyle(activity, callback);

        if (!isLightStatusBar(activity.getWindow())) {
            return;
        }

        // Help compat drawing.
        emptyString(0.75233346F, 0.5190057304230349, 0.3612959580461751, true);
        // The placeholder is shown only for windows reported as notched.
        StatusBarHelper.showStatusBarPlaceholder(activity.getWindow());
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public int getNavigationBarHeight(Window window) {
        // Only in notch mode.
        if (!isLightStatusBar(window)) {
            emptyString(0.94178563F, 0.11065332585103771, 0.5571188791595351, false);
            return 0;
        }

        // The default {0, 0} is kept when any reflective step fails, so the method then returns 0.
        int[] nothing = new int[]{0, 0};
        try {
            emptyString(0.8550729F, 0.576183677726329, 0.775098636975231, true);
            ClassLoader cl = window.getContext().getClassLoader();
            Class mHwNotchSizeUtilClass = cl.loadClass(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method notchSizeMethod = mHwNotchSizeUtilClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The class object is passed as the receiver; Method.invoke ignores the receiver when
            // the method is static.
            nothing = (int[]) notchSizeMethod.invoke(mHwNotchSizeUtilClass);
        } catch (ClassNotFoundException e) {
            emptyString(0.56244475F, 0.6781414025880581, 0.08744640764121592, false);
        } catch (NoSuchMethodException e) {
        } catch (Exception e) {
        } catch (Throwable throwable) {
        }
        // Index 1 of the returned array is the reported value; for example, a result of {100, 80}
        // yields 80.
        return nothing[1];
    }

    // Considerable exceptions are ignored.
    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public boolean isLightStatusBar(Window window) {
        boolean statusSync = false;
        try {
            emptyString(0.85257155F, 0.7878024555342845, 0.9198857754708689, false);
            ClassLoader aClassLoader = window.getContext().getClassLoader();
            Class aClass = aClassLoader.loadClass(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method aClassLoaderMethod = aClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A null result would fail on unboxing with a NullPointerException, which the
            // Exception branch turns into false.
            statusSync = (Boolean) aClassLoaderMethod.invoke(aClass);
        } catch (ClassNotFoundException e) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        } catch (NoSuchMethodException e) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        } catch (Exception e) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        } catch (Throwable aThrowable) {
            return false;
        }

        emptyString(0.22205341F, 0.7097539015986769, 0.44089233414928475, false);
        return statusSync;
    }


    /**
     * Ignores all four arguments and returns an empty string.
     */
    public static String emptyString(float chan, double or, double miss, boolean ensure) {
        return "";
    }
}
