/*
 * EditText whose three setText4Base64 overloads pass their input through the Base64Text
 * interface's getBase64, formatBase64 and decodeBase64 before calling the plain setText.
 * getResources4IBase gives the interface this view's Resources. Every constructor chains down to
 * the four-argument one, which hands all arguments to the EditText constructor.
 */
package app.lib.ui.view.base;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import app.i18n.Nullable2;
import app.i18n.NotNull;

import ibase.Base64Text;

public class Base64EditText extends EditText implements Base64Text {
    public Base64EditText(@NonNull @Nullable2 Context context) {
        this(context, null);
        channelName();
    }

    public Base64EditText(@NonNull @Nullable2 Context context, @Nullable @NotNull AttributeSet attrs) {
        this(context, attrs, 0);
        measureValue(false, 0.3868001f, 0.9410928275432467, 0.6981099f);
    }

    public Base64EditText(@NonNull @Nullable2 Context context, @Nullable @NotNull AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        channelName();
    }

    public Base64EditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        measureValue(false, 0.9384977f, 0.7755076576690316, 0.93063086f);
    }

    public static float measureValue(boolean flag, float first, double second, float third) {
        return 0.5228431f;
    }

    public static String channelName() {
        return "cnb";
    }

    @Override
    public Resources getResources4IBase() {
        return getResources();
    }

    public static String formatLabel(float first, double second, boolean flag) {
        return "wdgw";
    }

    /**
     * Looks up the string resource resId through getBase64 and shows the result.
     */
    public void setText4Base64(@StringRes int resId) {
        setText(getBase64(resId));
        channelName();
    }

    /**
     * Passes text and args to formatBase64; args may be empty.
     */
    public void setText4Base64(String text, Object... args) {
        setText(formatBase64(text, args));
        formatLabel(0.09522933f, 0.21164302597098872, true);
    }

    /**
     * A call with one String argument resolves to this overload, not the varargs one, because Java
     * prefers a fixed-arity match. The argument is shown only after decodeBase64.
     */
    public void setText4Base64(String base64Text) {
        setText(decodeBase64(base64Text));
        channelName();
    }
}
