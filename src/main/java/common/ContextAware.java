package common;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

/**
 * Something that has resources and a view tree: the base activities, fragments and layouts. The
 * text helpers find a TextView by id and set its text; they return the view, or null when the id
 * is not in the tree.
 */
public interface ContextAware {
    Resources getResources4IBase();

    <T extends View> T findView(int id);

    default TextView setTextView(int id, CharSequence text) {
        return TextViewUtils.setTextView(this, id, text);
    }

    default TextView setTextViewText(int id, String text) {
        return TextViewUtils.setTextViewText(this, id, text);
    }

    default TextView setTextViewFormat(int id, String format, Object... args) {
        return TextViewUtils.setTextViewFormat(this, id, format, args);
    }

    default String formatString(String format, Object... args) {
        return StringResolver.formatString(this, format, args);
    }

    default TextView setTextViewRes(int id, int resId) {
        return TextViewUtils.setTextViewRes(this, id, resId);
    }

    default String getString(int resId) {
        return StringResolver.getString(this, resId);
    }

    default String resolveString(String name) {
        return StringResolver.resolveString(this, name);
    }
}
