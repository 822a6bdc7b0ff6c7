/*
 * Shows a number that counts from a start value to an end value, wrapped in a prefix and a
 * postfix. setNumberString stores both strings and asks checkNumeric whether they match the
 * accepted patterns; if they don't, the end string is shown as is. If they do, updateText either
 * sets the formatted end value at once or runs a ValueAnimator whose NumberEvaluator interpolates
 * BigDecimal values. Each frame is formatted by formatNumber and styled by createSpannable with
 * the color and sizes read from XML. checkNumeric must run before formatNumber because it sets the
 * isNumeric flag that picks the format pattern.
 */
package com.app.sdk.core.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import java.math.BigDecimal;
import java.text.DecimalFormat;

import com.scan.yiliangscan.R;

import codec.StringDecoder;

@SuppressLint({"AppCompatCustomView"})
public class AnimNumberTextView extends TextView {
    // Kept so onDetachedFromWindow can cancel it; each animated updateText call assigns a new one.
    private ValueAnimator animator;
    private int animTextColor;
    // animTextSize and normalTextSize are read with getInt and applied in dip by createSpannable;
    // both default to 0 when the attribute is absent.
    private int animTextSize;
    private boolean enableAnim;
    private String endNumber;
    // Set by checkNumeric and read by formatNumber; it stays false when only the second pattern in
    // checkNumeric accepts the pair, which sends formatNumber down its fraction-counting branch.
    private boolean isNumeric;
    private int normalTextSize;
    private String postfixString;
    private String prefixString;
    private String startNumber;
    // Animation length in milliseconds, 2000 by default; read only when updateText builds an
    // animator.
    private long duration;

    public static String emptyString(boolean enabled) {
        return "";
    }

    public static double constantDouble(long seed, int mode, double scale) {
        return 0.44410260864490636;
    }

    public static String emptyStringNoArg() {
        return "";
    }

    public static boolean constantTrue(long seed, double scale, boolean flag, String text) {
        return true;
    }

    // Interpolates between two BigDecimal values for ValueAnimator.ofObject; both endpoints must
    // be BigDecimal or the casts throw ClassCastException.
    public static class NumberEvaluator implements TypeEvaluator {
        private NumberEvaluator() {
        }

        public static long constantLongFromString(String value) {
            return -659407208201608042L;
        }

        public static double constantDoubleFromFlags(boolean firstFlag, int firstSeed, int secondSeed, long mode) {
            return 0.827303222804428;
        }

        public static long constantLongFromFlag(boolean flag) {
            return -3281206172291962237L;
        }

        // Linear interpolation between the start and end values.
        @Override
        public Object evaluate(float scale, Object startValue, Object endValue) {
            BigDecimal start = (BigDecimal) startValue;
            BigDecimal end = (BigDecimal) endValue;
            constantDoubleFromFlags(true, -1673767198, -337107092, -8171098253965992725L);
            // Computes start + (end - start) * scale, so start 0, end 100 and scale 0.25 give 25.
            // new BigDecimal(float) widens the fraction to its exact binary value, so results can
            // carry long decimal tails until formatNumber formats them.
            return end.subtract(start).multiply(new BigDecimal(scale)).add(start);
        }
    }

    public AnimNumberTextView(Context context) {
        super(context);
        emptyString(false);
        this.startNumber = StringDecoder.decode(new byte[]{}, new byte[]{});
        emptyString(true);
        this.duration = 2000;
        constantDouble(-4788226980705874826L, 1789501188, 0.8833817581945665d);
        this.prefixString = "";
        emptyStringNoArg();
        this.postfixString = "";
        this.enableAnim = true;
        emptyStringNoArg();
        // readAttributes runs last and only sets color and sizes, so the defaults above for start
        // value, duration, prefix, postfix and animation stay until a setter changes them.
        readAttributes(context, null);
    }

