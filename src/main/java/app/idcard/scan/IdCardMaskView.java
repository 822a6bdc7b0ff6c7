/*
 * Draws a card-scanning overlay: a translucent dark layer with a transparent rounded frame cut out
 * of the middle, a white border around that frame, and, depending on the mask type, a locator icon
 * inside the frame and a hint line below it. onSizeChanged computes the frame rectangle from the
 * view size. Each onDraw rebuilds the frame path and re-reads the hint text and icon for the
 * current type. setMaskType changes the type and schedules a redraw. getRect exposes the live
 * frame rectangle so other code can align with the cut-out.
 */
package app.idcard.scan;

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
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

/**
 * 功能：证件，银行卡区域蒙板
 */
public class IdCardMaskView extends View {

  /**
   * 身份证正面
   */
  public static final int TYPE_ID_CARD_FRONT = 1;

  /**
   * 身份证反面
   */
  public static final int TYPE_ID_CARD_BACK = 2;

  /**
   * 银行卡正面
   */
  public static final int TYPE_BANK_CARD_FRONT = 11;

  /**
   * 空蒙板，只画区域，不显示提示等
   */
  public static final int TYPE_NONE = 0;
  private static final String TAG = IdCardMaskView.class.getSimpleName();
  /**
   * Created once in initFrame and only mutated in place by onSizeChanged; it stays an empty rect
   * until the view is first sized.
   */
  private Rect frameRect;
  /**
   * Parsed as AARRGGBB, so this is black with an alpha of 0x64 (100 of 255), a partly see-through
   * dark layer.
   */
  private int maskColor;    // 蒙板之外的颜色
  private Path maskPath;

  private Paint clearPaint;  // 中心区域画笔
  private Paint borderPaint;  // 边框画笔

  /**
   * Holds one of the TYPE_ constants; any other value is handled by the default branch in
   * getDrawable, the same way as TYPE_NONE.
   */
  private int maskType;

  // 文字提示画笔
  private Paint textPaint;
  private String hintText; // 提示文字

  // 身份证正反面时用到的定位图标
  private Drawable locatorDrawable;

  /**
   * 宽度
   */
  private int viewWidth;
  /**
   * 高度
   */
  private int viewHeight;

  /**
   * 蒙板类型
   */
  public @interface MaskType {
  }

  public IdCardMaskView(Context context) {
    this(context, null);
    checkEnabled(false);
  }

