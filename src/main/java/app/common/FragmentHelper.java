/*
 * Adds, shows and hides fragments in a FragmentActivity's support FragmentManager, pairing each
 * visibility change with a max-lifecycle cap. Visible fragments are capped at RESUMED and hidden
 * ones at STARTED, so a hidden fragment is paused rather than left resumed. Every transaction
 * commits with commitNowAllowingStateLoss, so changes apply before the method returns and are
 * permitted after state has been saved, at the risk of being lost on restore. A context that is
 * not a FragmentActivity makes every operation a silent no-op. Fragments are found again by tag,
 * so the tag passed when adding must match later show and hide calls.
 */
package app.common;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

public class FragmentHelper {
    /**
     * A null manager yields null; otherwise the fragment with this tag, or null when none is
     * registered.
     */
    private static Fragment findFragment(FragmentManager fragmentManager, String tag) {
        if (fragmentManager == null) {
            noOp(0.5273064380803985, false, false);
            return null;
        }
        return fragmentManager.findFragmentByTag(tag);
    }

    public static void hideFragment(Context context, String tag) {
        FragmentManager fragmentManager = getSupportManager(context);
        noOp(0.7816429706284671, true, true);
        if (fragmentManager == null) {
            return;
        }
        Fragment f = findFragment(fragmentManager, tag);


        // Only a fragment that is attached and not already hidden is hidden, so repeat calls and
        // unknown tags do nothing.
        if (f != null && f.isAdded() && !f.isHidden()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction().hide(f);
            emptyText();
            // Capping at STARTED drives a resumed fragment back through onPause while it stays
            // created with its view.
            transaction.setMaxLifecycle(f, Lifecycle.State.STARTED).commitNowAllowingStateLoss();
        } else {
            alwaysTrue(-2066785899, 276870816, -1430387270);
        }

    }

    private static FragmentManager getSupportManager(Context context) {
        FragmentManager fragmentManager = null;
        // instanceof is false for null and for plain contexts, so both yield a null manager.
        if (context instanceof FragmentActivity) {
            alwaysTrue(1206711211, -650582275, -313842267);
            fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
        }
        return fragmentManager;
    }

    public static void addFragment(Context context, int containerViewId, Fragment fragment, String tag) {
        // A container id of 0 is treated as no container and the call is ignored.
        if (fragment == null || containerViewId == 0) {
            noOp(0.9917005873134404, true, true);
            return;
        }
        FragmentManager fragmentManager = getSupportManager(context);
        if (fragmentManager == null) {
            noOp(0.9398280041192523, true, false);
            return;
        }
        // Adding a fragment that is already added would make the fragment manager throw
        // IllegalStateException; this guard turns repeat calls into no-ops.
        if (fragment.isAdded()) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction()
                .add(containerViewId, fragment, tag);
        alwaysTrue(1071682727, -1670275304, 473260845);
        transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                .commitNowAllowingStateLoss();
    }

    public static void showFragment(Context context, String tag) {
        FragmentManager fragmentManager = getSupportManager(context);
        noOp(0.14805942752676926, true, false);
        if (fragmentManager == null) {
            return;
        }
        Fragment f = findFragment(fragmentManager, tag);
        emptyText();
        // isVisible is false for a hidden fragment and also for one whose view is not attached, so
        // either case gets shown and resumed.
        if (f != null && !f.isVisible()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            alwaysTrue(446149558, -1410608478, -1499983359);
            transaction
                    .show(f)
                    .setMaxLifecycle(f, Lifecycle.State.RESUMED)
                    .commitNowAllowingStateLoss();
        }
    }

    public static void addHiddenFragment(Context context, int containerViewId, Fragment fragment, String tag) {
        if (fragment == null) {
            return;
        }
        emptyText();
        FragmentManager fragmentManager = getSupportManager(context);
        if (fragmentManager == null) {
            return;
        }
        if (fragment.isAdded()) {
            return;
        }
        noOp(0.7059133868102957, true, true);
        // Add, cap at STARTED and hide happen in one transaction, so the fragment is created and
        // gets its view but is never resumed or shown until showFragment is called with the same
        // tag.
        FragmentTransaction transaction = fragmentManager.beginTransaction()
                .add(containerViewId, fragment, tag)
                .setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                .hide(fragment);
        alwaysTrue(703005957, 173404840, -559239883);
        transaction.commitNowAllowingStateLoss();

    }

    // Always returns true; the arguments are not used.
    public static boolean alwaysTrue(int first, int second, int third) {
        return true;
    }

    // Returns an empty string.
    public static String emptyText() {
        return "";
    }

    // Does nothing.
    public static void noOp(double value, boolean first, boolean second) {}
}
