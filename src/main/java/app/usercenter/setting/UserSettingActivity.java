/*
 * Hosts the settings screen. The base activity inflates the v2 layout, and onInitView then builds
 * a UserSettingFragment and adds it into the container view. The screen uses a transparent status
 * bar and a dark back icon.
 */
package app.usercenter.setting;

import com.app.core.ui.base.BaseActivity;
import com.scan.yiliangscan.R;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import codec.StringDecoder;

/**
 * 设置
 */
public class UserSettingActivity extends BaseActivity {

    public Fragment createFragment() {
        return UserSettingFragment.newInstance();
    }

    @Override
    public void onInitView(@Nullable Bundle savedInstanceState) {
        Fragment fragment = createFragment();
        trackInit();
        if (null != fragment) {
            // The null check lets a subclass override createFragment to return null, in which case
            // no fragment is added.
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.container, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_user_setting_v2;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public int getBackIcon() {
        return R.mipmap.default_btn_back_dark;
    }

    public static void trackInit() { }

    public static void trackState(boolean first, boolean second, int count, long time) { }

}
