/*
 * Builds a four-page tabbed screen in which each tab shows a separate fragment in a ViewPager2,
 * and keeps the tab strip and the pager in step. Tapping a tab moves the pager without animation,
 * and swiping the pager selects the matching tab. Each side first checks the other's current
 * position, so one change does not bounce back. The selected tab's custom text view is restyled
 * through one shared helper, and unselected tabs go back to the plain style.
 */
package app.filescan;

import app.filescan.ui.AppListFragment;
import app.filescan.ui.AudioPickFragment;
import app.filescan.ui.ImagePickFragment;
import app.filescan.ui.VideoListFragment;
import com.scan.yiliangscan.R;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;


import app.i18n.NotNull;
import app.ui.base.BaseFragment;

public class FileScanManagerFragment extends BaseFragment {


    /**
     * Selected tabs get 17 sp text in opaque blue and the others get 15 sp in opaque grey;
     * setTextSize with a single argument takes scaled pixels.
     */
    private void updateTabTextStyle(TextView textView, boolean selected) {
        // 设置文字大小变化
        textView.setTextSize(selected ? 17 : 15);
        // 设置文字颜色变化
        textView.setTextColor(selected ? 0xFF2D7DFF : 0xFF939393);
    }

    /**
     * Hands the fragment an empty argument bundle, and nothing here reads it.
     */
    public static FileScanManagerFragment newInstance() {
        Bundle args = new Bundle();
        FileScanManagerFragment fragment = new FileScanManagerFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getContentLayoutId() {
        return R.layout.pub_audit_4_file_scan_manager_fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Titles are paired by index with the cases in createFragment, and the page count comes
        // from titles.
        final String[] titles = new String[]{"图片", "视频", "软件", "音乐"};
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab tab = tabLayout.newTab().setCustomView(R.layout.pub_audit_4_tab_indicator_view);
            TextView tabTextView = (TextView) tab.getCustomView();
            tabTextView.setText(titles[i]);
            // The first tab is styled by hand because TabLayout selects the first tab added before
            // the listener below is registered, so onTabSelected never fires for it.
            updateTabTextStyle(tabTextView, i == 0);
            tabLayout.addTab(tab);
        }
        tabLayout.setTabRippleColor(ColorStateList.valueOf(Color.WHITE));
        ViewPager2 viewPager2 = findViewById(R.id.viewPager);
        // Bound to this fragment, so each page is a child fragment whose state the adapter can
        // save and restore as pages leave the screen.
        viewPager2.setAdapter(new FragmentStateAdapter(this) {

            @Override
            @NonNull
            @NotNull
            public Fragment createFragment(int position) {
                // Builds a new instance for each request, in the same order as the list above.
                switch (position) {
                    case 0:
                        return ImagePickFragment.newInstance();
                    case 1:
                        return VideoListFragment.newInstance();
                    case 2:
                        return AppListFragment.newInstance();
                    default:
                        return AudioPickFragment.newInstance();
                }
            }

            @Override
            public int getItemCount() {
                return titles.length;
            }
        });

        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // After a tab tap has already moved the pager, the tab is already selected, so
                // nothing more happens.
                if (tabLayout.getSelectedTabPosition() != position) {
                    tabLayout.selectTab(tabLayout.getTabAt(position), true);
                }
            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView tabTextView = (TextView) tab.getCustomView();
                updateTabTextStyle(tabTextView, true);
                if (viewPager2.getCurrentItem() != tab.getPosition()) {
                    // Passing false jumps straight to the page instead of sliding through the
                    // pages in between, for example from tab 0 to tab 3.
                    viewPager2.setCurrentItem(tab.getPosition(), false);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tabTextView = (TextView) tab.getCustomView();
                updateTabTextStyle(tabTextView, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Opens on page 0, which matches the tab styled as selected above.
        viewPager2.setCurrentItem(0, false);
    }
}
