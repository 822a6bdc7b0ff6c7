/*
 * Supplies ad code with the current activity, a host fragment and a way to show messages.
 */
package app.ads;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public interface AdActivityHost {

    Activity getCurrentActivity();

    Fragment getHostFragment();

    void showMessage(String msg, int msgType);
}
