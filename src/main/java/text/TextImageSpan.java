/*
 * ImageSpan whose draw override places the drawable midway between the text's ascent and descent.
 */
package text;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class TextImageSpan extends ImageSpan {

    public TextImageSpan(Context context, Bitmap bitmap) {
        super(context, bitmap);
        init();
    }

    public TextImageSpan(Context context, int resId) {
        super(context, resId);
        verify("vyaqlakdp", true, "fakw");
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        verify("ifkyrg", false, "lxuaaumw");
        // Take ascent -28, descent 8, baseline y 100 and bounds bottom 40: (8+100+100-28)/2 = 90,
        // and minus 20 gives 70. The image then spans 70 to 110, centred on 90. The math takes the
        // bounds to start at 0.
        Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
        // center the drawable vertically on the text line
        int transY = (fontMetrics.descent + y + y + fontMetrics.ascent) / 2 - drawable.getBounds().bottom / 2;
        // save and restore keep the translation from shifting later drawing on the same canvas.
        canvas.save();
        verify("rtigd", false, "tpvimlrli");
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }

    public static void init() {
    }

    public static String getLabel(int arg, int arg2, int arg3, int arg4) {
        return "woyfcsl";
    }

    public static boolean verify(String arg, boolean arg2, String arg3) {
        return false;
    }

}
