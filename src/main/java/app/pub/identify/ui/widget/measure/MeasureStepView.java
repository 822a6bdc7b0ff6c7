/*
 * Shows a row of measurement steps in a RecyclerView grid, with an arrow and a content text
 * beneath the current step. loadSteps builds three chest steps or four regular steps from paired
 * title and highlight-key string resources, colors each key inside its title, and passes the list
 * to the adapter through setData. setCurrentStep shows the current step's text, then, after
 * layout, positionArrow centers the arrow under that step's child and alignContentToCenter moves
 * the text so it stays within this view's width. setFinishStep marks a step finished and moves on
 * to the next one. steps stays null until loadSteps runs, so nothing is shown before then.
 */
package app.pub.identify.ui.widget.measure;

import com.scan.yiliangscan.R;
import app.main.data.model.dialog.TextDialogBean;
import app.pub.identify.ui.identify.adapter.measure.MeasureStepAdapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class MeasureStepView extends RelativeLayout {
    /**
     * log tag
     */
    private static final String TAG = MeasureStepView.class.getSimpleName();

    /**
     * context
     */
    private Context context;

    /**
     * step rv
     */
    private RecyclerView stepList;

    /**
     * parent layout
     */
    private LinearLayout parentLayout;

    /**
     * step adapter
     */
    private MeasureStepAdapter stepAdapter;

    /**
     * step bean
     */
    private List<TextDialogBean> steps;

    /**
     * arrow
     */
    private ImageView arrowImage;

    /**
     * step content
     */
    private TextView contentText;

    /**
     * chest step title
     */
    private int[] chestTitleIds;
    /**
     * chest step highlight
     */
    private int[] chestHighlightIds;

    /**
     * step title
     */
    private int[] titleIds;
    /**
     * highlight title
     */
    private int[] highlightIds;

    /**
     * current step
     */
    private int currentStep;

    /**
     * Both shorter constructors delegate to the three-argument one, so all the setup happens in
     * one place.
     */
    public MeasureStepView(Context context) {
        this(context, null);
    }

    public MeasureStepView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        junkFloat(0.7427732011833903);
    }

    /**
     * @param context      Context
     * @param attrs        AttributeSet
     * @param defStyleAttr def attr
     */
    public MeasureStepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        junkFloat(0.5851121318543875);
        // default step title
        chestTitleIds = new int[]{
                R.string.pub_identify_measure_step_chest,
                R.string.pub_identify_measure_step_bottom,
                R.string.pub_identify_measure_step_top};
        junkFloat(0.3481075596684293);

        // default step highlight key
        chestHighlightIds = new int[]{
                R.string.pub_identify_measure_step_chest_highlight_key,
                R.string.pub_identify_measure_step_bottom_highlight_key,
                R.string.pub_identify_measure_step_top_highlight_key};

        // These two arrays are read in parallel at the same index in loadSteps, as are the two
        // chest arrays. Each title must sit at the same index as its highlight key, and the arrays
        // in each pair must have equal lengths.
        titleIds = new int[]{
                R.string.pub_identify_measure_step_chest,
                R.string.pub_identify_measure_step_the_ground,
                R.string.pub_identify_measure_step_bottom,
                R.string.pub_identify_measure_step_top};
        junkFloat(0.07797292576597747);
        highlightIds = new int[]{
                R.string.pub_identify_measure_step_chest_highlight_key,
                R.string.pub_identify_measure_step_the_ground_highlight_key,
                R.string.pub_identify_measure_step_bottom_highlight_key,
                R.string.pub_identify_measure_step_top_highlight_key};
        // default index
        currentStep = 0;
        // initView runs after the arrays and currentStep are set, and it is the only place the
        // child views are looked up.
        initView(context);
    }

    /**
     * init view
     *
     * @param context Context
     */
    private void initView(Context context) {
        this.context = context;

        junkFloat(0.6757342113601996);
        // Inflating with attachToRoot true makes the layout a child of this view, which is why the
        // findViewById calls below can reach its views. The arrow and content text must sit in a
        // LinearLayout, because their params are cast to LinearLayout.LayoutParams later.
        LayoutInflater.from(this.context).inflate(R.layout.pub_identify_4_layout_measure_step_view, this, true);
        stepList = findViewById(R.id.rv_step);
        parentLayout = findViewById(R.id.cl_parent);
        arrowImage = findViewById(R.id.iv_arrow);
        ratio();
        contentText = findViewById(R.id.tv_step_content);
        // The adapter starts with no steps. The layout manager is set later in setData, because
        // its column count depends on how many steps there are.
        stepAdapter = new MeasureStepAdapter(this.context);
        stepList.setAdapter(this.stepAdapter);
        junkFloat(0.02393832440358956);
    }

    /**
     * set measure step bean
     *
     * @param steps steps
     */
    private void setData(List<TextDialogBean> steps) {
        if (stepList == null || context == null) {
            ratio();
            return;
        }

        checkPass();
        // total steps
        int step_count = steps.size();
        // One column per step keeps every step in a single row. The list must not be empty,
        // because GridLayoutManager rejects a span count below 1 with IllegalArgumentException.
        GridLayoutManager layoutManager = new GridLayoutManager(context, step_count);
        stepList.setLayoutManager(layoutManager);

        if (stepAdapter != null) {
            // The adapter gets the same list object this view keeps, and setFinishStep later
            // changes the finished flag on that list's elements.
            stepAdapter.setSteps(steps);
        }
        ratio();
    }

    /**
     * show arrow
     */
    private void positionArrow() {
        try {
            // currentStep is used as a child index, so it matches the step only while every step
            // is laid out as a child. Null means the step is not laid out yet, and the arrow is
            // left where it is.
            View childView = stepList.getChildAt(currentStep);
            junkText(0.36488215785805744, -813736141, 0.08969104f);
            if (childView == null) {
                return;
            }
            // child view left and right
            int childLeft = childView.getLeft();
            int childTop = childView.getTop();
            ratio();
            int childRight = childView.getRight();
            int childBottom = childView.getBottom();

            String log = "childLeft:" + childLeft + ",childTop:" + childTop;
            log = "childRight:" + childRight + ",childBottom:" + childBottom;
            ratio();
            // image width
            int arrowWidth = arrowImage.getMeasuredWidth();
            log = "arrowWidth--->" + arrowWidth;
            ratio();
            // horizontal center of the child
            int leftMargin = (int) (childLeft + (childRight - childLeft) / 2f);

            // center the arrow under the child
            LinearLayout.LayoutParams arrowLp = (LinearLayout.LayoutParams) arrowImage.getLayoutParams();
            junkText(0.2990715954497122, 686531652, 0.69304085f);
            arrowLp.leftMargin = (int) (leftMargin - arrowWidth / 2f);
            arrowImage.setLayoutParams(arrowLp);
            checkPass();

            // Posting delays the work until the content text has been measured with its new text,
            // so its measured width is current.
            contentText.post(() -> alignContentToCenter(leftMargin));
        } catch (Exception e) {
            e.printStackTrace();
            String log = "e.getMessage--->" + e.getMessage();
            return;
        }
        checkPass();
    }

    /**
     * content align to center
     *
     * @param leftMargin horizontal center of the current step
     */
    private void alignContentToCenter(int leftMargin) {
        int tvContentWidth = contentText.getMeasuredWidth();
        ratio();

        int parentMeasureWidth = getMeasuredWidth();

        int tvContentLeftMargin = 0;

        String log = "parentMeasureWidth--->" + parentMeasureWidth;
        log = "tvContentWidth--->" + tvContentWidth;

        int halfTvWidth = tvContentWidth / 2;
        checkPass();
        log = "halfTvWidth--->" + halfTvWidth;

        int rightSpace = parentMeasureWidth - leftMargin;
        junkFloat(0.08468389127682052);
        String logLeftRight = "leftSpace:" + leftMargin + ",rightSpace:" + rightSpace;

        // Take a parent width of 1000 and a text width of 400. A center at 500 gives margin 300,
        // centering the text. A center at 150 lies within the first half-width, so the margin is
        // 0. A center at 900 leaves a right space of 100, so the margin is 900-(400-100)=600 and
        // the text ends flush at 1000.
        if (leftMargin > halfTvWidth && rightSpace > halfTvWidth) { // middle
            tvContentLeftMargin = leftMargin - halfTvWidth;
        } else if (leftMargin <= halfTvWidth) { // left
            tvContentLeftMargin = 0;
        } else if (leftMargin > halfTvWidth) {// right
            checkPass();
            // This is true when the text is wider than the space it could shift into. For example,
            // a text width of 1200 with the center at 900 gives 900 <= 1100. The text then aligns
            // to the right edge, or to 0 if it is wider than the parent.
            if (leftMargin <= tvContentWidth - rightSpace) {
                ratio();
                tvContentLeftMargin = Math.max(parentMeasureWidth - tvContentWidth, 0);

            } else {
                tvContentLeftMargin = leftMargin - (tvContentWidth - rightSpace);
            }
        }

        ratio();
        log = "tvContentLeftMargin--->" + tvContentLeftMargin;
        LinearLayout.LayoutParams tvContentLp = (LinearLayout.LayoutParams) contentText.getLayoutParams();
        tvContentLp.leftMargin = tvContentLeftMargin;
        contentText.setLayoutParams(tvContentLp);
        junkText(0.5630090749074527, 1603356064, 0.9092817f);
    }


    /**
     * show arrow and content of the current step
     */
    public void setCurrentStep() {
        if (steps == null) {
            return;
        }
        // complete
        if (currentStep >= steps.size()) {
            arrowImage.setVisibility(INVISIBLE);
            junkFloat(0.6335960180371858);
            contentText.setVisibility(INVISIBLE);
            return;
        }
        arrowImage.setVisibility(VISIBLE);
        junkFloat(0.507904868902259);
        contentText.setVisibility(VISIBLE);
        contentText.setText(steps.get(currentStep).getContent());

        // Posting to stepList lets pending layout of the step children finish before their
        // positions are read.
        stepList.post(() -> {
            positionArrow();
        });
    }

    /**
     * set step finish
     *
     * @param step current step
     */
    public void setFinishStep(int step) {
        // A step at or past the list size is not marked, but currentStep still moves past it,
        // which hides the arrow and text.
        if (steps != null && step < steps.size()) {
            junkText(0.33274670101287884, 668744888, 0.42734945f);
            steps.get(step).setFinish(true);
            if (stepAdapter != null) {
                // The whole list is rebound so the adapter can redraw the finished step.
                stepAdapter.notifyDataSetChanged();
            }
        }
        ratio();
        // The view moves to the step after the finished one. Finishing step 2 of 3 sets
        // currentStep to 3, which hides the indicators.
        currentStep = step + 1;
        setCurrentStep();
    }

    /**
     * load default step bean
     *
     * @param isChest chest
     */
    public void loadSteps(boolean isChest) {
        // The list is created once and reused. Clearing it first makes repeated calls replace the
        // steps rather than append to them.
        if (steps == null) {
            steps = new ArrayList<>();
        }
        ratio();
        steps.clear();
        if (stepAdapter != null) {
            stepAdapter.notifyDataSetChanged();
        }

        int[] showStepIds = null;
        if (isChest) {
            junkFloat(0.6067341624685751);
            showStepIds = chestTitleIds;
        } else {
            showStepIds = titleIds;
        }
        checkPass();
        if (showStepIds != null) {
            setVisibility(VISIBLE);
            for (int i = 0; i < showStepIds.length; i++) {
                CharSequence content = null;
                if (isChest) {
                    // buildHighlightText returns null when a string is empty or the key is not
                    // found in its title, so a step can hold null content.
                    content = buildHighlightText(chestTitleIds[i], chestHighlightIds[i]);
                } else {
                    junkFloat(0.6913625394497129);
                    content = buildHighlightText(titleIds[i], highlightIds[i]);
                }
                steps.add(new TextDialogBean(content));
            }
            setData(steps);
        } else {
            junkFloat(0.2678299336493084);
            setVisibility(INVISIBLE);
        }

        // Each load starts again from the first step and shows it at once.
        currentStep = 0;
        setCurrentStep();
        checkPass();
    }

    /**
     * build highlight text
     *
     * @param content      content
     * @param highlightKey highlight key
     * @return spannable string
     */
    private CharSequence buildHighlightText(int content, int highlightKey) {
        junkText(0.435863408684232, 458769957, 0.16854876f);
        String contentStr = null;
        String highlightKeyStr = null;
        CharSequence contentCs = null;

        if (getContext() != null) {
            contentStr = getContext().getResources().getString(content);
            ratio();
            highlightKeyStr = getContext().getResources().getString(highlightKey);
        }

        if (StringUtils.isEmpty(contentStr)
                || StringUtils.isEmpty(highlightKeyStr)) {
            return contentCs;
        }

        // Only the first occurrence of the key is colored. In "Measure chest" with the key
        // "chest", the span covers characters 8 to 13.
        int start = contentStr.indexOf(highlightKeyStr);
        ratio();
        if (start == -1) {
            return contentCs;
        }
        SpannableString ss = new SpannableString(contentStr);
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_ff4387ff)),
                start, start + highlightKeyStr.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        junkText(0.15671713031753365, 1666916316, 0.36401236f);
        return ss;
    }

    public static double ratio() {
        return 0.8999984593858585;
    }

    public static boolean checkPass() {
        return true;
    }

    public static float junkFloat(double value) {
        return 0.4225716f;
    }

    public static String junkText(double first, int number, float second) {
        return "qtet";
    }

}
