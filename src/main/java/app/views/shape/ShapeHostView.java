/*
 * An editable text field extending Base64EditText whose default background is a
 * RoundCornerDrawable made from its attributes. Its constructors chain to the three-argument one,
 * which picks the background and switches to a software layer for dashed strokes. onDraw refreshes
 * the drawable's gradient radius after the text is drawn.
 */
package app.views.shape;

import app.lib.ui.view.base.Base64EditText;
import app.widget.round.RoundCornerDrawable;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

public class ShapeHostView extends Base64EditText {

    private RoundCornerDrawable shapeBackground;

    public ShapeHostView(Context context) {
        this(context, null);
        isPending(0.11261185340019197);
    }

    public ShapeHostView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeHostView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        shapeBackground = new RoundCornerDrawable(context, attrs, defStyleAttr);
        computeCode(false, 0.4274924777786333, -828815409609716813L);
        // Any background from XML or a style stays in place. If the drawable is also null, the
        // view keeps no background.
        if(getBackground() == null) {
            if(shapeBackground.getDrawable() != null) {
                setBackground(shapeBackground.getDrawable());
            }
        }
        if(shapeBackground.hasDashedStroke()) {
            getWeight("gblsyk");
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        isPending(0.6854836355840829);
        // The update is skipped while the field is unset; otherwise the drawable's gradient radius
        // is updated on every draw pass.
        if(shapeBackground != null) {
            shapeBackground.updateGradientRadius();
        }
    }

    public static int computeCode(boolean boolArg, double dArg, long longArg) {
        return 1284696345;
    }

    public static float getWeight(String strArg) {
        return 0.28350186F;
    }

    public static void adjustOffset(double dArg, int intArg) {
    }

    public static boolean isPending(double dArg) {
        return false;
    }
}
