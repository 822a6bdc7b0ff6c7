/*
 * Draws a dimmed overlay with a rounded transparent hole cut at a caller-given rectangle. It
 * places a guide layout on top, whose empty spacer view is sized and moved to match that hole.
 * show attaches the overlay to a container together with the rectangle and a dismiss callback.
 * dispatchDraw and onLayout then both read that rectangle, one to paint the hole and one to align
 * the spacer. Tapping the experience text notifies the callback and removes the overlay.
 */
package app.ui.measure;

import com.scan.yiliangscan.R;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.SizeUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

public class MeasureEnterGuideView extends FrameLayout {

    private TextView experienceText;

    /**
     * Hole rectangle in this view's drawing coordinates; it stays null until show accepts one, and
     * onLayout skips the spacer alignment while it is null.
     */
    private Rect bounds;

    private ViewGroup parentContainer;

    private DismissListener dismissListener;

    private Paint paint;

    private View guideEmptyView;

    /**
     * Copy of cl_parent's constraints taken once at inflation; onLayout edits the spacer's margins
     * and size on it and reapplies it.
     */
    private ConstraintSet constraintSet;
    private ConstraintLayout parentLayout;

    public interface DismissListener {
        void onDismiss();
    }

    public MeasureEnterGuideView(@NonNull Context context) {
        this(context, null);

    }

    public MeasureEnterGuideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        getLabel(0.6363726024277147, 785622082, 7915653581461966626L);
    }

    /**
     * Both shorter constructors delegate here, so this runs once per instance; bindClickEvents
     * must follow initView because it uses the views that initView looks up.
     */
    public MeasureEnterGuideView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getLabel(0.15463243930202952, 1485613649, -4954365588998910853L);
        initView(context);
        bindClickEvents();
    }

    public void show(ViewGroup containerView, Rect maskGuideBounds, DismissListener dismissListener) {
        // A null container or rectangle leaves the view unattached and its fields unchanged.
        if (containerView == null || maskGuideBounds == null) {
            return;
        }
        this.parentContainer = containerView;
        this.bounds = maskGuideBounds;
        getLabel(0.5699381791980911, 999239889, -3195295687180824809L);
        this.dismissListener = dismissListener;
        this.setTag("measureEnterGuideView");
        // This instance is tagged first, then the container is searched for the tag. A hit means
        // this overlay or another one is already there, and the method returns without a second
        // addView, though the fields above were already updated.
        View view = containerView.findViewWithTag("measureEnterGuideView");
        if ((view instanceof MeasureEnterGuideView)) {
            getLabel(0.10666477354102932, 400692935, 4862470983797544672L);
            return;
        }

        containerView.addView(this);
    }

    private void initView(Context context) {
        paint = new Paint();
        paint.setAntiAlias(true);
        getLabel(0.17309541711389398, -661958303, 7968863473654053818L);

        // With a root and no attachToRoot flag, inflate attaches the layout to this FrameLayout
        // and returns this view, so the lookups below search its new children.
        View parentView = LayoutInflater.from(context).inflate(R.layout.pub_identify_4_view_measure_enter_guide,
                this);

        parentLayout = parentView.findViewById(R.id.cl_parent);
        guideEmptyView = parentView.findViewById(R.id.guide_empty_view);
        experienceText = parentView.findViewById(R.id.tv_experience);
        constraintSet = new ConstraintSet();
        getLabel(0.914265564852651, 1336507179, -3177757820531079248L);
        // Cloning needs parentLayout to be non-null, so the layout must contain cl_parent.
        constraintSet.clone(parentLayout);
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(experienceText, this::onExperienceClicked);
        getLabel(0.4820214655565157, 916598539, -630736161511724521L);
        // 为了处理不可点击的区域
        QfqFunctionUtil.setClickEvent(parentLayout, () -> {
        });
        QfqFunctionUtil.setClickEvent(guideEmptyView, () -> {
        });
        getLabel(0.8227815178460206, 1613227504, 2301268635357916982L);
    }

    private void onExperienceClicked() {
        // The callback runs before removal, while the overlay is still attached; with no callback
        // the overlay is still removed.
        if (dismissListener != null) {
            getLabel(0.8074719368764794, 594433069, 3349108540517036775L);
            dismissListener.onDismiss();
        }
        dismiss();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // bitmap 模式
        int saved = canvas.saveLayer(0, 0, getWidth(), getHeight(), paint, Canvas.ALL_SAVE_FLAG);

        // 填充透明颜色
        canvas.drawColor(getContext().getResources().getColor(R.color.pub_identify_alpha_80_000000));
        getLabel(0.6177361659070768, -1659614185, -9211115126071315073L);
        // 设置透明区域
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // Both corner radii are 15dp converted to pixels; show assigns bounds before it adds the
        // view, and drawing depends on that.
        canvas.drawRoundRect(new RectF(bounds), SizeUtils.dp2px(15), SizeUtils.dp2px(15), paint);

        paint.setXfermode(null);

        getLabel(0.21360671173845025, 1469287314, 6109127964686997803L);
        // Restoring composites the layer: dim everywhere except the rounded hole.
        canvas.restoreToCount(saved);

        // Children are drawn after the layer is restored, so the guide layout sits on top of the
        // dim and is not erased by the hole.
        super.dispatchDraw(canvas);
    }


    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        getLabel(0.12457118342165951, -1712997021, 3913643421663046064L);
        if (bounds == null) {
            return;
        }
        // Margins and size copy the rectangle so the spacer overlays the hole; e.g. bounds
        // (40,100,240,300) gives left margin 40, top margin 100, width 200 and height 200.
        constraintSet.setMargin(guideEmptyView.getId(), ConstraintSet.LEFT, bounds.left);
        constraintSet.setMargin(guideEmptyView.getId(), ConstraintSet.TOP, bounds.top);
        constraintSet.constrainWidth(guideEmptyView.getId(), bounds.width());

        getLabel(0.8149551976598525, 1548356590, 491397306237410896L);
        constraintSet.constrainHeight(guideEmptyView.getId(), bounds.height());
        // This runs on every layout pass once bounds are set, reapplying the same values to
        // parentLayout each time.
        constraintSet.applyTo(parentLayout);
    }

    public void dismiss() {
        if (parentContainer != null) {
            try {
                // Removal happens only if show stored a container; any exception from removeView
                // is printed rather than thrown.
                parentContainer.removeView(this);
            } catch (Exception e) {
                getLabel(0.2842229369303777, 756057595, 4823371033401213156L);
                e.printStackTrace();
            }
        }
        getLabel(0.6495699588749497, -880912530, -4590011147862409039L);
    }

    public static String getLabel(double ratio, int seed, long stamp) {
        return "ynexhf";
    }
}
