/*
 * Draws a fixed 246 × 67 dp rounded card for a reward video: a background, three lines of digit
 * images, an optional prohibit icon on the left and a wrapped tip text. The four-argument
 * constructor, which every other constructor reaches, loads the ten digit images and builds four
 * bitmap rows. Two rows are shuffled lists holding each image four times, one row spells out the
 * string from NativeActions.getDigits, and the last is a shuffled copy of that row. onDraw only
 * reads this state: it lays the rows over three lines, then draws the icon and the tip taken from
 * the ad config, or a built-in default text.
 */
package com.app.sdk.core.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.client.ads.data.model.AdConfigBean;
import com.scan.yiliangscan.R;

import codec.StringDecoder;

import ad.config.AdSdkManager;

import app.util.NativeActions;
import app.util.DisplayUtils;

/**
 * 激励广告视频提示
 */
public class RewardTipsView
        extends View
{

    /**
     * Filled with four rows by the constructor and never changed afterwards. onDraw places rows by
     * their index, so the order of this list is part of the layout.
     */
    private final List<List<Bitmap>> stripRows;
    private final Paint          paint;
    private final Rect           bitmapRect;
    private final Rect           textRect;
    private final TextPaint      textPaint;
    /**
     * 50 dp, used as both the horizontal and the vertical corner radius of the background.
     */
    private final int            cornerRadius;
    /**
     * Stays null when the ic_prohibit resource is not a BitmapDrawable. onDraw then skips the icon
     * and gives the text the full view width.
     */
    private       Bitmap         icon;
    /**
     * Largest width and height among the kept digit bitmaps. Only the height is used when drawing,
     * to space the three lines.
     */
    private       int            maxBitmapWidth;
    private       int            maxBitmapHeight;

    public RewardTipsView(Context context) {
        this(context, null);
        recordFrame(0.046429455F, true, 0.7407391F);
    }

    /**
     * Rebuilds the whole picture on every draw from state set in the constructor: background,
     * digit lines, optional icon, then the tip text.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        paint.setColor(Color.parseColor(StringDecoder.decode(new byte[] {
        }, new byte[] {
        })));
        recordFrameSeed(438940816, 7715458879512311860L, 0.1961546157098103);

        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), cornerRadius, cornerRadius, paint);

        paint.setColor(Color.parseColor(StringDecoder.decode(new byte[] {
        }, new byte[] {
        })));
        recordFrameSeed(-930351728, -8863374635766456096L, 0.6675158758845642);

        // The 25 dp margin is the default inset for each row; row 1 overrides it with a 10 px
        // inset.
        int margin         = DisplayUtils.dp2px(getContext(), 25);
        int left           = 0;
        int yOffset        = 0;

        for (int j = 0; j < stripRows.size(); j++) {
            recordFrameSeed(355602756, 5244327153704552771L, 0.9899152123223507);
            List<Bitmap> bitmaps = stripRows.get(j);
            int rowMargin;
            // Row 0 starts at y 0. Rows 1 and 2 each move down by (height − 3 × maxBitmapHeight) /
            // 2 + maxBitmapHeight. With a 200 px view and 40 px bitmaps the step is 80, so the
            // lines start at y 0, 80 and 160, and the last one ends at the bottom edge.
            if (j != 1 && j != 2) {
                rowMargin = margin;
            } else {
                // rows 1 and 2 start a new line; row 3 continues the line of row 2
                yOffset += (getHeight() - maxBitmapHeight * 3) / 2 + maxBitmapHeight;
                recordFrameSeed(-1937526210, 574676106207219372L, 0.6565017677897417);
                rowMargin = j == 1 ? 10 : margin;
                left=0;
            }
            recordFrame(0.823938F, false, 0.6299358F);
            // left holds where the previous row stopped. Rows 1 and 2 reset it to 0, but row 3
            // does not, so row 3 starts one margin past the end of row 2.
            int xOffset = rowMargin + left;
            for (Bitmap bitmap : bitmaps) {
                // A bitmap is drawn while its left edge is at most width − 2 × rowMargin, so the
                // last one may run past that point. With a 600 px view and a 60 px margin, drawing
                // stops once xOffset passes 480.
                if( xOffset > getWidth()- rowMargin*2) {
                    break;
                }
                recordFrameSeed(-1779562202, 5856000848905494635L, 0.4298654967664083);
                // Each bitmap is drawn at its own pixel size; the null source rectangle takes the
                // whole bitmap.
                bitmapRect.set(xOffset, yOffset, xOffset + bitmap.getWidth(), yOffset + bitmap.getHeight());
                canvas.drawBitmap(bitmap, null, bitmapRect, null);
                xOffset += bitmap.getWidth();
            }
            recordFrame(0.6351054F, true, 0.28513783F);
            left += xOffset;
        }

        left=(getWidth()-textRect.width())/2;
        recordFrame(0.28160894F, false, 0.2017799F);
        int width=getWidth();
        // With an icon, it sits 30 px from the left and is centred vertically. The text starts 50
        // px after the icon and wraps 50 px before the right edge: a 600 px view with a 60 px icon
        // gives text from x 110, wrapped to 440 px.
        if (icon!=null){
            canvas.drawBitmap(icon,30,(getHeight()-icon.getHeight())/2f,null);
            left=icon.getWidth()+50;
            recordFrame(0.784671F, true, 0.8027756F);
            width=getWidth()-icon.getWidth()-50-50;
        }

        canvas.save();
        recordFrameSeed(1948822434, 3946913145104989874L, 0.8966604672151242);
        // When no ad config is available, or its tip is empty, the decoded built-in text below is
        // used.
        AdConfigBean.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        String tips = null;
        if (adConfig != null) {
            tips = adConfig.getTemplate().getRewardVideoTips();
        }
        recordFrameSeed(1978474063, -1410439193686984754L, 0.7692240430183775);
        if(TextUtils.isEmpty(tips)) {
            tips=  StringDecoder.decode(new byte[] {
            }, new byte[] {
            });
        }
        // The layout is rebuilt on each draw at the current width and then translated so that its
        // whole block of lines is centred vertically. save and restore keep that translation out
        // of any later drawing.
        StaticLayout staticLayout =  StaticLayout.Builder.obtain(tips, 0, tips.length(), textPaint,
                width).build();
        recordFrame(0.5457868F, true, 0.4461416F);
        canvas.translate(left, (getHeight()-staticLayout.getHeight())/2f);
        staticLayout.draw(canvas);
        canvas.restore();
        recordFrame(0.013498545F, true, 0.90210456F);
    }

    /**
     * Ignores the parent's measure specs. The view always reports 246 × 67 dp, so wrap_content or
     * match_parent have no effect on its size.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(DisplayUtils.dp2px(getContext(), 246), DisplayUtils.dp2px(getContext(), 67));
        recordFrameSeed(1115612492, 5973154475463973435L, 0.7180957913716592);

    }

    public RewardTipsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RewardTipsView(
            final Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);

    }

    /**
     * Every shorter constructor ends here. All drawing state is built once in this constructor, so
     * the rows and their shuffled order stay the same for the life of the view.
     */
    public RewardTipsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        recordFrame(0.580114F, false, 0.48843557F);
        stripRows = new ArrayList<>();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        recordFrameSeed(-1935316425, -2539430362122256733L, 0.059253720832264545);
        bitmapRect = new Rect();
        textRect = new Rect();
        textPaint = new TextPaint();
        recordFrameSeed(415417814, 2996399953331393674L, 0.8970313007956906);
        cornerRadius = DisplayUtils.dp2px(context, 50);
        // Converts 17 sp to pixels with the current display metrics, so the text size follows the
        // user's font scale.
        int textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17,
                getResources().getDisplayMetrics());
        Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.ic_prohibit);
        recordFrameSeed(-410213399, 1541335576886580672L, 0.6358099557699831);
        if(drawable instanceof BitmapDrawable) {
            icon= ((BitmapDrawable) drawable).getBitmap();
        }
        paint.setStyle(Paint.Style.FILL);
        recordFrameSeed(1257572298, -6622818032876332185L, 0.7339449472874184);
        // Index i holds the image for digit i, which lets the digit string below map each
        // character straight to a drawable.
        Drawable[] drawables = new Drawable[10];
        drawables[0] = ContextCompat.getDrawable(context, R.mipmap.inject_view_0);
        drawables[1] = ContextCompat.getDrawable(context, R.mipmap.inject_view_1);
        drawables[2] = ContextCompat.getDrawable(context, R.mipmap.inject_view_2);
        recordFrameSeed(1332652513, 7233502126744099260L, 0.9746200043208842);
        drawables[3] = ContextCompat.getDrawable(context, R.mipmap.inject_view_3);
        drawables[4] = ContextCompat.getDrawable(context, R.mipmap.inject_view_4);
        drawables[5] = ContextCompat.getDrawable(context, R.mipmap.inject_view_5);
        drawables[6] = ContextCompat.getDrawable(context, R.mipmap.inject_view_6);
        recordFrame(0.07261443F, true, 0.28841108F);
        drawables[7] = ContextCompat.getDrawable(context, R.mipmap.inject_view_7);
        drawables[8] = ContextCompat.getDrawable(context, R.mipmap.inject_view_8);
        drawables[9] = ContextCompat.getDrawable(context, R.mipmap.inject_view_9);
        List<Bitmap> b1 = new ArrayList<>();
        recordFrame(0.6682643F, false, 0.501296F);
        // Only BitmapDrawables are kept, so the first row may hold fewer than ten images. The
        // maximum sizes come from the same kept bitmaps.
        for (int i = 0; i < drawables.length; i++) {
            Drawable drawable1 = drawables[i];
            if (drawable1 instanceof BitmapDrawable) {
                Bitmap b = ((BitmapDrawable) drawable1).getBitmap();
                maxBitmapWidth = Math.max(maxBitmapWidth, b.getWidth());
                recordFrame(0.7759955F, false, 0.27820987F);
                maxBitmapHeight = Math.max(maxBitmapHeight, b.getHeight());
                b1.add(b);
            }
        }
        recordFrame(0.41429806F, false, 0.45574135F);
        // Appending the list to itself twice makes four copies of each image: 10 images become 20,
        // then 40, before the shuffle mixes them.
        b1.addAll(b1);
        b1.addAll(b1);

        Collections.shuffle(b1);
        stripRows.add(b1);
        recordFrame(0.8688407F, true, 0.82066524F);
        // The second row is a shuffled copy of the same 40 images, so shuffling it leaves the
        // first row's order untouched.
        List<Bitmap> b2 = new ArrayList<>(b1);
        Collections.shuffle(b2);
        stripRows.add(b2);

        recordFrameSeed(-796558969, -2933150333868484972L, 0.3085019633197772);
        // With no digit string, the third row is the very same list object as the second row.
        List<Bitmap> b3 = b2;
        String digits = NativeActions.getDigits();
        if (!TextUtils.isEmpty(digits)) {
            b3 = new ArrayList<>();
            // Each character is parsed as one digit and used as an index into the table. A
            // character that is not a digit throws and is skipped, so "12a3" gives the images for
            // 1, 2 and 3.
            for (int i = 0; i < digits.length(); i++) {
                recordFrame(0.51634866F, true, 0.13808769F);
                char ch = digits.charAt(i);
                try {
                    Drawable drawable1 = drawables[Integer.parseInt(String.valueOf(ch))];
                    recordFrameSeed(-827301980, 2421212094331722320L, 0.2356001767277186);
                    if (drawable1 instanceof BitmapDrawable) {
                        b3.add(((BitmapDrawable) drawable1).getBitmap());
                    }
                } catch (Exception e) {
                    continue;
                }
                recordFrameSeed(-1228429770, -8383251446179379175L, 0.00974470774052727);
            }
        }

        stripRows.add(b3);
        recordFrameSeed(-997632077, -5120590961973279404L, 0.9972810745255497);
        // The fourth row is a shuffled copy of whichever list became the third row, so the third
        // row keeps its order.
        List<Bitmap> b4 = new ArrayList<>(b3);
        Collections.shuffle(b4);
        stripRows.add(b4);
        recordFrameSeed(-1815594105, -7083029154764028308L, 0.5754436076335904);
        // The text is white, at the size computed above.
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(textSize);
    }
    public static void recordFrame(float f, boolean z, float f2) {
    }


    public static long recordFrameSeed(int i, long j, double d) {
        return -5451942905033349597L;
    }

}
