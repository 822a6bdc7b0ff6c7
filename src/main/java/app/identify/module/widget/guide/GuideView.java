/*
 * Dims the screen with a step-by-step tutorial overlay that cuts see-through holes over host views
 * and lets taps through only inside chosen rectangles. show adds the overlay to a parent and calls
 * nextStep, which advances currentStep, requests a layout and refreshes the text. onLayout then
 * places the text panel beside the highlighted view and records the hit rectangles that the touch
 * methods use. The host must supply the highlighted views through the setters before the steps
 * that draw or lay them out. Ground mode runs four steps, otherwise five, and stepping past the
 * last removes the overlay.
 */
package app.identify.module.widget.guide;

import com.scan.yiliangscan.R;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

public class GuideView extends FrameLayout {
    private LinearLayout contentLayout;
    private TextView     contentView, nextButton;
    private View         stepTwoView, otherStepView, aimView;
    private ViewGroup    parentGroup;
    /**
     * Starts at 0 and becomes 1 on the first nextStep from show; it selects the holes, the panel
     * placement and the text.
     */
    private int          currentStep;
    /**
     * Rectangles in window coordinates (from getGlobalVisibleRect) where touches are passed on
     * instead of swallowed; each stays null until onLayout first fills it.
     */
    private Rect         nextRect, stepRect, aimRect;

    /**
     * True limits the guide to four steps and picks the ground variants of the step three to four
     * texts.
     */
    private boolean groundMode;

    /**
     * Shared by saveLayer and the hole drawing; its xfermode is set to CLEAR only while holes are
     * drawn and reset afterwards.
     */
    private final Paint paint;

    public GuideView(@NonNull Context context) {
        this(context, null);
    }

