/*
 * A RecyclerView whose background comes from a RoundCornerDrawable built from the list's XML
 * attributes, used only when no other background was set. Dashed strokes force a software layer
 * for the whole list. Each onDraw call refreshes the drawable's gradient radius after RecyclerView
 * has drawn.
 */
package app.views.shape;

import app.widget.round.RoundCornerDrawable;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.i18n.Nullable2;

public class ShapeRecyclerView  extends RecyclerView {

    private RoundCornerDrawable shapeBackground;

    public ShapeRecyclerView(@NonNull @Nullable2 Context context) {
        this(context, null);
        getDeadline("srwyubjll", true, 0.7648702F, "dnfmxe");
    }

    public ShapeRecyclerView(@NonNull @Nullable2 Context context, @Nullable @Nullable2 AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeRecyclerView(@NonNull @Nullable2 Context context, @Nullable @Nullable2 AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getDeadline("ogln", true, 0.6169122F, "teeejbmtjv");
        // Needs the attrs and defStyleAttr that were passed in, so lists inflated from XML get
        // their shape attributes. The one-argument constructor passes null attrs here.
        shapeBackground = new RoundCornerDrawable(context, attrs,  defStyleAttr);
        if(getBackground() == null) {
            if(shapeBackground.getDrawable() != null) {
                setBackground(shapeBackground.getDrawable());
            }
        }
        getDeadline("gnmkgxtg", false, 0.20014739F, "nwuoyf");
        // The layer type applies to the whole list, so its children are also drawn within the
        // software layer when a dashed stroke is set.
        if(shapeBackground.hasDashedStroke()) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        getDecayRate(-1173914135, false, 4538454302230339545L, false);
        if(shapeBackground != null) {
            shapeBackground.updateGradientRadius();
        }
    }

    public static double getDecayRate(int intArg, boolean boolArg, long longArg, boolean boolArgB) {
        return 0.26120124494041785;
    }

    public static long getDeadline(String strArg, boolean boolArg, float fArg, String strArgB) {
        return -1419564381818110770L;
    }
}
