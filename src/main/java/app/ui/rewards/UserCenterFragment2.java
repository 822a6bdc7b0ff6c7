/*
 * Fills the user center tab with coin, cash and today's coin figures, refreshing them from the
 * shared coin manager when the view is built, when the fragment becomes visible, and on each
 * resume after the first. The figures arrive through an observer registered in onCreateView, and
 * the money panel and withdraw button both lead to the withdraw screen. initViews switches between
 * the wealth and task panels and the app icon and name depending on the service status. Fast
 * repeated taps on the coin icon open a test info screen.
 */
package app.ui.rewards;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import java.util.ArrayList;

import com.scan.yiliangscan.R;
import app.sdk.core.ui.TestInfoActivity;
import app.core.reward.model.ApiResponse;

import app.checkin.CoinItem;
import app.checkin.CoinManager;

import app.common.Navigator;
import app.common.ServiceStatus;

import codec.StringDecoder;

import vch.qqf.common.utils.Base64Utils;

@SensorsDataFragmentTitle(title = "ysgdxi6")
public class UserCenterFragment2 extends UserCenterFragment {
    public static final String TAG = UserCenterFragment2.class.getSimpleName();

    /**
     * lastClickTime2 and clickCount2 hold the tap-sequence state for onCoinClick; both start at
     * zero.
     */
    private long lastClickTime2;
    private long clickCount2;
    /**
     * Lets the first onResume skip refreshData, since observeUserInfo already calls it while the
     * view is built.
     */
    private boolean firstLaunch = true;

    /**
     * Attaches an empty argument bundle; newInstance passes the caller's bundle instead.
     */
    public static UserCenterFragment2 createInstance() {
        Bundle args = new Bundle();
        UserCenterFragment2 fragment = new UserCenterFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    public static UserCenterFragment2 newInstance(Bundle args) {
        UserCenterFragment2 fragment = new UserCenterFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_main_usercenter;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        // 财富值及提现入口
        findViewById(R.id.moneyInfoPnl).setOnClickListener(v -> onMoneyInfoClick(v));
        findViewById(R.id.withdrawBtn).setOnClickListener(v -> onWithdrawClick(v));

        // Triggers an initial refresh and registers the coin observer with this fragment as
        // lifecycle owner.
        observeUserInfo();
        findViewById(R.id.coin_iv).setOnClickListener(v -> onCoinClick(v));

        ((TextView) findViewById(R.id.coin_tv)).setText(Base64Utils.decodeStr(getString(R.string.component_4_user_center_title)));
        ((TextView) findViewById(R.id.welfareTitleTv)).setText(Base64Utils.decodeStr(getString(R.string.component_4_user_center_title2)));
        ((Button) findViewById(R.id.withdrawBtn)).setText(Base64Utils.decodeStr(getString(R.string.component_4_user_center_btn)));
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        if (visible) {
            refreshData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!firstLaunch) {
            refreshData();
        }
        firstLaunch = false;
    }

    @Override
    public void initViews() {
        // The flag holds the negation of isServiceConnected, so it is true when the service is not
        // connected: the wealth, welfare title and task panels are then hidden and the icon and
        // app name shown.
        boolean serviceConnected = !ServiceStatus.isServiceConnected();
        // 当后台未激活, 财富值,提现入口, 每日任务都不显示
        findViewById(R.id.moneyInfoPnl).setVisibility(serviceConnected ? View.GONE : View.VISIBLE);
        findViewById(R.id.welfareTitleTv).setVisibility(serviceConnected ? View.GONE : View.VISIBLE);
        findViewById(R.id.taskPnl).setVisibility(serviceConnected ? View.GONE : View.VISIBLE);
        // 后台激活时显示应用图标和应用名称
        findViewById(R.id.iconIv).setVisibility(serviceConnected ? View.VISIBLE : View.GONE);
        findViewById(R.id.appNameTv).setVisibility(serviceConnected ? View.VISIBLE : View.GONE);
    }

    public void refreshData() {
        // With the defaults below, each refresh fetches user info and never loads the extra
        // config; subclasses can override either check.
        if (needsUserRefresh()) {
            CoinManager.getInstance().fetchUserInfo();
        }

        if (needsConfigLoad()) {
            CoinManager.getInstance().loadExtInfo();
        }
    }

    public boolean needsUserRefresh() {
        return true;
    }

    public boolean needsConfigLoad() {
        return false;
    }

    @Override
    public ArrayList<CoinItem> getCachedItems() {
        return null;
    }

    private void observeUserInfo() {
        refreshData();
        // 观察用户金币, 零钱和每日金币值
        CoinManager.getInstance().observeCoin(this, value -> onUserInfoLoaded(value));
    }

    private void onUserInfoLoaded(ApiResponse<?> value) {
        try {
            // A missing response or ext leaves the views unchanged.
            if (value == null || value.ext == null) {
                return;
            }
            // 用户资金信息
            ((TextView) findViewById(R.id.totalBeanTv)).setText(value.ext.getCoin() + "");
            ((TextView) findViewById(R.id.moneyTv)).setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + value.ext.getCash() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // dailyBeanTv is first set to the plain count and then replaced by the styled text
            // built below.
            int linkIdInt = R.id.dailyBeanTv;
            ((TextView) findViewById(linkIdInt)).setText(value.ext.getToday() + "");
            String content = StringDecoder.decode(new byte[]{}, new byte[]{}) + value.ext.getToday() + StringDecoder.decode(new byte[]{}, new byte[]{});
            SpannableStringBuilder builder = new SpannableStringBuilder(content);
            // The colour covers index 4 up to two characters before the end: for a 10-character
            // string that is indices 4 through 7.
            builder.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}))), 4, content.length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ((TextView) findViewById(linkIdInt)).setText(builder);
        } catch (Exception e) {
            // Any exception while filling views is printed, and the views set before it keep their
            // new values.
            e.printStackTrace();
        }

    }

    private void onMoneyInfoClick(View v) {
        Navigator.openWithdraw(getActivity());
    }


    private void onWithdrawClick(View v) {
        Navigator.openWithdraw(getActivity());
    }

    // 800ms 内连续点击 15 次打开调试入口
    private void onCoinClick(View v) {
        // A tap more than 800 ms after the previous one restarts the count at 1; otherwise the
        // count grows, and reaching 15 resets it to 0 and opens the test screen. For example, 15
        // taps 500 ms apart after a pause count 1 through 15 and open it on the last tap.
        long current = System.currentTimeMillis();
        if ((current - lastClickTime2) > 800L) {
            clickCount2 = 1;
        } else {
            if (++clickCount2 == 15) {
                clickCount2 = 0;
                TestInfoActivity.start(getContext());
            }
        }
        // The time is recorded on every tap, so the 800 ms limit applies between consecutive taps,
        // not to the whole sequence.
        lastClickTime2 = System.currentTimeMillis();
    }
}
