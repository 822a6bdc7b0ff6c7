package lib.base.common;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.scan.yiliangscan.R;

import ads.banner.TabPagerLayout;
import app.wechat.LoginState;

/**
 * Base of the main screen: sets the layout, then onInitContent and onLaunch; tells the subclass
 * when its tabs are ready and shown (onFirstShow the first time, onPageShown every time),
 * hidden and released; calls onAuthChanged when the login state changes.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /** The bottom-tab pager of the screen, found by the subclass. */
    public TabPagerLayout tabLayout;
    private boolean resumed;
    private boolean tabsReady;
    private boolean firstShown;

    public abstract int getLayoutId();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        onInitContent(savedInstanceState);
        if (shouldRun()) {
            onLaunch(0);
        }
    }

    /** Content set up, before onLaunch. */
    public void onInitContent(@Nullable Bundle savedInstanceState) {
    }

    /** Whether onLaunch runs. */
    public boolean shouldRun() {
        return false;
    }

    /** The screen starts its work on the given page; it then follows the login state. */
    public void onLaunch(int page) {
        LoginState.getInstance().observe(this, loggedIn -> onAuthChanged());
    }

    public void onAuthChanged() {
    }

    /** Shows or hides the loading indicator of the layout, if it has one. */
    public void setLoading(boolean loading) {
        View view = findViewById(R.id.loadingIv);
        if (view != null) {
            view.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
    }

    /** Whether the url was handled here (none is at this level). */
    public boolean handleUrl(String url) {
        return false;
    }

    public void onTabsReady(int tabCount) {
        tabsReady = true;
        showIfReady();
    }

    public void onFirstShow() {
    }

    public void onPageShown() {
    }

    public void onHidden() {
    }

    public void onReleased() {
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        showIfReady();
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
        onHidden();
    }

    @Override
    public void onDestroy() {
        onReleased();
        super.onDestroy();
    }

    private void showIfReady() {
        if (!resumed || !tabsReady) {
            return;
        }
        if (!firstShown) {
            firstShown = true;
            onFirstShow();
        }
        onPageShown();
    }
}
