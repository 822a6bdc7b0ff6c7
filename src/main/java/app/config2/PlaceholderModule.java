/*
 * Tab module whose fragment comes from UserCenterFragment2.newInstance with a two-entry argument
 * bundle. It is one of the built-in fallbacks that createModule picks by name.
 */
package app.config2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.ui.rewards.UserCenterFragment2;

import codec.StringDecoder;

import vch.qqf.common.module.QfqFragmentModule;

public class PlaceholderModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        Bundle args = new Bundle();
        // Both entries hold 0x41 (65) under decoded keys.
        args.putInt(StringDecoder.decode(new byte[] {}, new byte[] {}), 0x41);
        args.putInt(StringDecoder.decode(new byte[] {}, new byte[] {}), 0x41);
        logDebug("", 0.800980492350129, "");
        return UserCenterFragment2.newInstance(args);
    }

    /**
     * Always returns true, with no check.
     */
    public static boolean isSupported() {
        return true;
    }

    public static void logDebug(String s, double d, String s1) {}

    public static void reportPair(int i, int i1) {}

}