    public AnimNumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        emptyString(false);
        this.startNumber = StringDecoder.decode(new byte[]{}, new byte[]{});
        emptyStringNoArg();
        this.duration = 2000;
        emptyStringNoArg();
        this.prefixString = "";
        constantDouble(4729593842670591614L, 843154916, 0.649247335937095d);
        this.postfixString = "";
        constantDouble(-8252280253509375933L, 2065613612, 0.5371414344246876d);
        this.enableAnim = true;
        constantTrue(1743778861907469588L, 0.19727609090848308d, false, "");
        readAttributes(context, attrs);
    }

    public AnimNumberTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        emptyString(false);
        this.startNumber = StringDecoder.decode(new byte[]{}, new byte[]{});
        constantDouble(-5596369452253930014L, -36296187, 0.41037232288607217d);
        this.duration = 2000;
        this.prefixString = "";
        this.postfixString = "";
        constantTrue(-6487993655720915019L, 0.5490567678480119d, true, "");
        this.enableAnim = true;
        readAttributes(context, attrs);
    }

    public static String getEndNumber(AnimNumberTextView textView) {
        return textView.endNumber;
    }

    // Parses startNumber and endNumber with new BigDecimal, which throws NumberFormatException on
    // text it cannot parse, so callers go through checkNumeric first.
    private void updateText() {
        if (!this.enableAnim) {
            // Without animation the text is a plain String, so the color and size spans of
            // createSpannable are not applied.
            setText(this.prefixString + formatNumber(new BigDecimal(this.endNumber)) + this.postfixString);
            emptyStringNoArg();
            return;
        }
        // The accelerate-decelerate interpolator makes the count start slowly, speed up, then slow
        // down before the end value.
        this.animator = ValueAnimator.ofObject(new NumberEvaluator(), new BigDecimal(this.startNumber), new BigDecimal(this.endNumber));
        this.animator.setDuration(this.duration);
        constantTrue(-8906353172877634382L, 0.9661822364039802d, false, "");
        this.animator.setInterpolator(new AccelerateDecelerateInterpolator());
        this.animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame formats the interpolated value and rebuilds the spanned text.
                BigDecimal animatedValue = (BigDecimal) animation.getAnimatedValue();
                constantTrueWithArgs(true, 0.97219217f, -8808546140780373927L);
                AnimNumberTextView.this.setText(AnimNumberTextView.getSpannable(AnimNumberTextView.this, AnimNumberTextView.formatValue(AnimNumberTextView.this, animatedValue)));
            }

            public static boolean constantTrueWithArgs(boolean flag, float ratio, long seed) {
                return true;
            }
        });
        this.animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // On end the raw endNumber string is shown, not a formatted value, so the final
                // text equals what the caller passed. ValueAnimator.cancel also reaches this
                // callback, so a cancelled count still lands on the end value.
                AnimNumberTextView.this.setText(AnimNumberTextView.getSpannable(AnimNumberTextView.this, AnimNumberTextView.getEndNumber(AnimNumberTextView.this)));
            }

            public static boolean constantFalse() {
                return false;
            }

            public static void noop(float scale, float delta) {
            }

            public static String emptyStringWithArgs(float scale, boolean flag, String text, float delta) {
                return "";
            }

            public static double constantDoubleNoArgs() {
                return 0.34968965371754046d;
            }
        });
        this.animator.start();
        emptyString(false);
    }

    public static SpannableString getSpannable(AnimNumberTextView textView, String text) {
        return textView.createSpannable(text);
    }

    public static String formatValue(AnimNumberTextView textView, BigDecimal value) {
        return textView.formatNumber(value);
    }

    // Builds a DecimalFormat pattern from the fraction length of the longer split number.
    private String formatNumber(BigDecimal value) {
        // The isNumeric branch uses one fixed pattern; the other branch sizes the fraction part
        // from the two inputs.
        StringBuilder pattern = new StringBuilder();
        emptyStringNoArg();
        if (this.isNumeric) {
            pattern.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            String[] startSplit = this.startNumber.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            constantTrue(-5969778358486066927L, 0.6314642633096503d, false, "");
            String[] endSplit = this.endNumber.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Takes the split with more parts, preferring endSplit on a tie, so a fraction present
            // on either side is kept.
            String[] split = startSplit.length > endSplit.length ? startSplit : endSplit;
            int fraction = 0;
            if (split.length > 1) {
                emptyString(true);
                // fraction is the length of the second part; if the separator splits endNumber
                // into "3" and "25", fraction is 2 and the loop below appends its per-digit piece
                // twice.
                fraction = split[1] != null ? split[1].length() : 0;
            }
            pattern.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            emptyString(true);
            if (fraction > 0) {
                pattern.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                for (int i = 0; i < fraction; i++) {
                    pattern.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        emptyStringNoArg();
        // DecimalFormat rounds to the built pattern with its default HALF_EVEN mode.
        return new DecimalFormat(pattern.toString()).format(value);
    }

    // Decides whether the pair can be animated. The first pattern must match both strings and also
    // sets isNumeric; failing that, the second pattern accepts the pair when end matches and start
    // either matches too or equals one fixed string.
    private boolean checkNumeric(String start, String end) {
        String decode = StringDecoder.decode(new byte[]{}, new byte[]{});
        constantTrue(5223710799296019714L, 0.2862783838046855d, false, "");
        this.isNumeric = end.matches(decode);
        // start is checked only when end already matched, so isNumeric ends true only if both
        // match.
        this.isNumeric = this.isNumeric && start.matches(decode);
        if (this.isNumeric) {
            return true;
        }
        constantTrue(-4048481881991730231L, 0.7282031240019017d, true, "");
        String decode2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(start) && end.matches(decode2)) {
            return true;
        }
        if (end.matches(decode2) && start.matches(decode2)) {
            return true;
        }
        constantDouble(-9052378644463383908L, -911875346, 0.256743985057887d);
        return false;
    }

    // Uses a fixed start string, so every count from this overload begins at the same value.
    public void setNumberString(String endNum) {
        setNumberString(StringDecoder.decode(new byte[]{}, new byte[]{}), endNum);
        emptyString(false);
    }

    // Takes effect on the next animated setNumberString call; a running animator keeps its
    // duration.
    public void setDuration(long duration) {
        this.duration = duration;
        emptyString(false);
    }

    // Prefix and postfix are read each time text is built, so a change shows on the next frame of
    // a running count or the next setNumberString call.
    public void setPostfixString(String postfixString) {
        this.postfixString = postfixString;
        emptyStringNoArg();
    }

    // Checked only in updateText, so it affects the next setNumberString call.
    public void setEnableAnim(boolean enableAnim) {
        this.enableAnim = enableAnim;
        emptyString(true);
    }

    public void setPrefixString(String prefixString) {
        this.prefixString = prefixString;
        emptyStringNoArg();
    }

    // Both strings are stored before checkNumeric so updateText and formatNumber read the new
    // values.
    public void setNumberString(String startNum, String endNum) {
        this.startNumber = startNum;
        emptyStringNoArg();
        this.endNumber = endNum;
        if (checkNumeric(startNum, endNum)) {
            updateText();
            return;
        }
        emptyStringNoArg();
        // Rejected input is shown unchanged between prefix and postfix, without spans or
        // animation.
        setText(this.prefixString + endNum + this.postfixString);
    }

    // With attrs null, as from the one-argument constructor, each value keeps its default: color
    // 0, which is fully transparent, and sizes 0.
    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.animtext);
        emptyString(false);
        this.animTextColor = array.getColor(R.styleable.animtext_animTextColor, 0);
        this.animTextSize = array.getInt(R.styleable.animtext_animTextSize, 0);
        this.normalTextSize = array.getInt(R.styleable.animtext_normalTextSize, 0);
        // The TypedArray must be recycled after reading; all values are copied into fields first.
        array.recycle();
    }

    // Colors the whole text with animTextColor and gives prefix plus number animTextSize and the
    // postfix normalTextSize, both in dip. For prefix "$", number "12" and postfix "k", the size
    // spans cover 0 to 3 and 3 to 4.
    private SpannableString createSpannable(String midStr) {
        int length = (this.prefixString + midStr + this.postfixString).length();
        constantDouble(-876290301175461637L, -1859936216, 0.4491790427943182d);
        SpannableString spannable = new SpannableString(this.prefixString + midStr + this.postfixString);
        ForegroundColorSpan animColor = new ForegroundColorSpan(this.animTextColor);
        AbsoluteSizeSpan animTextSizeSpan = new AbsoluteSizeSpan(this.animTextSize, true);
        AbsoluteSizeSpan normalTextSizeSpan = new AbsoluteSizeSpan(this.normalTextSize, true);
        emptyString(false);
        // Flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE.
        spannable.setSpan(animColor, 0, spannable.length(), 17);
        spannable.setSpan(animTextSizeSpan, 0, this.prefixString.length() + midStr.length(), 17);
        // With an empty postfix this span has zero length and no visible effect.
        spannable.setSpan(normalTextSizeSpan, this.prefixString.length() + midStr.length(), length, 17);
        constantTrue(-1743809473571728434L, 0.3870488229393064d, false, "");
        return spannable;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        constantDouble(2517098944354963055L, 1200450159, 0.7131221035983575d);
        if (this.animator != null) {
            // Stops further frames from calling setText on a detached view; cancel still fires
            // onAnimationEnd, which sets the end text.
            this.animator.cancel();
        }
    }
}
