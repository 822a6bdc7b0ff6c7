/*
 * Alternative settings screen that uses the non-v2 activity layout and returns false from
 * canApplyPadding. In onInitView it adds the same UserSettingFragment into the container.
 */
package app.usercenter.setting;

import com.scan.yiliangscan.R;
import com.app.core.ui.base.BaseActivity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import codec.StringDecoder;

/**
 * 设置
 */
public class UserSettingLegacyActivity extends BaseActivity {

    @Override
    public void onStart() {
        // isEnabled and computeHash only return constants, so apart from the base call, onStart's
        // only other work is initNavigation.
        super.onStart();
        isEnabled();
        initNavigation();
    }

    public Fragment createFragment() {
        return UserSettingFragment.newInstance();
    }

    @Override
    public void onInitView(@Nullable Bundle savedInstanceState) {
        Fragment fragment = createFragment();
        if (null != fragment) {
            computeHash(0.0873827845769638, "");
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.container, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_user_setting;
    }

    @Override
    public boolean canApplyPadding() {
        return false;
    }

    public static boolean isEnabled() { return true; }

    public static int computeCode(String environment, double latitude, long endTimestamp, long expiryTimestamp) { return -1698111640; }

    public static int computeHash(double score, String section) { return 203117283; }
}
