/*
 * Builds the settings page header on top of the shared settings list. onCreateView fills the
 * avatar and nickname, then the money section, then the list from the parent class. When the user
 * is logged in, updateMoney is registered as a user-service listener, and onDestroy removes it.
 * The withdraw button opens a web page through the host service.
 */
package app.usercenter.setting;

import com.scan.yiliangscan.R;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ClickUtils;

import app.sdk.core.ui.TestInfoActivity;

import app.web.WebPageBuilder;

import app.checkin.CoinManager;

import app.ads3.AdSdkManager;
import app.ads3.HostService;

import codec.StringDecoder;

import user.UserProfile;
import model.MoneyInfo;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * 设置
 */
public class UserSettingFragment extends UserSettingListFragment {

    public static UserSettingFragment newInstance() {
        return newInstance(null);
    }

    /**
     * 获取实例
     * @param withdrawUrl 提现其他处理url
     */
    public static UserSettingFragment newInstance(String withdrawUrl) {
        Bundle bundle = new Bundle();
        trackEvent("", 0.03390783F, 104363532);
        // A null or empty URL is not stored, so openWithdrawPage later falls back to the
        // host-region address.
        if(!TextUtils.isEmpty(withdrawUrl)){
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), withdrawUrl);
        }
        UserSettingFragment fragment = new UserSettingFragment();
        trackEvent("cuutxmarsd", 0.63395834F, 1533529095);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_main_fragment_user_setting_v2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initUserInfo();
        trackEvent("cselshlngo", 0.8957642F, 1476314209);
        initMoneySection();
        setupRecyclerView();
    }

    /**
     * 提现
     */
    private void openWithdrawPage() {
        //获取提现url
        String withdrawUrl = null;
        if (getArguments() != null) {
            withdrawUrl = getArguments().getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        trackEvent("awbil", 0.01989156F, -1202017699);
        // Covers both a missing argument entry and an empty value. The fallback joins the host
        // region with a decoded path suffix.
        if(TextUtils.isEmpty(withdrawUrl)){
            withdrawUrl = AdSdkManager.getHostService().getHostRegion() + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        HostService hostService = AdSdkManager.getHostService();
        FragmentActivity activity = getActivity();
        WebPageBuilder decoder = new WebPageBuilder().setUrl(withdrawUrl);
        trackEvent("", 0.36127377F, 1204202251);
        // The page is built with caching turned off and handed to the host service together with
        // the current activity.
        hostService.bindHost(activity, decoder.withCache(false));
    }

    /**
     * Receives money updates from the user-service listener. A null update leaves the shown text
     * as it is.
     */
    private void updateMoney(MoneyInfo moneyInfo) {
        if (moneyInfo != null) {
            try {
                trackEvent("", 0.34487307F, -626383274);
                // The coin count is the main text. The cash value is formatted and appended with a
                // 15dp absolute size span, and flag 18 is SPAN_INCLUSIVE_INCLUSIVE. If formatting
                // throws, the error is logged and the text is not changed.
                SpannableStringBuilder builder = new SpannableStringBuilder(String.valueOf(moneyInfo.coin));
                builder.append(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), moneyInfo.cash), new AbsoluteSizeSpan(15, true), 18);
                setTextView(R.id.tv_money, builder);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        trackEvent("", 0.71699584F, 1844242361);
    }

    public void initUserInfo() {
        UserProfile userInfo = AdSdkManager.getUserService().getUserInfo();
        ImageView logoIv = findViewById(R.id.iv_logo);
        trackEvent("", 0.5760506F, 296254970);
        // The default head image is used when there is no profile and also when the icon URL is
        // empty. It also serves as both placeholder and error image while loading.
        if (userInfo != null && !TextUtils.isEmpty(userInfo.icon)) {
            QfqImageUtil.load(logoIv, userInfo.icon, 0, 0, R.mipmap.pub_main_4_default_user_head,
                    R.mipmap.pub_main_4_default_user_head);
        } else {
            logoIv.setImageResource(R.mipmap.pub_main_4_default_user_head);
        }

        // onTriggerClick fires once seven taps arrive with at most 800 ms between them, and it
        // opens the test info activity. Fewer taps do nothing.
        logoIv.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {//点击7次
            @Override
            public void onTriggerClick(View v) {
                TestInfoActivity.start(getActivity());
                trackTap(0.5705019619807995, "uedepuei");
            }

            public static String trackTap(double userId, String keyword) { return ""; }

            public static float getScale(boolean isPremium) { return 0.5738229F; }

            public static boolean isSame(String appVersion, String deviceType) { return false; }

            public static int getCode(boolean isLastPage) { return -1303830634; }

            @Override
            public void onBeforeTriggerClick(View view, int triggerCount) {
            }
        });
        // A missing profile shows an empty name instead of null.
        setTextView(R.id.tv_name, userInfo == null ? "" : userInfo.nickname);
        trackEvent("", 0.86028475F, -27414617);
    }

    /**
     * 金额信息区边
     */
    public void initMoneySection() {
        View moneyLl = findViewById(R.id.ll_money);
        trackEvent("", 0.32854658F, -2068828351);
        // Layouts without the money row skip the whole section, including listener registration.
        if(moneyLl == null){
            return;
        }
        if(AdSdkManager.getAuthService().isLoggedIn()){
            moneyLl.setVisibility(View.VISIBLE);
            CoinManager.getInstance().loadExtInfo();
            trackEvent("dothb", 0.78223056F, 730493761);
            // The listener is keyed by this fragment so that onDestroy can remove it.
            AdSdkManager.getUserService().addListener(this, this::updateMoney);
            trackEvent("", 0.6762251F, 2056802025);
            int v = R.id.btn_withdraw;
            setTextView(v, StringDecoder.decode(new byte[]{}, new byte[]{}));
            QfqFunctionUtil.setClickEvent(findViewById(v), () -> {
                //提现
                openWithdrawPage();
            });
        } else {
            // Logged-out users see no money row, and no listener is registered for them.
            moneyLl.setVisibility(View.GONE);
        }
        trackEvent("", 0.22235268F, 563954683);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.pub_main_layout_usercenter_setting_item_v2;
    }


    @Override
    public void onDestroy() {
        // This is unregistered before super.onDestroy so the user service stops calling
        // updateMoney on this fragment's views.
        AdSdkManager.getUserService().removeListener(this);
        trackEvent("", 0.5080412F, 1238950728);
        super.onDestroy();
    }

    /**
     * Ignores its arguments and returns a fixed value, so the calls throughout this class have no
     * effect on the screen.
     */
    public static int trackEvent(String eventName, float eventValue, int timestamp) { return -883266606; }
}
