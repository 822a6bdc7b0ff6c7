// Stand-in helper shared by the ad SDK stand-ins under stubs/ (not part of any real SDK): builds the plain
// placeholder ad view (a solid box with the word "Ad"), posts SDK callbacks to the main thread and decides
// whether an ad code is one the stand-in can serve.
package standin;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public final class AdPlaceholder {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AdPlaceholder() {}

    /** A solid view showing "Ad"; clicking it runs {@code onClick} (may be null). */
    public static TextView view(Context context, Runnable onClick) {
        TextView v = new TextView(context);
        v.setText("Ad");
        v.setGravity(Gravity.CENTER);
        v.setTextColor(Color.WHITE);
        v.setBackgroundColor(Color.GRAY);
        v.setMinimumHeight(120);
        if (onClick != null) {
            v.setOnClickListener(x -> onClick.run());
        }
        return v;
    }

    /**
     * Shows a full-screen placeholder over the activity: tapping "Ad" runs {@code onClick}, tapping the close
     * mark removes it and runs {@code onClose}. Returns the overlay (null without a window).
     */
    public static android.view.View fullscreen(android.app.Activity activity, Runnable onClick, Runnable onClose) {
        if (activity == null || activity.getWindow() == null) {
            return null;
        }
        final android.view.ViewGroup root = activity.findViewById(android.R.id.content);
        final android.widget.FrameLayout overlay = new android.widget.FrameLayout(activity);
        overlay.addView(view(activity, onClick), new android.widget.FrameLayout.LayoutParams(-1, -1));
        TextView close = new TextView(activity);
        close.setText("\u00d7");
        close.setTextColor(Color.WHITE);
        close.setContentDescription("close");
        close.setOnClickListener(x -> {
            root.removeView(overlay);
            if (onClose != null) {
                onClose.run();
            }
        });
        overlay.addView(close, new android.widget.FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        root.addView(overlay, new android.view.ViewGroup.LayoutParams(-1, -1));
        return overlay;
    }

    /** Runs {@code r} once when {@code v} first becomes attached to a window (the moment the ad shows). */
    public static void onShown(android.view.View v, Runnable r) {
        v.addOnAttachStateChangeListener(new android.view.View.OnAttachStateChangeListener() {
            @Override public void onViewAttachedToWindow(android.view.View view) {
                view.removeOnAttachStateChangeListener(this);
                r.run();
            }
            @Override public void onViewDetachedFromWindow(android.view.View view) {}
        });
    }

    /** Ad codes the stand-in serves: any non-empty code. An empty or missing code is unknown to the SDK. */
    public static boolean known(String code) {
        return code != null && !code.trim().isEmpty();
    }

    public static void post(Runnable r) {
        MAIN.post(r);
    }
}
