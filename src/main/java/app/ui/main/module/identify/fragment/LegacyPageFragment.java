package app.ui.main.module.identify.fragment;

import androidx.fragment.app.Fragment;

/** The page DeprecatedFragmentModule builds: an empty Fragment (no content for it exists in the tree). */
public class LegacyPageFragment extends Fragment {
    public static LegacyPageFragment newInstance() {
        return new LegacyPageFragment();
    }
}
