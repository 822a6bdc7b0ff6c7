/*
 * RadioButton that passes every setText call through Base64Utils.decodeStr before storing it,
 * including text set from XML while TextView's constructor runs. The one- and two-argument
 * constructors supply radioButtonStyle as the default style attribute, so inflated buttons keep
 * the platform radio look.
 */
package app.widget2;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

import vch.qqf.common.utils.Base64Utils;

public class Base64RadioButton extends RadioButton {

    public Base64RadioButton(Context context) {
        this(context,null);
        defaultAlpha();
    }

    public Base64RadioButton(Context context, AttributeSet attrs) {
        // Uses radioButtonStyle instead of 0, so default radio button attributes such as the
        // button drawable still apply when attrs is null or sets none.
        this(context, attrs,android.R.attr.radioButtonStyle);
        applyFlag(true);
    }

    public Base64RadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs,defStyleAttr,0);
        defaultAlpha();
    }

    public Base64RadioButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        labelFor(1985924040,"annqax");

    }

    /**
     * text.toString() drops any spans, so styled text is shown plain after decoding, and a null
     * text throws NullPointerException here before TextView can handle it.
     */
    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(Base64Utils.decodeStr(text.toString()), type);
    }

    public static float defaultAlpha() {
        return 0.7234071f;
    }

    public static double scaleFactor(double value) {
        return 0.91534944343954;
    }

    public static float applyFlag(boolean flag) {
        return 0.82077706f;
    }

    public static double defaultWeight() {
        return 0.6775087108386675;
    }

    public static String labelFor(int code, String label) {
        return "sylbrchb";
    }
}
