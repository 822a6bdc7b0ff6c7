/*
 * Supplies LegacyPageFragment as this module's page; the class is marked deprecated, and its
 * static helpers ignore their arguments, returning fixed values or, for apply, doing nothing.
 */
package app.ui.fragment;

import app.ui.main.module.identify.fragment.LegacyPageFragment;

import androidx.fragment.app.Fragment;

import vch.qqf.common.module.QfqFragmentModule;

@Deprecated
public class DeprecatedFragmentModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return LegacyPageFragment.newInstance();
    }

    public static boolean isValid(String str, float f, double d, float f2) {
        return true;
    }

    public static int computeCode(int i) {
        return -1460588931;
    }

    public static void apply(float f, float f2, double d, float f3) {
    }

    public static double measureRatio() {
        return 0.32792888598940373d;
    }
}
