/*
 * A FrameLayout that adds no drawing or layout of its own. Each of its four constructors passes
 * its arguments straight to the matching FrameLayout constructor. All but the three-argument one
 * then call useLegacyLayout and do not use its false result.
 */
package app.ad.feed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.i18n.Nullable2;
import app.i18n.NotNull;

public class AdPlaceholderView extends FrameLayout {

    public AdPlaceholderView(@NonNull @Nullable2 Context context) {
        super(context);
        useLegacyLayout();
    }

    public AdPlaceholderView(@NonNull @Nullable2 Context context, @Nullable @NotNull AttributeSet attrs) {
        super(context, attrs);
        useLegacyLayout();
    }

    public AdPlaceholderView(@NonNull @Nullable2 Context context, @Nullable @NotNull AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AdPlaceholderView(@NonNull @Nullable2 Context context, @Nullable @NotNull AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        useLegacyLayout();
    }

    /**
     * Always returns false and reads or changes no state, so calling it has no effect on the view.
     */
    public static boolean useLegacyLayout(){
        return false;
    }
}
