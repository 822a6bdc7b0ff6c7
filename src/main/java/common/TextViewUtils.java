package common;

import android.widget.TextView;

/**
 * Sets text on a TextView found by id in a ContextAware's view tree. Each returns the TextView,
 * or null (and sets nothing) when no view has that id.
 */
public final class TextViewUtils {
    private TextViewUtils() {
    }

    public static TextView setTextView(ContextAware owner, int id, CharSequence text) {
        TextView view = owner.findView(id);
        if (view != null) {
            view.setText(text);
        }
        return view;
    }

    public static TextView setTextViewText(ContextAware owner, int id, String text) {
        return setTextView(owner, id, text);
    }

    public static TextView setTextViewFormat(ContextAware owner, int id, String format, Object... args) {
        return setTextView(owner, id, StringResolver.formatString(owner, format, args));
    }

    public static TextView setTextViewRes(ContextAware owner, int id, int resId) {
        return setTextView(owner, id, StringResolver.getString(owner, resId));
    }
}
