/*
 * A text view built on Base64TextView that takes its background from a RoundCornerDrawable read
 * from its attributes, unless a background is already set. A dashed stroke switches the view to
 * software rendering, and the drawable's gradient radius is refreshed after every onDraw.
 */
package app.views.shape;

import app.lib.ui.view.base.Base64TextView;
import app.widget.round.RoundCornerDrawable;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ShapeFrameView extends Base64TextView {

    private RoundCornerDrawable shapeBackground;

    public ShapeFrameView(@NonNull Context context) {
        this(context, null);
        getRatio(false);
    }

    public ShapeFrameView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        applyInset(0.5101274F);
    }

    public ShapeFrameView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getRatio(true);
        // Built from the same attrs and defStyleAttr the superclass received, so the shape reads
        // the attributes declared on this view.
        shapeBackground = new RoundCornerDrawable(context, attrs, defStyleAttr);
        if(getBackground() == null) {
            if(shapeBackground.getDrawable() != null) {
                setBackground(shapeBackground.getDrawable());
            }
        }
        computeHash("sevk", 0.5707880360865061);
        // This is checked after the background is chosen, so a view that kept its own background
        // still renders in software when the drawable has a dashed stroke.
        if(shapeBackground.hasDashedStroke()) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(shapeBackground != null) {
            shapeBackground.updateGradientRadius();
        }
        prepare();
    }

    public static void prepare() {
    }

    public static double getRatio(boolean boolArg) {
        return 0.24332064587490465;
    }

    public static int computeHash(String strArg, double dArg) {
        return 1640291047;
    }

    public static void applyInset(float fArg) {
    }

    public static String getKeyName(String strArg) {
        return "bhqevh";
    }
}
