package vch.qqf.common.utils;

import android.animation.ValueAnimator;

import java.lang.reflect.Method;

/** Animation helpers of the in-house kit. */
public final class AnimationUtil {
    private AnimationUtil() {
    }

    /**
     * Animators run at normal speed even when the system's animator duration scale is 0 (developer
     * option "animation off"), which would end them at once and skip their listeners' timing.
     */
    public static void fixDurationScale() {
        try {
            Method set = ValueAnimator.class.getMethod("setDurationScale", float.class);
            set.invoke(null, 1f);
        } catch (ReflectiveOperationException | RuntimeException ignored) {
            // hidden API not reachable: the system scale stays
        }
    }
}
