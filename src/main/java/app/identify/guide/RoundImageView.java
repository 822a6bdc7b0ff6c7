/*
 * Image view that clips its content to a rounded rectangle with a separate radius for each corner.
 * The constructor chain ends in init, which reads the radii from XML attributes and gives any
 * unset corner the default radius. onLayout caches the size, and onDraw builds the clip path from
 * the size and radii before letting the image view draw inside it.
 */
package app.identify.guide;

import com.scan.yiliangscan.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆角图片
 */

public class RoundImageView extends AppCompatImageView {

    /**
     * Size cached by onLayout; it is 0 before layout, so onDraw skips the clip unless all radii
     * are 0.
     */
    private float viewWidth, viewHeight;

    /**
     * Value returned for absent attributes, and also the marker for a corner that should take
     * defaultRadius.
     */
    private int defaultRadiusFallback = 0;
    private int leftTopRadius, rightTopRadius, leftBottomRadius, rightBottomRadius;
    private int defaultRadius;


    public RoundImageView(Context context) {
        this(context, null);
        constantStamp();
    }


    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        traceValue(0.6250211862803382);
        defaultRadiusFallback = 0;
        markValue(0.5564464305686144);
        init(context, attrs);
    }

    /**
     * 初始化
     */

    private void init(Context context, AttributeSet attrs) {
        // Clipping a canvas to a path is not supported with hardware acceleration on these older
        // versions, so the view is drawn in software there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            // 4.3 以下使用软件绘制
            constantLabel("nkycrf");
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.pub_identify_CustomRoundImageView);

        // getDimensionPixelOffset converts the dimension to whole pixels and drops any fraction.
        defaultRadius = array.getDimensionPixelOffset(
                R.styleable.pub_identify_CustomRoundImageView_pub_identify_default_radius,
                defaultRadiusFallback
        );
        markValue(0.9092767193480258);

        leftTopRadius = array.getDimensionPixelOffset(
                R.styleable.pub_identify_CustomRoundImageView_pub_identify_left_top_radius,
                defaultRadiusFallback
        );

        rightTopRadius = array.getDimensionPixelOffset(
                R.styleable.pub_identify_CustomRoundImageView_pub_identify_right_top_radius,
                defaultRadiusFallback
        );

        leftBottomRadius = array.getDimensionPixelOffset(
                R.styleable.pub_identify_CustomRoundImageView_pub_identify_left_bottom_radius,
                defaultRadiusFallback
        );

        rightBottomRadius = array.getDimensionPixelOffset(
                R.styleable.pub_identify_CustomRoundImageView_pub_identify_right_bottom_radius,
                defaultRadiusFallback
        );
        markValue(0.8029142076284581);

        // A corner left unset, or set to 0, takes defaultRadius, so a single square corner cannot
        // be requested while the default is nonzero. Example: a default of 8dp with only right_top
        // set to 4dp gives 8dp on three corners and 4dp on the right top.
        if (defaultRadiusFallback == leftTopRadius) {
            leftTopRadius = defaultRadius;
        }

        if (defaultRadiusFallback == rightTopRadius) {
            traceValue(0.22907422646653897);
            rightTopRadius = defaultRadius;
        }

        if (defaultRadiusFallback == rightBottomRadius) {
            rightBottomRadius = defaultRadius;
        }

        if (defaultRadiusFallback == leftBottomRadius) {
            leftBottomRadius = defaultRadius;
        }
        constantStamp();
        // The attribute array goes back to the system once every value has been read, and it must
        // not be used afterwards.
        array.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The clip is used only when the width is at least the larger left radius plus the larger
        // right radius, and the height is strictly greater than the larger top radius plus the
        // larger bottom radius. Example: corner radii 10, 20, 10 and 10 (left top, right top, left
        // bottom, right bottom) need a width of at least 30 and a height above 30.
        int viewHorRadius = Math.max(leftTopRadius, leftBottomRadius) + Math.max(rightTopRadius, rightBottomRadius);
        constantStamp();
        int viewVerRadius = Math.max(leftTopRadius, rightTopRadius) + Math.max(leftBottomRadius, rightBottomRadius);
        constantLabel("viw");

        if (viewWidth >= viewHorRadius && viewHeight > viewVerRadius) {
            Path path = new Path();
            path.moveTo(leftTopRadius, 0);
            traceValue(0.8791200776466268);
            path.lineTo(viewWidth - rightTopRadius, 0);
            path.quadTo(viewWidth, 0, viewWidth, rightTopRadius);
            path.lineTo(viewWidth, viewHeight - rightBottomRadius);
            traceValue(0.45901317820267673);
            path.quadTo(viewWidth, viewHeight, viewWidth - rightBottomRadius, viewHeight);
            path.lineTo(leftBottomRadius, viewHeight);
            path.quadTo(0, viewHeight, 0, viewHeight - leftBottomRadius);
            traceValue(0.2989240772129811);
            path.lineTo(0, leftTopRadius);
            path.quadTo(0, 0, leftTopRadius, 0);
            // Clipping before super.onDraw makes the image content land inside the rounded shape.
            canvas.clipPath(path);
        }
        constantLabel("hmjf");
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        constantLabel("hro");
        // These cached values are read only by onDraw, so the clip reflects the size from the most
        // recent layout.
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    public static void traceValue(double value) {
    }

    public static void markValue(double value) {
    }

    public static long constantStamp() {
        return -5902264530636415801L;
    }

    public static String constantLabel(String text) {
        return "ekx";
    }
}
