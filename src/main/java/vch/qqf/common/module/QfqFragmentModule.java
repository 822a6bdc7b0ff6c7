package vch.qqf.common.module;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.scan.yiliangscan.R;

import app.common.FragmentHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.dto.QfqModuleConfig;

/** A module whose tab is a fragment in the main screen's fragment container. */
public abstract class QfqFragmentModule implements IQfqModule {
    protected QfqModuleConfig config;
    private Fragment fragment;
    private boolean showing;

    public abstract Fragment createFragment();

    @Override
    public void init(Context context, QfqModuleConfig config) {
        this.config = config;
    }

    /** A tab that only acts (action 1) or that has a page. */
    @Override
    public boolean isValid() {
        return config != null && (config.getAction() == 1 || getFragment() != null);
    }

    @Override
    public QfqModuleConfig getConfig() {
        return config;
    }

    @Override
    public Fragment getFragment() {
        if (fragment == null) {
            fragment = createFragment();
        }
        return fragment;
    }

    private String tag() {
        return config.getName() + "#" + System.identityHashCode(this);
    }

    @Override
    public void attachFragment(Context context, boolean hide) {
        if (hide) {
            FragmentHelper.addHiddenFragment(context, R.id.fragment_container, getFragment(), tag());
        } else {
            FragmentHelper.addFragment(context, R.id.fragment_container, getFragment(), tag());
        }
    }

    @Override
    public void onModuleSelected(Context context, boolean isCurrent, boolean click) {
        if (config.getAction() == 1) {
            return;
        }
        showing = isCurrent;
        if (!isCurrent) {
            FragmentHelper.hideFragment(context, tag());
        } else if (getFragment() != null && getFragment().isAdded()) {
            FragmentHelper.showFragment(context, tag());
        } else {
            attachFragment(context, false);
        }
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    @Override
    public void statistics(boolean click) {
        QfqStatistics.create(click ? "tab_click" : "tab_show").params("name", config.getName()).send();
    }
}
