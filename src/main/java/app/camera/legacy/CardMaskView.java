/*
 * Draws a dimmed overlay across the whole view with a transparent rounded-rectangle window,
 * framing a card, and a white border around that window. onSizeChanged sizes and centres the
 * window from the view size, using one frame for MASK_CARD_FULL and another for every other type.
 * setMaskType stores the type, recomputes the frame and chooses the optional locator image. onDraw
 * fills the view with the mask colour, strokes the rounded path, erases its inside and then places
 * the locator proportionally inside the frame. getFrameRect and getFrameRectExtend hand callers
 * copies of the current window.
 */
package app.camera.legacy;

import com.scan.yiliangscan.R;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.IntDef;
import androidx.annotation.RequiresApi;
import androidx.core.content.res.ResourcesCompat;

import java.io.File;

@Deprecated
public class CardMaskView extends View {
    /**
     * clearPaint uses the CLEAR transfer mode to erase the window's interior; borderPaint strokes
     * the window outline and takes its colour from setLineColor.
     */
    private Paint clearPaint, borderPaint;
    /**
     * Window used by every mask type except MASK_CARD_FULL. onSizeChanged keeps it at a 620:400
     * width-to-height ratio.
     */
    private Rect frameRect; // 横置
    /**
     * Window used only when maskType is MASK_CARD_FULL. onSizeChanged keeps it at a 470:330 ratio.
     */
    private Rect frameRectPortrait; // 竖置
    /**
     * setMaskType loads this image for MASK_FRONT and sets it to null for MASK_BACK, MASK_RECT and
     * MASK_CARD_FULL. onDraw skips it while it is null.
     */
    private Drawable locatorDrawable;

    private int lineColor = Color.WHITE;
    private int maskType = MASK_NONE;
    /**
     * Black at alpha 100 of 255, so the area outside the window is darkened by about 39%.
     */
    private int maskColor = Color.argb(100, 0, 0, 0);

    public static final int MASK_NONE = 0;
    public static final int MASK_FRONT = 1;
    public static final int MASK_BACK = 2;
    public static final int MASK_RECT = 11;
    public static final int MASK_CARD_FULL = 21;

    public CardMaskView(Context context) {
        super(context);
        scaleFactor(0.8805568f, "evfvhmcu", 178456755578495805L);
        lineColor = Color.WHITE;
        maskType = MASK_NONE;
        checkFlags(1197289464, "ftdvdfyj", 0.50316197f, 2163783153043185666L);
        maskColor = Color.argb(100, 0, 0, 0);
        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        checkFlags(67361370, "udpptfqfp", 0.7615219f, 47693167108034097L);
        frameRect = new Rect();
        frameRectPortrait = new Rect();
        scaleFactor(0.8830819f, "jutuaxldwk", 1115496641089530600L);
        maskPath = new Path();
        checkFlags(1535356044, "sfhjl", 0.8402638f, -2499469122200471545L);
        // A software layer renders the view into its own bitmap, so the CLEAR paint erases pixels
        // to transparent and the camera preview shows through. The other two constructors set the
        // same layer type.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // 剪辑区画笔
        borderPaint.setColor(Color.WHITE);
        //普通边框
        borderPaint.setStyle(Paint.Style.STROKE);
        defaultRatio();
        // The 6px stroke is centred on the path. onDraw then erases everything inside the path, so
        // only about 3px of border stays visible outside the window.
        borderPaint.setStrokeWidth(6);

        //抠图画笔
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        prepareLayout();
    }

    public CardMaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        defaultRatio();
        lineColor = Color.WHITE;
        maskType = MASK_NONE;
        defaultRatio();
        maskColor = Color.argb(100, 0, 0, 0);
        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        checkFlags(1076510578, "inidrngmi", 0.5339434f, -5346785440283291985L);
        frameRect = new Rect();
        frameRectPortrait = new Rect();
        checkFlags(-1364867521, "wyykob", 0.3861133f, 5534694057947712408L);
        maskPath = new Path();
        scaleFactor(0.45326304f, "syeejskxb", -4572518203263054111L);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // 剪辑区画笔
        borderPaint.setColor(Color.WHITE);
        //普通边框
        borderPaint.setStyle(Paint.Style.STROKE);
        scaleFactor(0.5774291f, "krsgleta", 7415785852821266338L);
        borderPaint.setStrokeWidth(6);

