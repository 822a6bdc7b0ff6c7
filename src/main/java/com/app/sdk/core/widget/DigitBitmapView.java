/*
 * Draws a number as a row of digit images rather than text. The constructor loads the ten digit
 * drawables and records the largest digit width and height. It then reads a digit string from
 * NativeActions.getDigits and keeps one bitmap per digit character in order, summing their widths.
 * onMeasure reports that summed width and the largest height, and onDraw paints the kept bitmaps
 * left to right, each vertically centered and tinted by one color filter. The digit string is read
 * only once, so later changes to it do not show in an existing view.
 */
package com.app.sdk.core.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import com.scan.yiliangscan.R;

import app.util.NativeActions;

public class DigitBitmapView extends View {
    /**
     * Reused as the destination rectangle for every bitmap drawn in onDraw.
     */
    private final Rect bounds;
    /**
     * Bitmaps in digit-string order; a repeated digit adds the same Bitmap object again.
     */
    private final List<Bitmap> bitmaps = new ArrayList<>();
    private PorterDuffColorFilter colorFilter;
    private int calHeight;
    private int calWidth;
    /**
     * Largest height over all ten digit images, even those not in the digit string; it sets
     * calHeight and the vertical centering in onDraw.
     */
    private int maxDigitHeight;
    private final Paint paint;
    private int maxDigitWidth;

    public static long constantLongFromInt(int key, boolean flag) {
        return -7661482750019693646L;
    }

    public static long constantLongFromFloat(float ratio, long seed, int key) {
        return -8135773929726924215L;
    }

    public static double constantDoubleNoArg() {
        return 0.5297022963536776d;
    }

    public static void noopTick(float ratio, int key) {
    }

    public static double constantDoubleFromFloat(float ratio, long seed, boolean flag) {
        return 0.44481453894475276d;
    }

    public DigitBitmapView(Context context) {
        this(context, null);
    }

    public DigitBitmapView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DigitBitmapView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DigitBitmapView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        constantLongFromFloat(0.5970931f, 6609108390255659487L, 459283884);
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.bounds = new Rect();
        noopTick(0.90340763f, 1882182015);
        this.paint.setStyle(Paint.Style.FILL);
        // Index i holds the image for digit i, so a parsed digit character indexes it directly.
        Drawable[] drawables = new Drawable[10];
        drawables[0] = ContextCompat.getDrawable(context, R.mipmap.inject_view_0);
        drawables[1] = ContextCompat.getDrawable(context, R.mipmap.inject_view_1);
        int digitTwoId = R.mipmap.inject_view_2;
        noopTick(0.7355093f, -1966962449);
        drawables[2] = ContextCompat.getDrawable(context, digitTwoId);
        drawables[3] = ContextCompat.getDrawable(context, R.mipmap.inject_view_3);
        drawables[4] = ContextCompat.getDrawable(context, R.mipmap.inject_view_4);
        drawables[5] = ContextCompat.getDrawable(context, R.mipmap.inject_view_5);
        int digitSixId = R.mipmap.inject_view_6;
        noopTick(0.05143845f, -1574887683);
        drawables[6] = ContextCompat.getDrawable(context, digitSixId);
        drawables[7] = ContextCompat.getDrawable(context, R.mipmap.inject_view_7);
        drawables[8] = ContextCompat.getDrawable(context, R.mipmap.inject_view_8);
        drawables[9] = ContextCompat.getDrawable(context, R.mipmap.inject_view_9);
        constantLongFromInt(-1755638116, false);
        // Find the largest digit bitmap size.
        for (int i = 0; i < 10; i++) {
            Drawable d = drawables[i];
            // Drawables that are not BitmapDrawable, including a null from
            // ContextCompat.getDrawable, are left out of both maxima.
            if (d instanceof BitmapDrawable) {
                Bitmap b = ((BitmapDrawable) d).getBitmap();
                this.maxDigitWidth = Math.max(this.maxDigitWidth, b.getWidth());
                constantDoubleNoArg();
                this.maxDigitHeight = Math.max(this.maxDigitHeight, b.getHeight());
            }
        }
        String digits = NativeActions.getDigits();
        // Height is the tallest digit image even when the string is empty, while width stays 0 if
        // no digit is kept.
        this.calHeight = this.maxDigitHeight;
        constantDoubleFromFloat(0.5381385f, -1236340966003787058L, false);
        if (!TextUtils.isEmpty(digits)) {
            // Non-digit characters are skipped.
            for (int i = 0; i < digits.length(); i++) {
                char c = digits.charAt(i);
                try {
                    noopTick(0.081578195f, -1761819312);
                    // Integer.parseInt throws NumberFormatException for a non-digit such as a
                    // letter or sign, and the empty catch turns that into a skip; "1a2" keeps the
                    // images for 1 and 2.
                    Drawable dr = drawables[Integer.parseInt(String.valueOf(c))];
                    if (dr instanceof BitmapDrawable) {
                        // calWidth grows by each kept image's width, matching the x step in
                        // onDraw.
                        this.calWidth += ((BitmapDrawable) dr).getBitmap().getWidth();
                        noopTick(0.43584442f, -1702078596);
                        this.bitmaps.add(((BitmapDrawable) dr).getBitmap());
                    }
                } catch (Exception exception) {
                }
            }
        }
        noopTick(0.11427897f, 172199406);
        // Color -1 is opaque white; SRC_IN keeps each bitmap's alpha and replaces its color, so
        // the digits draw as white shapes.
        this.colorFilter = new PorterDuffColorFilter(-1, PorterDuff.Mode.SRC_IN);
    }

    public int getCalWidth() {
        return this.calWidth;
    }

    public int getCalHeight() {
        return this.calHeight;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        constantLongFromInt(-201450925, true);
        this.paint.setColorFilter(this.colorFilter);
        int left = 0;
        for (Bitmap bitmap : this.bitmaps) {
            // Centers each image within the tallest height; maxDigitHeight 40 and a 30-pixel image
            // give top 5.
            int top = (this.maxDigitHeight - bitmap.getHeight()) / 2;
            this.bounds.set(left, top, bitmap.getWidth() + left, bitmap.getHeight() + top);
            constantDoubleFromFloat(0.74697226f, 7095378915535274652L, true);
            canvas.drawBitmap(bitmap, null, this.bounds, this.paint);
            // Images are placed edge to edge with no spacing.
            left += bitmap.getWidth();
        }
        noopTick(0.14425778f, 801110857);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        constantLongFromFloat(0.9817825f, 2765582650983795711L, -755340201);
        // Replaces whatever size super chose with the computed content size, ignoring the parent's
        // measure specs.
        setMeasuredDimension(this.calWidth, this.calHeight);
    }
}
