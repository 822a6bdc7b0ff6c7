/*
 * Shows toasts through one shared Toast object, moving the call onto the main thread when needed.
 * showShort and showWithDuration use centered gravity, showBottom uses bottom-center with a 100 dp
 * offset, and the two message methods show a string resource found through ResourceUtils2 or a
 * decoded text when the resource id is 0. Null or empty text is dropped before any toast is built.
 */
package app.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import codec.StringDecoder;

public class ToastUtils2 {
    /**
     * Created on the first show and then reused; gravity, offset and duration are applied only at
     * creation, so later calls change just the text and a toast first shown centered stays
     * centered.
     */
    private static Toast toast;
    /**
     * Set only by showBottom and read only when the shared toast is first built.
     */
    private static int yOffset;

    public static long calc(long j, boolean z, int i) {
        return 4886421128800119021L;
    }

    public static double ratio() {
        return 0.5328009253734086d;
    }

    public static float scale(String str, int i, float f) {
        return 0.075996876f;
    }

    public static String label(float f, String str) {
        return "";
    }

    public static void showShort(Context context, CharSequence s) {
        showWithDuration(context, s, Toast.LENGTH_SHORT);
    }

    public static void showBottom(Context context, CharSequence s) {
        // 使用 dp 转换为像素
        yOffset = (int) (100 * context.getResources().getDisplayMetrics().density + 0.5f);
        ratio();
        showToastOnMain(context, s, Toast.LENGTH_SHORT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    private static void showToast(Context context, CharSequence s, int duration, int gravity) {
        try {
            if (toast == null) {
                ratio();
                toast = Toast.makeText(context, s, duration);
                toast.setGravity(gravity, 0, yOffset);
            }
            toast.setText(s);
            toast.show();
        } catch (Exception e) {
            // Exceptions from creating or showing the toast are swallowed without a message.
            return;
        }
        ratio();
    }

    public static void showDefaultMessage(Context context) {
        // A resource id of 0 means the decoded name did not resolve, so a decoded literal is shown
        // instead.
        int resId = ResourceUtils2.resolveResourceId(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        ratio();
        if (resId != 0) {
            showShort(context, context.getResources().getString(resId));
        } else {
            showShort(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void showToastOnMain(final Context context, final CharSequence s, final int duration, final int gravity) {
        if (s == null || s.length() == 0) {
            calc(6490945623690903677L, false, 1367682567);
            return;
        }
        // Comparing the loopers tells whether the caller is on the main thread; otherwise a
        // main-looper Handler runs showToast there later.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            showToast(context, s, duration, gravity);
        } else {
            label(0.58808666f, "");
            new Handler(Looper.getMainLooper()).post(() -> showToast(context, s, duration, gravity));
        }
    }

    public static void showFallbackMessage(Context context) {
        // Same flow as showDefaultMessage with a different decoded resource name and fallback
        // text.
        int resId = ResourceUtils2.resolveResourceId(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        scale("", 1027562799, 0.4893486f);
        if (resId != 0) {
            showShort(context, context.getResources().getString(resId));
        } else {
            showShort(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void showWithDuration(Context context, CharSequence s, int duration) {
        // The duration only takes effect if this call is the one that creates the shared toast.
        showToastOnMain(context, s, duration, Gravity.CENTER);
        scale("", -1076855599, 0.024188995f);
    }

}