    public GuideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors end here, so every instance inflates the layout and wires the next button
     * before any step is shown.
     */
    public GuideView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        initViews(context);
        bindNextClick();
    }

    private void bindNextClick() {
        QfqFunctionUtil.setClickEvent(nextButton, this::onNextClicked);
    }

    private void initViews(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.pub_identify_4_view_guide, this);
        contentLayout = view.findViewById(R.id.ll_content);
        contentView = view.findViewById(R.id.tv_content);
        nextButton = view.findViewById(R.id.tv_next);
    }

    private void onNextClicked() {
        nextStep();
    }

    /**
     * The hole rectangles are window coordinates drawn as if they were local canvas coordinates,
     * so they line up only when this overlay starts at the window origin.
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        // Draw into an offscreen layer so CLEAR punches transparent holes in this overlay only,
        // not in the window beneath. The layer is dimmed first, so the holes show through it, and
        // restoreToCount then composites the layer back.
        int saved = canvas.saveLayer(0.0F, 0.0F, getWidth(), getHeight(), paint, 31);
        canvas.drawColor(getContext().getResources().getColor(R.color.pub_identify_alpha_80_000000));
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        // Punch holes into the overlay over the views highlighted by the current step
        switch (currentStep) {
            // Step one only dims the screen and cuts no hole.
            case 1:
                break;
            case 2:
                Rect bounds = new Rect();
                stepTwoView.getGlobalVisibleRect(bounds);
                // Both corner radii are 26 dp, giving the step-two highlight rounded ends.
                canvas.drawRoundRect(new RectF(bounds), SizeUtils.dp2px(26.0F), SizeUtils.dp2px(26.0F), paint);
                break;
            case 3:
            case 4:
            case 5:
            // Steps three and above (and step 0) cut two plain rectangles, so otherStepView and
            // aimView must both be set by then.
            default:
                Rect aimBounds = new Rect();
                otherStepView.getGlobalVisibleRect(aimBounds);
                canvas.drawRect(aimBounds, paint);
                aimView.getGlobalVisibleRect(aimBounds);
                canvas.drawRect(aimBounds, paint);
                break;
        }
        paint.setXfermode(null);
        canvas.restoreToCount(saved);
        // Children are drawn after the restored layer, so the text panel and button sit on top of
        // the dimming, not under it.
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    /**
     * For down, move and up, a point inside any stored rectangle gets FrameLayout's default answer
     * so children can receive it; any other point, and any other action, is intercepted and sent
     * to onTouchEvent.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP:
                if (nextRect != null) {
                    if (ev.getX() >= nextRect.left && ev.getX() <= nextRect.right && ev.getY() >= nextRect.top && ev.getY() <= nextRect.bottom) {
                        return super.onInterceptTouchEvent(ev);
                    }
                }
                if (stepRect != null) {
                    if (ev.getX() >= stepRect.left && ev.getX() <= stepRect.right && ev.getY() >= stepRect.top && ev.getY() <= stepRect.bottom) {
                        return super.onInterceptTouchEvent(ev);
                    }
                }
                if (aimRect != null) {
                    if (ev.getX() >= aimRect.left && ev.getX() <= aimRect.right && ev.getY() >= aimRect.top && ev.getY() <= aimRect.bottom) {
                        return super.onInterceptTouchEvent(ev);
                    }
                }
                // Intercepting here keeps the overlay's own children from receiving a release
                // outside the allowed rectangles.
                return !false;
            case MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE:
                if (nextRect != null) {
                    if (ev.getX() >= nextRect.left && ev.getX() <= nextRect.right && ev.getY() >= nextRect.top && ev.getY() <= nextRect.bottom) {
                        return super.onInterceptTouchEvent(ev);
                    }
                }
                if (stepRect != null) {
                    if (ev.getX() >= stepRect.left && ev.getX() <= stepRect.right && ev.getY() >= stepRect.top && ev.getY() <= stepRect.bottom) {
                        return super.onInterceptTouchEvent(ev);
                    }
                }
                if (aimRect != null) {
                    if (ev.getX() >= aimRect.left && ev.getX() <= aimRect.right && ev.getY() >= aimRect.top && ev.getY() <= aimRect.bottom) {
                        return super.onInterceptTouchEvent(ev);
                    }
                }
                return !false;
            default:
                return !false;
        }
    }

    /**
     * Runs after every requestLayout from nextStep, so the panel position and hit rectangles
     * follow the current step.
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Rect rect = new Rect();
        // Place the content below the step-two view, or above the other step view otherwise
        switch (currentStep) {
            case 2:
                stepTwoView.getGlobalVisibleRect(rect);
                // The panel sits 100 px below the highlighted view; for example a bottom of 400
                // and a measured height of 200 give a top of 500 and a bottom of 700.
                contentLayout.setTop((rect.bottom + 100));
                contentLayout.setBottom(contentLayout.getTop() + contentLayout.getMeasuredHeight());
                break;
            default:
                otherStepView.getGlobalVisibleRect(rect);
                // Every step other than two, including step one, places the panel 100 px above
                // otherStepView, so that view must be set before the first layout.
                contentLayout.setBottom((rect.top - 100));
                contentLayout.setTop(contentLayout.getBottom() - contentLayout.getMeasuredHeight());
                break;
        }
        // Step one leaves stepRect as it was, which is null on a fresh overlay.
        if (currentStep != 1) {
            stepRect = rect;
        }
        // aimRect is only refreshed from step three on, and keeps its last bounds if aimView is
        // null.
        if (currentStep > 2) {
            if (aimRect == null) {
                aimRect = new Rect();
            }
            if (aimView != null) {
                aimView.getGlobalVisibleRect(aimRect);
            }
        }
        if (nextRect == null) {
            nextRect = new Rect();
        }
        // The next button's bounds are recorded on every layout, so taps on it are always passed
        // to the button.
        nextButton.getGlobalVisibleRect(nextRect);

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Down and up events inside a stored rectangle get FrameLayout's default result; a false
     * result lets the parent offer the event to views beneath the overlay. Everything else,
     * including moves, is consumed by returning true.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                if (nextRect != null) {
                    if (event.getX() >= nextRect.left && event.getX() <= nextRect.right && event.getY() >= nextRect.top && event.getY() <= nextRect.bottom) {
                        return super.onTouchEvent(event);
                    }
                }
                if (stepRect != null) {
                    if (event.getX() >= stepRect.left && event.getX() <= stepRect.right && event.getY() >= stepRect.top && event.getY() <= stepRect.bottom) {
                        return super.onTouchEvent(event);
                    }
                }
                if (aimRect != null) {
                    if (event.getX() >= aimRect.left && event.getX() <= aimRect.right && event.getY() >= aimRect.top && event.getY() <= aimRect.bottom) {
                        return super.onTouchEvent(event);
                    }
                }
                break;
            case MotionEvent.ACTION_DOWN:
                if (nextRect != null) {
                    if (event.getX() >= nextRect.left && event.getX() <= nextRect.right && event.getY() >= nextRect.top && event.getY() <= nextRect.bottom) {
                        return super.onTouchEvent(event);
                    }
                }
                if (stepRect != null) {
                    if (event.getX() >= stepRect.left && event.getX() <= stepRect.right && event.getY() >= stepRect.top && event.getY() <= stepRect.bottom) {
                        return super.onTouchEvent(event);
                    }
                }
                if (aimRect != null) {
                    if (event.getX() >= aimRect.left && event.getX() <= aimRect.right && event.getY() >= aimRect.top && event.getY() <= aimRect.bottom) {
                        return super.onTouchEvent(event);
                    }
                }
                break;
        }
        return !false;
    }

    public void setAimView(View aimView) {
        this.aimView = aimView;
    }

    public void setGroundMode(boolean groundMode) {
        this.groundMode = groundMode;
    }

    /**
     * Chooses the text for currentStep, colours one keyword with the highlight colour, and shows
     * the next button only for steps one and two. The later steps hide the button, so moving past
     * them needs an outside call to nextStep.
     */
    public void setGuideContent() {
        String content = null;
        String btnText = null;
        SpannableString spannableString = null;
        switch (currentStep) {
            case 1:
                content = getContext().getResources().getString(R.string.pub_identify_operation_guide_one);
                spannableString = new SpannableString(content);
                int startIndex = content.indexOf("胸前");
                if (startIndex != -1) {
                    int color = getContext().getResources().getColor(R.color.pub_identify_ffef2626);
                    // The span length equals the keyword length (2 here); if indexOf returns -1
                    // the text is shown with no colouring.
                    spannableString.setSpan(new ForegroundColorSpan(color), startIndex, startIndex + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                btnText = getContext().getResources().getString(R.string.pub_identify_next_step);
                break;
            case 3:
                if (groundMode) {
                    content = getContext().getResources().getString(R.string.pub_identify_operation_guide_three);
                } else {
                    content = getContext().getResources().getString(R.string.pub_identify_operation_guide_three_not_fall_the_ground);
                }

                spannableString = new SpannableString(content);
                if (groundMode) {
                    int index = content.indexOf("底部");
                    if (index != -1) {
                        int color = getContext().getResources().getColor(R.color.pub_identify_ffef2626);
                        spannableString.setSpan(new ForegroundColorSpan(color), index, index + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                } else {
                    int index = content.indexOf("底部正下方地面");
                    if (index != -1) {
                        int color = getContext().getResources().getColor(R.color.pub_identify_ffef2626);
                        // Seven is the length of the keyword searched for on the line above; the
                        // two must change together.
                        spannableString.setSpan(new ForegroundColorSpan(color), index, index + 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }

                break;
            case 4:
                // Ground mode reuses the final-step template, formatted with the step-four
                // resource, because step four is its last step.
                content = groundMode ? String.format(getContext().getResources().getString(R.string.pub_identify_operation_guide_last), getContext().getResources().getString(R.string.pub_identify_four)) : getContext().getResources().getString(R.string.pub_identify_operation_guide_four);


                spannableString = new SpannableString(content);
                if (groundMode) {
                    int index = content.indexOf("顶部");
                    if (index != -1) {
                        int color = getContext().getResources().getColor(R.color.pub_identify_ffef2626);
                        spannableString.setSpan(new ForegroundColorSpan(color), index, index + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                } else {
                    int index = content.indexOf("底部");
                    if (index != -1) {
                        int color = getContext().getResources().getColor(R.color.pub_identify_ffef2626);
                        spannableString.setSpan(new ForegroundColorSpan(color), index, index + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }
                break;
            case 5:
                // Only reached without ground mode; ground mode ends after step 4
                if (!groundMode) {
                    content = String.format(getContext().getResources().getString(R.string.pub_identify_operation_guide_last),
                            getContext().getResources().getString(R.string.pub_identify_five));
                    spannableString = new SpannableString(content);
                    int index = content.indexOf("顶部");
                    if (index != -1) {
                        int color = getContext().getResources().getColor(R.color.pub_identify_ffef2626);
                        spannableString.setSpan(new ForegroundColorSpan(color), index, index + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }
                break;
            case 2:
                content = getContext().getResources().getString(R.string.pub_identify_operation_guide_two);
                spannableString = new SpannableString(content);
                int indexColor = content.indexOf("物体状态");
                if (indexColor != -1) {
                    int color = getContext().getResources().getColor(R.color.pub_identify_ffef2626);
                    spannableString.setSpan(new ForegroundColorSpan(color), indexColor, indexColor + 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                btnText = getContext().getResources().getString(R.string.pub_identify_next_step);
                break;
            default:
                break;
        }
        // Steps with no button text (three and above) hide the button instead of leaving old text
        // visible.
        if (StringUtils.isEmpty(btnText)) {
            if (nextButton != null) {
                nextButton.setVisibility(View.GONE);
            }
        } else {
            if (nextButton != null) {
                nextButton.setText(btnText);
                nextButton.setVisibility(View.VISIBLE);
            }
        }
        // A null content, as in step five under ground mode or any step outside one to five, hides
        // the text view.
        if (StringUtils.isEmpty(content)) {
            if (contentView != null) {
                contentView.setVisibility(View.GONE);
            }
        } else {
            if (contentView != null) {
                if (spannableString != null) {
                    contentView.setText(spannableString);
                } else {
                    contentView.setText(content);
                }
                contentView.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setOtherStepView(View mOtherStepView) {
        otherStepView = mOtherStepView;
    }

    public void setStepTwoView(View stepTwoView) {
        this.stepTwoView = stepTwoView;
    }

    /**
     * Calling this on the last step removes the overlay instead of showing a further step;
     * currentStep is not reset, so the same instance does not restart the guide.
     */
    public void nextStep() {
        currentStep++;
        // Ground mode ends once the count passes 4, otherwise once it passes 5.
        if (groundMode && currentStep > 4) {
            dismiss();
            return;
        } else if (!groundMode && currentStep > 5) {
            dismiss();
            return;
        }
        // The layout is requested before the text is set; both take effect on the next layout
        // pass, which recomputes placement and hit rectangles.
        requestLayout();
        setGuideContent();
    }

    /**
     * Does nothing until show has stored a parent. Any exception while removing is printed and
     * swallowed, so the overlay may stay attached.
     */
    public void dismiss() {
        if (parentGroup == null) return;
        try {
            if (otherStepView != null) {
                // Backgrounds of the two highlighted views are cleared on exit, whether or not
                // they were set by this class.
                otherStepView.setBackground(null);
            }
            if (aimView != null) {
                aimView.setBackground(null);
            }
            parentGroup.removeView(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null parent is ignored. The tag is set before the lookup so that a second show on an
     * already added overlay finds itself and stops without advancing the step.
     */
    public void show(ViewGroup parent) {
        if (parent == null) return;
        parentGroup = parent;
        setTag("guideView");
        // This overlay is not yet a child here, so a match is another GuideView already in the
        // parent, or this one from an earlier show; either way nothing is added.
        if (parent.findViewWithTag("guideView") instanceof GuideView) {
            return;
        }
        parent.addView(this);
        // Moves the count from 0 to 1 and loads the first step's text.
        nextStep();
    }
}
