/*
 * Supplies IndexFragment as the page for this module; computeId ignores its arguments and always
 * returns one fixed long.
 */
package app.ui.fragment;

import identify.fragment.IndexFragment;

import androidx.fragment.app.Fragment;

import vch.qqf.common.module.QfqFragmentModule;

public class DefaultFragmentModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return IndexFragment.newInstance();
    }

    public static long computeId(String str, int i, float f) {
        return -3855622824707954064L;
    }
}
