/*
 * A relative layout backed by a RoundCornerDrawable read from its attributes. The drawable becomes
 * the background when none is set, and setSolidColor can recolor it later. The four-argument
 * constructor, reached by every other constructor, sets up the drawable and the software layer for
 * dashed strokes, and onDraw refreshes the gradient radius.
 */
package app.views.shape;

import app.lib.ui.view.base.LifecycleRelativeLayout;
import app.widget.round.RoundCornerDrawable;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;

public class SolidColorView  extends LifecycleRelativeLayout {

    private RoundCornerDrawable shapeBackground;

    public SolidColorView(Context context) {
        this(context, null);
        getLabel(false, -7913627382733870059L, "oslpdqk");
    }

    public SolidColorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        scaleFactor(0.43040524802485247);
    }

    public SolidColorView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        warmUp();
    }

    public SolidColorView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        warmUp();
        shapeBackground = new RoundCornerDrawable(context, attrs,  defStyleAttr);
        if(getBackground() == null) {
            if(shapeBackground.getDrawable() != null) {
                setBackground(shapeBackground.getDrawable());
            }
        }
        warmUp();
        if(shapeBackground.hasDashedStroke()) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        warmUp();
        if(shapeBackground != null) {
            shapeBackground.updateGradientRadius();
        }
    }

    /**
     * Expects the drawable built in the constructor. After the color change, the drawable is set
     * as the background even if XML had given another one, replacing it.
     */
    public void setSolidColor(@ColorInt int color) {
        shapeBackground.setSolidColor(color);
        getLabel(false, -6890450886607762188L, "epckcdoc");
        // Setting the background again makes the view use the recolored drawable. If getDrawable
        // returns null here, the view is left with no background.
        setBackground(shapeBackground.getDrawable());
    }

    public static void warmUp() {
    }

    public static String getLabel(boolean boolArg, long longArg, String strArg) {
        return "qxbuakrgsy";
    }

    public static float scaleFactor(double dArg) {
        return 0.9635207F;
    }
}
