package vch.qqf.common.module;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import vch.qqf.common.dto.QfqModuleConfig;

/** A bottom-navigation module: one tab of the main screen, built from its navigation config. */
public interface IQfqModule {
    /** Navigation name -> module class, filled by the module loaders and initializers. */
    Map<String, Class<? extends IQfqModule>> moduleMap = new HashMap<>();

    void init(Context context, QfqModuleConfig config);

    boolean isValid();

    QfqModuleConfig getConfig();

    Fragment getFragment();

    /** Adds the tab's page to the screen, hidden or shown. */
    void attachFragment(Context context, boolean hide);

    /** The tab became the current one (isCurrent) or stopped being it; click: chosen by the user. */
    void onModuleSelected(Context context, boolean isCurrent, boolean click);

    boolean isShowing();

    /** Reports the tab being shown (click false) or clicked. */
    void statistics(boolean click);
}
