package app.sdk.feature.filescan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The file-scan delete button: enabled with the selected size in its text, or disabled.
 */
public class OptimizeButton extends TextView {
    public OptimizeButton(Context context) {
        super(context);
    }

    public OptimizeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setState(boolean enabled, String text) {
        setEnabled(enabled);
        setText(text);
    }
}
