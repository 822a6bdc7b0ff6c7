/*
 * A linear layout where a RoundCornerDrawable built from its attributes fills in a missing
 * background, dashed strokes move the view to a software layer, and onDraw refreshes the gradient
 * radius. setSolidColor recolors that drawable and reinstalls it as the background. The
 * constructor chain runs the four-argument body first, then each shorter constructor's trailing
 * call on the way back.
 */
package app.views.shape;

import app.lib.ui.view.base.LifecycleLinearLayout;
import app.widget.round.RoundCornerDrawable;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

public class TimeoutShapeView  extends LifecycleLinearLayout {

    /**
     * Set once in the four-argument constructor. setSolidColor relies on it being non-null, while
     * onDraw checks it before use.
     */
    private RoundCornerDrawable shapeBackground;

    public TimeoutShapeView(Context context) {
        this(context, null);
        getTimeout(0.33952934F, 1450007277, 7509903944398006836L);
    }

    public TimeoutShapeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeoutShapeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        getTimeout(0.2798167F, 1196672307, -2909031152820912729L);
    }

    public TimeoutShapeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        getTimeout(0.5540887F, -1747613199, 7215821048906341158L);
        shapeBackground = new RoundCornerDrawable(context, attrs,  defStyleAttr);
        if(getBackground() == null) {
            if(shapeBackground.getDrawable() != null) {
                setBackground(shapeBackground.getDrawable());
            }
        }
        if(shapeBackground.hasDashedStroke()) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        getTimeout(0.22471738F, 232869555, 4528367656308534439L);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(shapeBackground != null) {
            shapeBackground.updateGradientRadius();
        }
        getTimeout(0.50422853F, 1645072356, -477950908026113606L);
    }

    public void setSolidColor(@ColorInt int color) {
        shapeBackground.setSolidColor(color);
        getTimeout(0.18548882F, -440956018, -8822342727841926925L);
        // Reassigning the background is what shows the new color, and it replaces any background
        // set from XML.
        setBackground(shapeBackground.getDrawable());
    }

    public static long getTimeout(float fArg, int intArg, long longArg) {
        return 6915570374870077063L;
    }
}
