/*
 * Backs a ViewPager2 with a list of Fragment instances that callers append through addFragment.
 * The page count is the list size, and createFragment hands back the stored instance for a
 * position.
 */
package app.identify.adapter2;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

import app.i18n.NotNull;

public class FragmentPagerAdapter extends FragmentStateAdapter {

    private List<Fragment> fragments;

    public FragmentPagerAdapter(@NonNull @NotNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);

        if (fragments == null) {
            fragments = new ArrayList<>();
        }
    }

    @NonNull
    @NotNull
    @Override
    public Fragment createFragment(int position) {
        try {
            return fragments.get(position);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public int getItemCount() {
        return fragments == null ? 0 : fragments.size();
    }

    /**
     * Appends without calling any notify method; a fragment's page position is its insertion
     * order.
     */
    public void addFragment(Fragment fragment) {
        if (fragments != null) {
            fragments.add(fragment);
        }
    }
}
