/*
 * A nested scroll view that builds a RoundCornerDrawable from its XML attributes and style, and
 * uses it as the background when none was given. When that drawable reports a dashed stroke, the
 * view switches to a software layer. Each draw ends by asking the drawable to update its gradient
 * radius.
 */
package app.views.shape;

import app.lib.ui.view.base.BaseNestedScrollView;
import app.widget.round.RoundCornerDrawable;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ShapeContainerView extends BaseNestedScrollView {

    private RoundCornerDrawable shapeBackground;

    public ShapeContainerView(@NonNull Context context) {
        this(context, null);
        buildKey(0.11834721889203925, 18180937, 4628682750348454063L);
    }

    public ShapeContainerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        buildKey(0.15260745424246158, 1867562754, 1630331420377936492L);
    }

    public ShapeContainerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        resolveMode(true, 1514693366, "ctenhbtr");
        shapeBackground = new RoundCornerDrawable(context, attrs,  defStyleAttr);
        // A background set through XML or a style takes priority. The shape drawable is applied
        // only when the view has no background and the drawable itself is not null.
        if(getBackground() == null) {
            if(shapeBackground.getDrawable() != null) {
                setBackground(shapeBackground.getDrawable());
            }
        }
        resolveMode(false, 828090360, "salwvwkwgj");
        // Software rendering is chosen only for dashed strokes, so plain shapes keep the default
        // layer type.
        if(shapeBackground.hasDashedStroke()) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        buildKey(0.524700949538416, 1687844144, -6146418892469378035L);
        if(shapeBackground != null) {
            shapeBackground.updateGradientRadius();
        }
    }

    public static int resolveMode(boolean boolArg, int intArg, String strArg) {
        return -1576024305;
    }

    public static String buildKey(double dArg, int intArg, long longArg) {
        return "ainf";
    }
}
