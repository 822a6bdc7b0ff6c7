package common;

import android.view.View;
import android.view.ViewGroup;

/**
 * Passes an attach-state change of a layout on to the AttachAware views inside it, so they follow
 * a lifecycle bound to their parent.
 */
public final class VisibilityHelper {
    private VisibilityHelper() {
    }

    public static void onAttachStateChanged(View view, boolean attached) {
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof AttachAware) {
                ((AttachAware) child).onAttachStateChanged(attached);
            } else {
                onAttachStateChanged(child, attached);
            }
        }
    }
}
