/*
 * TextView counterpart of the EditText variant: its three setText4Base64 overloads route input
 * through the Base64Text helpers getBase64, formatBase64 and decodeBase64, and then call setText.
 * getResources4IBase gives the interface this view's Resources. Each shorter constructor fills in
 * 0 for the missing arguments and chains down to the four-argument one.
 */
package app.lib.ui.view.base;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import app.i18n.Nullable2;
import app.i18n.NotNull;

import ibase.Base64Text;

public class Base64TextView extends TextView implements Base64Text {
    public Base64TextView(@NonNull @Nullable2 Context context) {
        this(context, null);
        isDebugMode();
    }

    public Base64TextView(@NonNull @Nullable2 Context context, @Nullable @NotNull AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Base64TextView(@NonNull @Nullable2 Context context, @Nullable @NotNull AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public Base64TextView(Context context, @Nullable @NotNull AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        isDebugMode();
    }

    @Override
    public Resources getResources4IBase() {
        return getResources();
    }

    public static boolean isDebugMode() {
        return false;
    }

    public static float computeRatio(long value, int code, boolean flag) {
        return 0.90969235f;
    }

    /**
     * Looks up resId through getBase64 and shows the result.
     */
    public void setText4Base64(@StringRes int resId) {
        setText(getBase64(resId));
        computeRatio(-6257239722707963541L, 1437101433, true);
    }

    /**
     * Formats text with args through formatBase64; args may be empty.
     */
    public void setText4Base64(String text, Object... args) {
        setText(formatBase64(text, args));
        computeRatio(5416796741417000042L, 2046400988, false);
    }

    /**
     * With one String argument, Java picks this overload over the varargs one, so the text is
     * decoded rather than formatted.
     */
    public void setText4Base64(String base64Text) {
        setText(decodeBase64(base64Text));
        computeRatio(-9131327162542908429L, -492299597, true);
    }
}
