/*
 * Shows a full-screen carousel of two MeasureHelpDialog pages in a horizontal ViewPager2. The
 * pages are padded so neighbours peek in at the sides, and they are scaled and spaced by composed
 * page transformers. Each page is created with a boolean flag, and both share one close listener
 * that dismisses this outer dialog. showAt shows the dialog and, when the pager is already bound,
 * jumps to page 0 or page 1.
 */
package app.pub.identify.measure.identify.ui.dialog;

import com.scan.yiliangscan.R;
import app.identify.adapter2.FragmentPagerAdapter;
import app.dialog.BaseDialogFragment;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SizeUtils;
import com.youth.banner.transformer.ScaleInTransformer;

@Deprecated
public class MeasureHelpDialog2 extends BaseDialogFragment {

    private ViewPager2 viewPager;

    private FragmentPagerAdapter adapter;

    private MeasureHelpDialog firstPage;

    private MeasureHelpDialog secondPage;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_help_common;
    }

    public void showAt(FragmentManager fragmentManager, String tag, boolean isFirstPage) {
        super.show(fragmentManager, tag);
        // The page switch happens only when viewPager was bound by an earlier initViews; otherwise
        // ViewPager2 starts at its default item 0.
        if (viewPager != null) {
            viewPager.setCurrentItem(isFirstPage ? 0 : 1);
        }
    }

    @Override
    public void initViews() {
        bindViews();
        setupPager();
        setupExtras();
    }

    private void setupExtras() {
    }

    private void setupPager() {
        // The adapter is created with the host activity, and the field keeps the same instance
        // that the pager uses.
        viewPager.setAdapter(adapter = new FragmentPagerAdapter(getActivity()));
        firstPage = MeasureHelpDialog.newInstance(true);
        secondPage = MeasureHelpDialog.newInstance(false);
        // One listener serves both pages, so closing either page closes the whole carousel.
        MeasureHelpDialog.CloseListener listener = () -> {
            MeasureHelpDialog2.this.dismiss();
        };
        firstPage.setCloseListener(listener);
        secondPage.setCloseListener(listener);
        adapter.addFragment(firstPage);
        adapter.addFragment(secondPage);
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // Keeping one page on each side laid out lets the neighbouring page be drawn while it
        // peeks.
        viewPager.setOffscreenPageLimit(1);
        // Pad the inner RecyclerView so neighbouring pages peek in at the sides
        View child = viewPager.getChildAt(0);
        // ViewPager2 holds its pages in an internal RecyclerView at child index 0, and the padding
        // is applied to that view.
        if (child != null && child instanceof RecyclerView) {
            // A 30 dp inset on each side, with clipping to padding turned off, lets adjacent pages
            // draw inside the padding.
            child.setPadding(SizeUtils.dp2px(30), 0, SizeUtils.dp2px(30), 0);
            ((RecyclerView) child).setClipToPadding(false);
            child.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        // Pages are scaled and separated by a 15 dp margin; both effects apply because they are
        // added to one composite transformer.
        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        compositePageTransformer.addTransformer(new ScaleInTransformer());
        compositePageTransformer.addTransformer(new MarginPageTransformer(SizeUtils.dp2px(15)));
        viewPager.setPageTransformer(compositePageTransformer);
    }

    private void bindViews() {
        viewPager = view.findViewById(R.id.vp2);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window == null) {
                return;
            }
            WindowManager.LayoutParams params = window.getAttributes();
            // The window is stretched to the full screen and centred, and its background is made
            // transparent so that only the carousel is visible.
            params.gravity = Gravity.CENTER;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setAttributes(params);
        }
    }
}
