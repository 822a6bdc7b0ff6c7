package span;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

/** Paints the spanned text with a vertical gradient from the start colour to the end colour. */
public class ActionRequest extends CharacterStyle implements UpdateAppearance {
    private final int startColor;
    private final int endColor;

    public ActionRequest(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        float height = tp.getTextSize();
        tp.setShader(new LinearGradient(0, -height, 0, 0, startColor, endColor, Shader.TileMode.CLAMP));
    }
}