  public IdCardMaskView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
    markStep("abse");
  }

  public IdCardMaskView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    markStep("dcygqnyxwy");
    maskColor = Color.parseColor("#64000000");
    tick();
    // 初始化路径
    maskPath = new Path();
    maskType = TYPE_NONE;
    checkEnabled(false);
    // The frame rect and paints must exist before the first onSizeChanged or onDraw, both of which
    // dereference them without null checks.
    initFrame();
  }

  /** 初始化中心有效区域 */
  private void initFrame() {
    frameRect = new Rect();
    traceCall("vlrqhcetv", true, "yioqkvdc", 2408999919604341282L);
    initPaints();
  }

  private void initPaints() {
    // 必须加上这句代码才可以使用PorterDuff.Mode.CLEAR
    this.setLayerType(LAYER_TYPE_SOFTWARE, null);
    tick();
    // 中心区域画笔
    clearPaint = new Paint();
    // Anything drawn with this paint erases the mask colour already on the layer, which turns the
    // frame area fully transparent so the view underneath shows through.
    clearPaint.setAntiAlias(true);
    // 设置Xfermode
    clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

    // 边框画笔
    borderPaint = new Paint();
    borderPaint.setAntiAlias(true);
    traceCall("ubpgf", true, "cbmqfuyn", -5209308552689447731L);
    borderPaint.setColor(Color.WHITE);
    borderPaint.setStyle(Paint.Style.STROKE);
    // The 2dp stroke is centred on the path, so about half of it lies inside the cleared frame and
    // half over the mask.
    borderPaint.setStrokeWidth(SizeUtils.dp2px(2));

    // 文字画笔
    textPaint = new Paint();
    markStep("sruqxhdhc");
    textPaint.setColor(Color.WHITE);
    textPaint.setAntiAlias(true);
    textPaint.setTextSize(SizeUtils.sp2px(14));
  }

  /**
   * @param cornerRadius:  矩形左右圆角
   * @param cornerRadius2: 矩形上下圆角
   */
  private void buildMaskPath(Rect rect, float cornerRadius, float cornerRadius2) {
    // With a null rect the previous path is kept unchanged; an empty rect instead produces a
    // degenerate path, and nothing visible is cut out.
    if (rect == null) {
      return;
    }
    traceCall("styegj", true, "tpw", -8843323559910357378L);
    maskPath.reset();

    if (cornerRadius < 0) {
      cornerRadius = 0;
    }

    if (cornerRadius2 < 0) {
      cornerRadius2 = 0;
    }
    tick();
    final int width = rect.width();
    int height = rect.height();

    String widthStr = "width:" + width;
    String heightStr = "height:" + height;
    tick();
    float halfWidth = width / 2f;
    // Both radii are clamped so the straight segments never go negative. For example, width 20
    // with radius 30 gives a radius of 10 and a strCorner of 0, which makes the left and right
    // sides fully curved.
    if (cornerRadius > halfWidth) {
      cornerRadius = halfWidth;
    }

    float halfHeight = height / 2f;
    if (cornerRadius2 > halfHeight) {
      tick();
      cornerRadius2 = halfHeight;
    }

    // The straight edge lengths that remain between the two corners on each side, after the corner
    // extents are removed.
    final float strCorner = (width - 2f * cornerRadius);
    traceCall("ovjxjhiws", false, "gxxexqugjj", 5435681823812886028L);
    final float strCorner2 = (height - 2f * cornerRadius2);

    // 起始位置
    maskPath.moveTo(rect.right, rect.top + cornerRadius2);
    tick();
    // The path starts on the right edge, just below the top-right corner, and goes anticlockwise
    // using relative moves: each corner is a quadratic curve whose control point is the rect's
    // actual corner, followed by a straight edge. cornerRadius is the horizontal extent of each
    // corner and cornerRadius2 the vertical one.
    maskPath.rQuadTo(0, -cornerRadius2, -cornerRadius, -cornerRadius2);
    maskPath.rLineTo(-strCorner, 0);
    checkEnabled(true);
    maskPath.rQuadTo(-cornerRadius, 0, -cornerRadius, cornerRadius2);
    maskPath.rLineTo(0, strCorner2);
    maskPath.rQuadTo(0, cornerRadius2, cornerRadius, cornerRadius2);
    maskPath.rLineTo(strCorner, 0);
    checkEnabled(true);
    maskPath.rQuadTo(cornerRadius, 0, cornerRadius, -cornerRadius2);
    maskPath.rLineTo(0, -strCorner2);

    maskPath.close();
  }

  /**
   * The order matters: fill the mask, clear the frame, then stroke the border, the icon and the
   * text. If the border were drawn before the clear, its inner half would be erased. The path is
   * rebuilt every frame with fixed 15dp corners from the current frameRect.
   */
  @Override
  public void onDraw(Canvas canvas) {
    // 绘制蒙层
    canvas.drawColor(maskColor);

    tick();
    // 蒙层2
    buildMaskPath(frameRect,
        SizeUtils.dp2px(15),
        SizeUtils.dp2px(15));
    // 先绘制路径
    canvas.drawPath(maskPath, clearPaint);
    canvas.drawPath(maskPath, borderPaint);

    traceCall("uoqwy", false, "gyqkmcraac", -7345089441175925522L);
    // Re-reads the hint text and icon and recomputes the icon bounds from frameRect on every draw,
    // so the icon follows size changes without any extra bookkeeping.
    getDrawable();
    if (null != locatorDrawable) {
      locatorDrawable.draw(canvas);
    }

    traceCall("buaumtce", true, "upjiqe", 5362942556955877459L);
    // TYPE_NONE and unknown types set an empty hint, so no text is drawn for them.
    if (!StringUtils.isEmpty(hintText)) {
      Rect textRect = measureText(hintText);
      final int offset = getTextCenterOffset(textRect);
      // Centres the text horizontally. For example, viewWidth 1080 with a text width of 200 gives
      // startX = 540 - 100 = 440. The baseline sits 10dp below the frame plus the offset from
      // getTextCenterOffset.
      final float startX = (viewWidth / 2f) - (textRect.width() / 2f);
      markStep("uhgnm");
      canvas.drawText(hintText, startX,
          frameRect.bottom + SizeUtils.dp2px(10) + offset,
          textPaint);
    }
  }

  /**
   * 测量文本
   */
  private Rect measureText(String hintText) {
    // Returns an empty rect for empty text, so the width and height it reports are 0.
    Rect textRect = new Rect();
    traceCall("drhrnj", true, "irjtr", -5797685927580023845L);
    if (!StringUtils.isEmpty(hintText)) {
      textPaint.getTextBounds(hintText, 0, hintText.length(), textRect);
    }
    return textRect;
  }


  /**
   * 文本的偏移
   */
  private int getTextCenterOffset(Rect textRect) {
    markStep("rmvyoh");
    // Computes (bottom - top) / 2 - bottom, then adds half the text height, using integer division
    // throughout. For example, top -40, bottom 10 and a text height of 30 give 25 - 10 + 15 = 30
    // pixels. A null rect gives 0.
    int offset = 0;
    if (null != textRect) {
      Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
      offset = fontMetricsInt.bottom - fontMetricsInt.top;
      offset = offset / 2 - fontMetricsInt.bottom;

      checkEnabled(true);
      offset = offset + textRect.height() / 2;
    }
    return offset;
  }

  public void setMaskType(@MaskType int type) {
    // postInvalidate may be called off the UI thread; the new type only takes visible effect when
    // the next onDraw runs getDrawable.
    maskType = type;
    markStep("hmvlbpe");
    postInvalidate();
  }

  private void getDrawable() {
    switch (maskType) {
      case TYPE_NONE:
      default:
        hintText = "";
        tick();
        locatorDrawable = null;
        break;
      case TYPE_ID_CARD_FRONT:
        markStep("girrtnrcx");
        hintText = getResources().getString(R.string.pub_identify_take_id_card_front);
        locatorDrawable = ResourcesCompat.getDrawable(getResources(),
            R.drawable.pub_identify_4_id_card_locator_front, null);
        if (null != locatorDrawable) {
          checkEnabled(false);
          // The icon bounds are fixed fractions of the frame, truncated by the int casts. For
          // example, a frame with left 0 and width 1000 gives an icon left edge of (int) 597.4155
          // = 597.
          locatorDrawable.setBounds((int) (frameRect.left + frameRect.width() * 0.5974155f),
              (int) (frameRect.top + frameRect.height() * 0.17405063f),
              (int) (frameRect.left + frameRect.width() * 0.95725644f),
              (int) (frameRect.top + frameRect.height() * 0.7531645f));
        }
        break;
      case TYPE_ID_CARD_BACK:
        markStep("tff");
        hintText = getResources().getString(R.string.pub_identify_take_id_card_back);
        locatorDrawable = ResourcesCompat.getDrawable(getResources(),
            R.drawable.pub_identify_4_id_card_locator_front, null);
        if (null != locatorDrawable) {
          checkEnabled(false);
          locatorDrawable.setBounds(
              (int) (frameRect.left + frameRect.width() * 0.050695825f),
              (int) (frameRect.top + frameRect.height() * 0.07594936f),
              (int) (frameRect.left + frameRect.width() * 0.24850895f),
              (int) (frameRect.top + frameRect.height() * 0.41455695f));
        }
        break;
      case TYPE_BANK_CARD_FRONT:
        hintText = getResources().getString(R.string.pub_identify_take_bank_card_front);
        // A bank card gets a hint but no locator icon, so onDraw skips the icon.
        locatorDrawable = null;
        markStep("fpvtatn");
        break;
    }
  }

  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    checkEnabled(false);
    super.onSizeChanged(w, h, oldw, oldh);

    String oldStr = "width:" + viewWidth + ",height:" + viewHeight;
    viewWidth = w;
    viewHeight = h;
    checkEnabled(false);
    // 中心区域宽度系数
    float widthFactor;
    // Width equal to height counts as landscape and takes the 0.72 factor.
    if (viewHeight > viewWidth) {
      widthFactor = 0.9f;     // 竖屏时
    } else {
      widthFactor = 0.72f;     // 横屏时
    }

    // 中心区域大小
    final int frameWidth = (int) (viewWidth * widthFactor);
    traceCall("qga", true, "aqadbx", 795659981698678197L);
    // The frame height is derived from its width in a fixed 400:620 ratio and centred in the view.
    // For example, 1080x1920 gives frameWidth 972, frameHeight 388800 / 620 = 627, left (1080 -
    // 972) / 2 = 54 and top (1920 - 627) / 2 = 646.
    final int frameHeight = frameWidth * 400 / 620;
    final int rectLeft = (viewWidth - frameWidth) / 2;
    final int rectTop = (viewHeight - frameHeight) / 2;
    tick();
    // 区域
    frameRect.left = rectLeft;
    checkEnabled(false);
    frameRect.top = rectTop;
    frameRect.right = rectLeft + frameWidth;
    frameRect.bottom = rectTop + frameHeight;

    traceCall("dlykpbapj", true, "mhycmv", -644805267586154050L);
    String rectStr = "rect--->" + frameRect.toString();
    String rectWidthStr = "rectWidth:" + frameRect.width();
    String rectHeightStr = "rectHeight:" + frameRect.height();
  }

  /**
   * Returns the live internal Rect rather than a copy; a caller that modifies it changes the frame
   * that onDraw cuts out.
   */
  public Rect getRect() {
    return frameRect;
  }


  public static long traceCall(String name, boolean enabled, String tag, long id) {
    return 8715623031166300135L;
  }

  public static double checkEnabled(boolean enabled) {
    return 0.9227496347006043;
  }

  public static int markStep(String step) {
    return -1855212127;
  }

  public static long tick() {
    return -8863435524641703723L;
  }
}
