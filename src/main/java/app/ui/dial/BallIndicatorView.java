/*
 * Draws a fixed indicator: a grey line across the view at 30% of its height, a vertical line down
 * the middle, and a 36dp ball bitmap centred on the bottom edge.
 */
package app.ui.dial;

import com.scan.yiliangscan.R;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

public class BallIndicatorView extends View {

    private RectF ballBounds;

    private Paint linePaint;

    private Bitmap ballIcon;
    private int ballSize;

    public BallIndicatorView(Context context) {
        this(context, null);
    }

    public BallIndicatorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BallIndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        ballSize = SizeUtils.dp2px(36);
        ballIcon = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_blue_ball_icon);
        ballBounds = new RectF();

        linePaint = new Paint();
        linePaint.setStrokeWidth(SizeUtils.dp2px(2));
        linePaint.setAntiAlias(true);
        linePaint.setColor(getResources().getColor(R.color.pub_identify_ffd8d8d8));
        linePaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawLine(0, getMeasuredHeight() * 0.3f, getMeasuredWidth(), getMeasuredHeight() * 0.3f, linePaint);
        // The vertical line stops at the ball's top, so it does not run through the bitmap.
        canvas.drawLine(getMeasuredWidth() / 2f, 0, getMeasuredWidth() / 2f, getMeasuredHeight() - ballSize, linePaint);
        // The ball is a 36dp square, centred horizontally, with its bottom on the view's bottom
        // edge.
        ballBounds.left = getMeasuredWidth() / 2f - ballSize / 2f;
        ballBounds.top = getMeasuredHeight() - ballSize;
        ballBounds.right = ballBounds.left + ballSize;
        ballBounds.bottom = getMeasuredHeight();
        canvas.drawBitmap(ballIcon, null, ballBounds, null);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Default measuring only. A height under 36dp pushes the ball's top, and the end of the
        // vertical line, above the view.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
