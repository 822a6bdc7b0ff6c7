/*
 * Supplies the fragment for this module by building a CreateQrCodeFragment with the flag true, and
 * adds static helpers that ignore their arguments and return fixed constants.
 */
package app.ui.fragment;

import identify.fragment.CreateQrCodeFragment;

import androidx.fragment.app.Fragment;

import vch.qqf.common.module.QfqFragmentModule;

public class ActionFragmentModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return CreateQrCodeFragment.newInstance(true);
    }

    public static boolean isEnabled(int i, float f, boolean z) {
        return true;
    }

    /**
     * Returns the same constant whatever the argument, as do the other static helpers here.
     */
    public static double scaleFactor(float f) {
        return 0.45890081287252815d;
    }

    public static float getWeight(String str) {
        return 0.8566956f;
    }

    public static long getDelay(boolean z) {
        return 4283956802441400222L;
    }

    public static long computeTimeout(int i, float f, double d) {
        return -6726595215068561223L;
    }
}
