/*
 * A frame layout that draws its background from a RoundCornerDrawable configured by its
 * attributes, and lets callers change the fill with setSolidColor. Each constructor chain ends in
 * the four-argument one, which creates the drawable, keeps any existing background and turns on
 * software rendering for dashed strokes. onDraw then refreshes the drawable's gradient radius.
 */
package app.views.shape;

import app.lib.ui.view.base.LifecycleFrameLayout;
import app.widget.round.RoundCornerDrawable;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SolidShapeView  extends LifecycleFrameLayout {

    private RoundCornerDrawable shapeBackground;

    public SolidShapeView(@NonNull Context context) {
        this(context, null);
    }

    public SolidShapeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        getShadowRadius();
    }

    public SolidShapeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public SolidShapeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        getLabelKey();
        shapeBackground = new RoundCornerDrawable(context, attrs,  defStyleAttr);
        // Only a view with no background from XML or a style takes the drawable. If the drawable
        // is null, the view stays without a background.
        if(getBackground() == null) {
            if(shapeBackground.getDrawable() != null) {
                setBackground(shapeBackground.getDrawable());
            }
        }
        getShadowRadius();
        if(shapeBackground.hasDashedStroke()) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        getLabelKey();
        if(shapeBackground != null) {
            shapeBackground.updateGradientRadius();
        }
    }

    /**
     * Recolors the drawable and sets it as the background, replacing whatever background the
     * constructor kept, for example one given in XML.
     */
    public void setSolidColor(@ColorInt int color) {
        shapeBackground.setSolidColor(color);
        setBackground(shapeBackground.getDrawable());
    }

    public static long getSeed() {
        return 8522666071428194345L;
    }

    public static String getLabelKey() {
        return "rsrps";
    }

    public static float getFadeLevel(String strArg) {
        return 0.3727814F;
    }

    public static void pulse() {
    }

    public static float getShadowRadius() {
        return 0.6089047F;
    }
}