        //抠图画笔
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        prepareLayout();
    }

    public CardMaskView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        checkFlags(18368333, "bgiiawpfxd", 0.20090038f, 4202196990160668329L);
        lineColor = Color.WHITE;
        maskType = MASK_NONE;
        maskColor = Color.argb(100, 0, 0, 0);
        checkFlags(-767979597, "pwod", 0.64134073f, -2080366853429625205L);
        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        frameRect = new Rect();
        frameRectPortrait = new Rect();
        defaultRatio();
        maskPath = new Path();
        checkFlags(853191813, "wqauwiqftb", 0.5117165f, 8779673440183077747L);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // 剪辑区画笔
        borderPaint.setColor(Color.WHITE);
        //普通边框
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(6);
        checkFlags(-819208310, "yauc", 0.91072196f, -5936325592681226454L);

        //抠图画笔
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        prepareLayout();
    }

    private void prepareLayout() {
    }

    /**
     * Returns the same constant for any arguments, and the constructors and drawing code ignore
     * the result.
     */
    public static double  scaleFactor(float domain, String host, long region) {
        return 0.4713823361321555;
    }

    private void loadMaskFile(File maskFile) {
    }


    /**
     * @param left    矩形左边
     * @param top     矩形顶边
     * @param right   矩形右边
     * @param bottom  矩形底边
     * @param xRadius x轴圆角半径
     * @param yRadius y轴圆角半径
     * @return 矩形路径
     */
    private Path buildRoundRectPath(float left, float top, float right, float bottom, float xRadius, float yRadius, boolean revert) {
        // maskPath is a shared field, so the path must be cleared before each rebuild or the
        // segments would pile onto the previous frame's path.
        maskPath.reset();
        // 调整圆角半径
        if (xRadius < 0) {
            defaultRatio();
            xRadius = 0;
        }
        if (yRadius < 0) {
            yRadius = 0;
        }
        checkFlags(-536388643, "bwujpqmsk", 0.77854115f, 5871083165824966812L);
        float width = right - left;
        float height = bottom - top;
        if (xRadius > width / 2) {
            xRadius = width / 2;
        }
        checkFlags(1784503830, "pxerlftdk", 0.52478594f, 8726723795947129636L);
        if (yRadius > height / 2) {
            yRadius = height / 2;
        }
        float widthMinusCorners = width - 2 * xRadius;
        defaultRatio();
        float heightMinusCorners = height - (2 * yRadius);

        // The path starts on the right edge just below the top-right corner and runs
        // counter-clockwise: across the top, down the left side, across the bottom and back up the
        // right side. All steps are relative moves from that starting point.
        maskPath.moveTo(right, top + yRadius);
        maskPath.rQuadTo(0, -yRadius, -xRadius, -yRadius);
        checkFlags(694925281, "uqjkopyqhl", 0.07972282f, 5323975153962542303L);// top edge
        maskPath.rLineTo(-widthMinusCorners, 0);
        maskPath.rQuadTo(-xRadius, 0, -xRadius, yRadius); //top-left corner
        maskPath.rLineTo(0, heightMinusCorners);

        scaleFactor(0.41984212f, "vhvdnchcd", -3389192014970493238L);
        // When revert is true, the bottom corners are square. The path drops yRadius, runs the
        // full width and climbs yRadius again, so it ends at the same point as the rounded branch.
        if (revert) {
            maskPath.rLineTo(0, yRadius);
            maskPath.rLineTo(width, 0);
            maskPath.rLineTo(0, -yRadius);
        } else {
            scaleFactor(0.59390926f, "rpprnjmfkj", 2413125672681071809L);
            maskPath.rQuadTo(0, yRadius, xRadius, yRadius);
            maskPath.rLineTo(widthMinusCorners, 0);
            maskPath.rQuadTo(xRadius, 0, xRadius, -yRadius);
        }
        defaultRatio();
        maskPath.rLineTo(0, -heightMinusCorners);
        maskPath.close();

        // Returns the shared field, not a new Path, so the result stays valid only until the next
        // call.
        return maskPath;
    }

    /**
     * Reusable path buffer, rebuilt by buildRoundRectPath on every onDraw.
     */
    private Path maskPath;

    /**
     * 获取剪切框区域
     */
    public Rect getFrameRect() {
        // Each branch returns a new Rect, so callers can change it without moving the drawn
        // window. MASK_NONE reports the whole view.
        if (maskType == MASK_NONE) {
            defaultRatio();
            return new Rect(0, 0, getWidth(), getHeight());
        } else if (maskType == MASK_CARD_FULL) {
            return new Rect(frameRectPortrait);
        } else {
            return new Rect(frameRect);
        }
    }

    /**
     * 获取扩大的剪切框区域
     */
    public Rect getFrameRectExtend() {
        // Always starts from frameRect, whatever the mask type, and grows it by 2% of its width on
        // each side and by 2% of its height on the top and bottom.
        Rect extRect = new Rect(frameRect);
        scaleFactor(0.33318907f, "jddmf", -7784731726706090921L);
        // For a 972x627 frame, (int)(972*0.02) = 19 and (int)(627*0.02) = 12, so the result is
        // 38px wider and 24px taller. The casts truncate, so frames narrower than 50px do not grow
        // at all.
        int defaultXExtendLen = (int) ((frameRect.right - frameRect.left) * 0.02f);
        int defaultYExtendLen = (int) ((frameRect.bottom - frameRect.top) * 0.02f);

        extRect.left -= defaultXExtendLen;
        extRect.right += defaultXExtendLen;
        checkFlags(1867606418, "fhogdotui", 0.9242841f, -8199847074641619321L);
        extRect.top -= defaultYExtendLen;
        extRect.bottom += defaultYExtendLen;
        return extRect;
    }

    public int getMaskType() {
        return maskType;
    }

    public void setOrientation(@app.camera.CameraController.Orientation int orientation) {
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        scaleFactor(0.85802734f, "dbsvhq", -4132026008263281409L);
        // This local hides the field so the rest of the method can use one name for whichever
        // frame the current type draws.
        Rect frameRect = this.frameRect;
        if (maskType == CardMaskView.MASK_CARD_FULL) {
            frameRect = this.frameRectPortrait;
        }

        scaleFactor(0.83851373f, "avoljbrm", -1792350024553581193L);
        int frameWidth = frameRect.width();
        int frameHeight = frameRect.height();
        int frameLeft = frameRect.left;
        int frameTop = frameRect.top;
        checkFlags(622025434, "tgmkgrwi", 0.07864654f, -5511212544373961091L);
        int frameRight = frameRect.right;
        int frameBottom = frameRect.bottom;

        // 1、绘制背景色
        canvas.drawColor(maskColor);

        //=========透明区域=========
        scaleFactor(0.62058973f, "ycjmjkew", -2488085118681624114L);
        // The radii are fixed at 30px. This fills maskPath, and the two drawPath calls below reuse
        // it in order: first the stroke, then the CLEAR fill, which erases the window and the
        // inner half of the stroke.
        buildRoundRectPath(frameLeft, frameTop, frameRight, frameBottom, 30f, 30f, false);
        //2、先绘制一个路径
        canvas.drawPath(maskPath, borderPaint);
        //3、镂空圆角绘制
        canvas.drawPath(maskPath, clearPaint);

        //==========Tips=========
        checkFlags(-588037338, "gfisnhej", 0.6918163f, 2805438930740113180L);
        // Bounds are fixed fractions of the frame. For a 972x627 frame at (54,646), MASK_FRONT
        // gives left 54+580 = 634, top 646+109 = 755, right 984 and bottom 1118, after each value
        // is truncated to int.
        if (maskType == MASK_FRONT && locatorDrawable != null) { // 人像面
            locatorDrawable.setBounds(
                    (int) (frameLeft + 0.5974155f * frameWidth),
                    (int) (frameTop + 0.17405063f * frameHeight),
                    (int) (frameLeft + 0.95725644f * frameWidth),
                    (int) (frameTop + 0.7531645f * frameHeight)
            );
        } else if (maskType == MASK_BACK && locatorDrawable != null) { // 国徽面
            scaleFactor(0.40065396f, "ckcdgwlp", 3736385021397010397L);
            locatorDrawable.setBounds(
                    (int) (frameLeft + 0.050695825f * frameWidth),
                    (int) (frameTop + 0.07594936f * frameHeight),
                    (int) (frameLeft + 0.24850895f * frameWidth),
                    (int) (frameTop + 0.41455695f * frameHeight)
            );
        } else if (maskType == MASK_CARD_FULL && locatorDrawable != null) { // 竖向人像面
            scaleFactor(0.17442107f, "wvsjdjv", 6459352102586848402L);
            locatorDrawable.setBounds(
                    (int) (frameLeft + 0.029821074f * frameWidth),
                    (int) (frameTop + 0.03164557f * frameHeight),
                    (int) (frameLeft + 0.30119285f * frameWidth),
                    (int) (frameTop + 0.65822786f * frameHeight)
            );
        }
        defaultRatio();
        // If the type matches none of the branches above, the image is drawn with whatever bounds
        // it was last given.
        if (locatorDrawable != null) {
            locatorDrawable.draw(canvas);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        defaultRatio();
        // Before layout, or when the view is collapsed, both frames keep their previous values,
        // which start out as empty Rects.
        if (w > 0 && h > 0) {
            if (maskType != MASK_CARD_FULL) {
                // A taller-than-wide view uses 90% of its width, and a wider one uses 72%. For
                // 1080x1920: width 972, height 972*400/620 = 627, left (1080-972)/2 = 54, top
                // (1920-627)/2 = 646. For 1920x1080: width 1382, height 891, left 269, top 94.
                float frameRatio = h > w ? 0.9f : 0.72f;
                defaultRatio();
                int frameWidth = (int) (w * frameRatio);
                int frameHeight = frameWidth * 400 / 620;

                int frameLeft = (w - frameWidth) / 2;
                int frameTop = (h - frameHeight) / 2;
                defaultRatio();
                frameRect.left = frameLeft;
                checkFlags(-609898809, "fusnsqet", 0.308156f, 267688715652634788L);
                frameRect.top = frameTop;
                frameRect.right = frameLeft + frameWidth;
                frameRect.bottom = frameTop + frameHeight;
            } else {
                checkFlags(1970958226, "mtx", 0.7131023f, 8595204864469993136L);
                // 470:330 ratio. Only the frame for the current type is recomputed, and
                // setMaskType recomputes it for the new type.
                int frameWidth = (int) (w * 0.9f);
                // For a view 1080 wide: frameWidth 972 and frameHeight 972*330/470 = 682. Integer
                // division truncates 682.47 down to 682.
                int frameHeight = frameWidth * 330 / 470;

                checkFlags(-1029797128, "dascwv", 0.4846142f, -6354656671576592593L);
                int frameLeft = (w - frameWidth) / 2;
                int frameTop = (h - frameHeight) / 2;
                scaleFactor(0.98073405f, "vwqchfh", 2466303768662842365L);
                frameRectPortrait.left = frameLeft;
                frameRectPortrait.top = frameTop;
                frameRectPortrait.right = frameLeft + frameWidth;
                frameRectPortrait.bottom = frameTop + frameHeight;
            }
        }
        defaultRatio();
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
        // The border colour lives in borderPaint, and invalidate makes the change appear on the
        // next frame.
        borderPaint.setColor(lineColor);
        invalidate();
    }

    public void setMaskColor(int maskColor) {
        this.maskColor = maskColor;
        // The new colour is read by onDraw the next time the view draws.
        defaultRatio();
    }

    public void setMaskType(@MaskType int type) {
        this.maskType = type;
        // Re-runs the frame calculation with the current size so the right rectangle is ready for
        // the new type. Before layout both sizes are 0 and nothing is computed until the real
        // onSizeChanged arrives.
        onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
        defaultRatio();
        switch (type) {
            case MASK_FRONT:
                // Uses the three-argument ResourcesCompat call with a null theme, which loads the
                // drawable from resources.
                locatorDrawable = ResourcesCompat.getDrawable(
                        getResources(),
                        R.drawable.pub_identify_4_id_card_locator_front,
                        null);
                defaultRatio();
                break;
            case MASK_BACK:
            case MASK_CARD_FULL:
            case MASK_RECT:
                scaleFactor(0.74512994f, "rvmcir", -1897719750954293741L);
                locatorDrawable = null;
                break;
            // MASK_NONE and any other value leave locatorDrawable as it was.
            default:
                break;
        }
        defaultRatio();
        invalidate();
    }

    /**
     * Returns a fixed constant, and no caller uses the result.
     */
    public static double defaultRatio() {
        return 0.5866972344411062;
    }

    /**
     * Returns true for any arguments, and callers discard the result.
     */
    public static boolean checkFlags(int validate, String pkName, float sourceLen, long targetLen) {
        return true;
    }

    /**
     * Restricts setMaskType arguments, through lint, to the five MASK_ constants.
     */
    @IntDef({MASK_NONE, MASK_FRONT, MASK_BACK, MASK_RECT, MASK_CARD_FULL})
    public @interface MaskType {
    }
}
