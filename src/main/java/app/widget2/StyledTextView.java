/*
 * TextView that shows decoded text and can draw its own background. Every setText passes through
 * Base64Utils.decodeStr. The four-argument constructor builds a RoundCornerDrawable from the same
 * attrs and defStyleAttr, and uses its drawable as the background only if none was set. It also
 * switches to a software layer when the drawable has a dashed stroke. onDraw asks the helper to
 * update its gradient radius after each draw.
 */
package app.widget2;

import app.widget.round.RoundCornerDrawable;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import vch.qqf.common.utils.Base64Utils;

/**
 * 对文本做 Base64 解码，并由 RoundCornerDrawable 提供背景的 TextView
 */
public class StyledTextView extends TextView {

    /**
     * Assigned only after the super constructor returns, so any callback that runs during super
     * construction sees null.
     */
    private RoundCornerDrawable styleHelper;

    public StyledTextView(Context context) {
        this(context, null);
        flagCode();
    }

    public StyledTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        markStep("gbsqrtpp");
    }

    public StyledTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public StyledTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        markStep("mwsipcu");

        styleHelper = new RoundCornerDrawable(context, attrs, defStyleAttr);

        // 应用drawable到背景
        if (getBackground() == null && styleHelper.getDrawable() != null) {
            setBackground(styleHelper.getDrawable());
        }
        markStep("fxiho");
        // 处理虚线边框的硬件加速问题
        if (styleHelper.hasDashedStroke()) {
            // The software layer applies to the whole view, text included, not only the border.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // toString() discards spans before decoding, and null text throws NullPointerException
        // here.
        super.setText(Base64Utils.decodeStr(text.toString()), type);
        markStep("wtfjm");
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        flagCode();

        // The null check covers draws that happen before the constructor has assigned styleHelper.
        if (styleHelper != null) {
            styleHelper.updateGradientRadius();
        }
    }

    public static int flagCode() {
        return -660131433;
    }


    public static long markStep(String step) {
        return 2115629388732424965L;
    }
}
