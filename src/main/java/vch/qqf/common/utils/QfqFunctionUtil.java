package vch.qqf.common.utils;

import android.os.SystemClock;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Click and call helpers of the in-house kit: a click listener that drops double taps, and a keyed throttle. */
public final class QfqFunctionUtil {
    /** Taps on one view closer together than this are taken as one. */
    static final long CLICK_INTERVAL = 500L;
    private static final Map<Object, Long> LAST_RUN = new HashMap<>();

    private QfqFunctionUtil() {
    }

    public static void setClickEvent(View view, Runnable action) {
        if (view == null) {
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            private Long last;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                if (last != null && now - last < CLICK_INTERVAL) {
                    return;
                }
                last = now;
                action.run();
            }
        });
    }

    public static void setClickEvent(View view, Function0<Unit> action) {
        setClickEvent(view, (Runnable) action::invoke);
    }

    /** Runs the action unless another action with the same key ran less than intervalMs ago. */
    public static synchronized boolean throttle(Object key, Runnable action, long intervalMs) {
        long now = SystemClock.elapsedRealtime();
        Long last = LAST_RUN.get(key);
        if (last != null && now - last < intervalMs) {
            return false;
        }
        LAST_RUN.put(key, now);
        action.run();
        return true;
    }
}
