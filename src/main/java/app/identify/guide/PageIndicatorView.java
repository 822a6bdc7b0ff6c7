/*
 * Draws a horizontal row of rounded bars, one per page, filling the bar at currentIndex with the
 * selected colour and the others with the unselected colour. Sizes and colours come from styled
 * attributes with dp defaults, and the paints are built from those colours. onMeasure sizes the
 * view to fit the bars exactly, and onDraw lays them out left to right. pageCount and currentIndex
 * are public and are read directly by onMeasure and onDraw.
 */
package app.identify.guide;

import com.scan.yiliangscan.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

public class PageIndicatorView extends View {

    private Paint unselectPaint;
    private Paint selectPaint;

    private int itemWidth;//item宽
    private int itemHeight;//item高
    private int itemMargin;//item间间距
    private int selectColor; //画笔颜色
    private int unselectColor; //画笔颜色

    /**
     * After changing this, call updateVisibility so that currentIndex is clamped and the view is
     * hidden when there is one page or none.
     */
    public int pageCount;//item数量
    public int currentIndex;//当前选中item

    /**
     * Written by onMeasure; viewHeight becomes the bar height used by onDraw.
     */
    private int measuredWidth;
    private int viewHeight;

    private RectF itemRect;


    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * readAttributes must run before initPaints, because the paints take the colours that it
     * reads.
     */
    public PageIndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pageCount = 0;
        currentIndex = 0;

        readAttributes(context, attrs);
        initPaints();
    }


    private void initPaints() {
        unselectPaint = new Paint();
        unselectPaint.setStyle(Paint.Style.FILL);
        unselectPaint.setAntiAlias(true);
        unselectPaint.setColor(unselectColor);

        selectPaint = new Paint();
        selectPaint.setStyle(Paint.Style.FILL);
        selectPaint.setAntiAlias(true);
        selectPaint.setColor(selectColor);
    }

    /**
     * Defaults apply when an attribute is absent: 8dp margin, 16dp width, 4dp height and the two
     * colour resources.
     */
    private void readAttributes(Context context, @Nullable AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.pub_identify_IndicatorView);
        if (ta != null) {
            itemMargin = ta.getDimensionPixelOffset(R.styleable.pub_identify_IndicatorView_pub_identify_item_margin, SizeUtils.dp2px(8));
            selectColor = ta.getColor(R.styleable.pub_identify_IndicatorView_pub_identify_select_color, getResources().getColor(R.color.pub_identify_ff258eff));
            unselectColor = ta.getColor(R.styleable.pub_identify_IndicatorView_pub_identify_unselect_color, getResources().getColor(R.color.pub_identify_ffd8d8d8));
            itemWidth = ta.getDimensionPixelOffset(R.styleable.pub_identify_IndicatorView_pub_identify_item_width, SizeUtils.dp2px(16));
            itemHeight = ta.getDimensionPixelOffset(R.styleable.pub_identify_IndicatorView_pub_identify_item_height, SizeUtils.dp2px(4));
            ta.recycle();
        }

        itemRect = new RectF();

        // At construction pageCount is 0, so this hides the view and sets currentIndex to -1.
        updateVisibility();
    }

    @Override
    public void onDraw(Canvas canvas) {
        for (int i = 0; i < pageCount; i++) {
            // Each bar starts after i widths and i margins; with width 16px and margin 8px, bar 2
            // spans 48 to 64.
            itemRect.left = itemWidth * i + itemMargin * i;
            itemRect.right = itemRect.left + itemWidth;
            itemRect.top = 0;
            itemRect.bottom = viewHeight;
            // If currentIndex is -1 or out of range, no bar gets the selected paint.
            Paint paint = i == currentIndex ? selectPaint : unselectPaint;
            //圆角
            canvas.drawRoundRect(itemRect, SizeUtils.dp2px(2), SizeUtils.dp2px(2), paint);
        }
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
        // Bars plus the gaps between them only, with no trailing margin; for 3 pages of 16px with
        // 8px margins this is 3*16 + 2*8 = 64.
        measuredWidth = itemWidth * pageCount + (pageCount - 1) * itemMargin;
        // The spec size is used whatever the mode, so a spec size of 0 falls back to itemHeight,
        // and a taller spec stretches the bars to fill it.
        viewHeight = Math.max(measuredHeight, itemHeight);

        setMeasuredDimension(measuredWidth, viewHeight);
    }

    public void updateVisibility() {
        // Keeps the selection on the last page when the count shrinks below the current index.
        if (currentIndex >= pageCount) {
            currentIndex = pageCount - 1;
        }

        // A single page needs no indicator, so one or zero pages gives GONE.
        if (pageCount <= 1) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
        }
    }
}
