package com.scan.yiliangscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.json.JSONObject;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import app.api.ServiceRegistrar;
import app.client.ScanConfig;
import app.client.UserManager;
import app.coupon.CouponCountdown;
import app.coupon.CouponTickListener;
import app.scanner.identify.ui.identify.result.vip.VipMemberActivity;
import app.sdk.SdkConfig;
import app.checkin.dialog.CheckInDialog;
import app.common.Navigator;
import app.config2.PlaceholderModule;
import app.core.reward.model.DescriptionInfo;
import app.http.UrlFilter;
import app.model.checkin.CheckinItemBean;
import app.reward.sdk.ui.PermissionActivity;
import app.reward.sdk.ui.SettingsActivity;
import app.router.SdkRouter;
import app.sdk.core.ui.TestInfoActivity;
import app.shop.PayOption;
import app.usercenter.setting.UserSettingActivity;
import app.wechat.WeChatApi;
import com.app.main.core.activity.RedpackAdActivity;

/** The membership page and its plans from the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MemberTest {

    /**
     * The VIP page shows the server's plans, the coupon (amounts as the app config gives them) with its countdown, and
     * for the chosen plan its price, per-day price and saving; the user stays non-VIP.
     */
    @Test
    public void vipPageShowsThePlansOfTheServerAndTheUserStaysNonVip() throws Exception {
        ServiceRegistrar.register(RuntimeEnvironment.getApplication(), new SdkConfig());
        ScanConfig config = ScanConfig.getInstance();
        ApiTest.await(() -> config.getConditionalCouponAmount() > 0); // the config the app fetched at its start
        VipMemberActivity page = openVipPage();
        RecyclerView plans = page.findViewById(R.id.rv_price);
        ApiTest.await(() -> plans.getAdapter() != null && plans.getAdapter().getItemCount() == 5);
        assertEquals(View.VISIBLE, page.findViewById(R.id.cl_coupon).getVisibility());
        assertTrue(text(page, R.id.tv_coupon_content).contains("30"));
        assertTrue((text(page, R.id.tv_mm) + text(page, R.id.tv_ss) + text(page, R.id.tv_millis)).matches("\\d{7}"));
        plans.measure(0, 0);
        plans.layout(0, 0, 1000, 300);
        View threeDays = plans.findViewHolderForAdapterPosition(1).itemView; // 4.99, was 7.49
        assertTrue(((TextView) threeDays.findViewById(R.id.tv_member_price)).getText().toString().contains("4.99"));
        threeDays.performClick();
        assertTrue(text(page, R.id.tv_price).startsWith("1.66")); // per day
        assertTrue(text(page, R.id.tv_open).contains("1.66"));
        assertTrue(text(page, R.id.tv_price_desc).contains("7.49"));
        assertTrue(text(page, R.id.tv_subtract_price).contains("2.5"));
        assertFalse(UserManager.getInstance().isVipUser());
    }

    private static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private static VipMemberActivity openVipPage() {
        VipMemberActivity.start(Robolectric.buildActivity(Activity.class).setup().get());
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(VipMemberActivity.class, started).setup().get();
    }

    private static CheckInDialog checkInDialogOf(FragmentActivity page) {
        return checkInDialogOf(page.getSupportFragmentManager());
    }

    private static CheckInDialog checkInDialogOf(androidx.fragment.app.FragmentManager manager) {
        shadowOf(Looper.getMainLooper()).idle();
        CheckInDialog found = null;
        for (Fragment f : manager.getFragments()) {
            if (f instanceof CheckInDialog) found = (CheckInDialog) f;
        }
        return found;
    }

    /** The coupon countdown runs what is left of the saved time, then restarts at 30 minutes (the test stops it there). */
    @Test
    public void couponCountdownRunsTheRestThenRestartsAtThirtyMinutes() {
        List<String> shown = new ArrayList<>();
        CouponTickListener recorder = text -> {
            shown.add(text);
            if (text.startsWith("29:")) CouponCountdown.getInstance().stopCountdown();
        };
        CouponCountdown.getInstance().addListener(recorder);
        CouponCountdown.getInstance().startCountdown(1000);
        shadowOf(Looper.getMainLooper()).idle();
        CouponCountdown.getInstance().removeListener(recorder);
        assertEquals("00:01:000", shown.get(0));
        assertTrue(shown.get(shown.size() - 2).startsWith("00:00:"));
        assertTrue(shown.get(shown.size() - 1).startsWith("29:"));
        assertTrue(MMKV.defaultMMKV().decodeInt("couponRemainTime", -1) <= 1000);
    }

    /** Plan prices: per-day price (rounded down) by plan type, and the saving against the original price. */
    @Test
    public void planPricesPerDayAndSaving() {
        PayOption year = new com.google.gson.Gson().fromJson("{type:3,amount:98,originalAmount:147}", PayOption.class);
        PayOption week = new com.google.gson.Gson().fromJson("{type:4,amount:9.9,originalAmount:9.9}", PayOption.class);
        assertEquals("0.26", year.getAveragePrice());
        assertEquals("49", year.getPriceDifference());
        assertEquals("1.41", week.getAveragePrice());
        assertEquals("", week.getPriceDifference());
        assertEquals("9.9", week.getAmountToString());
    }

    /**
     * The VIP page offers the daily check-in: three days dated from today, the third the VIP year. Every ad ends in
     * no fill here, so the SDK config's debug switch that lets an unfilled ad count is set; the check-in is then
     * marked, and the stand-in keeps it: the list opened again has today checked in.
     */
    @Test
    public void checkInFromTheVipPageIsMarkedAndKept() throws Exception {
        SdkConfig debug = new SdkConfig();
        debug.putExtra("ignoreAdOnDebug", true);
        ServiceRegistrar.register(RuntimeEnvironment.getApplication(), debug);
        try {
            VipMemberActivity page = openVipPage();
            CheckInDialog dialog = checkInDialogOf(page);
            ApiTest.await(() -> ReflectionHelpers.getField(dialog, "checkinItems") != null);
            List<CheckinItemBean> days = ReflectionHelpers.getField(dialog, "checkinItems");
            int today = ReflectionHelpers.getField(dialog, "todayIndex");
            assertEquals("一年会员", days.get(2).getContent());
            assertEquals(24 * 3600_000L, days.get(2).getDateMillis() - days.get(1).getDateMillis());
            assertFalse(days.get(today).isIscheckin());
            TextView operation = dialog.getView().findViewById(R.id.tv_operation);
            operation.performClick();
            ApiTest.await(() -> days.get(today).isIscheckin());
            assertEquals(page.getString(R.string.pub_identify_signed_in_of_today), operation.getText().toString());
            dialog.dismiss();
            Navigator.openCheckin(page);
            CheckInDialog again = checkInDialogOf(page);
            ApiTest.await(() -> ReflectionHelpers.getField(again, "checkinItems") != null);
            assertTrue(((List<CheckinItemBean>) ReflectionHelpers.getField(again, "checkinItems")).get(today).isIscheckin());
        } finally {
            ServiceRegistrar.register(RuntimeEnvironment.getApplication(), new SdkConfig());
        }
    }

    /**
     * The home tab's check-in on the third day of a round (the stand-in holds the two days before): the VIP year is
     * marked as taken, the flag that hides the home tab's check-in entry is set, and the user, asked for again, stays non-VIP.
     */
    @Test
    public void lastDayCheckInFromTheHomeTabRefreshesTheUserWhoStaysNonVip() throws Exception {
        java.util.TreeSet<Long> held = ReflectionHelpers.getField(System.getProperties().get("apiserver.running"), "checkinDays");
        List<Long> before = new ArrayList<>(held);
        java.util.Calendar midnight = java.util.Calendar.getInstance();
        midnight.set(midnight.get(java.util.Calendar.YEAR), midnight.get(java.util.Calendar.MONTH), midnight.get(java.util.Calendar.DATE), 0, 0, 0);
        midnight.set(java.util.Calendar.MILLISECOND, 0);
        held.clear();
        held.addAll(Arrays.asList(midnight.getTimeInMillis() - 2 * 86400_000L, midnight.getTimeInMillis() - 86400_000L));
        app.client.LoadingState state = app.client.LoadingState.getInstance();
        Boolean[] flags = {state.loading.getValue(), state.enabled.getValue()};
        SdkConfig debug = new SdkConfig();
        debug.putExtra("ignoreAdOnDebug", true);
        ServiceRegistrar.register(RuntimeEnvironment.getApplication(), debug);
        try {
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            Fragment home = new app.ui.fragment.DefaultFragmentModule().createFragment();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
            home.getView().findViewById(R.id.iv_check_in).performClick();
            CheckInDialog dialog = checkInDialogOf(home.getChildFragmentManager());
            ApiTest.await(() -> ReflectionHelpers.getField(dialog, "checkinItems") != null);
            assertEquals(2, (int) ReflectionHelpers.getField(dialog, "todayIndex"));
            TextView operation = dialog.getView().findViewById(R.id.tv_operation);
            assertEquals(host.getString(R.string.pub_identify_sign_in_and_get_vip), operation.getText().toString());
            AtomicReference<Boolean> vip = new AtomicReference<>();
            UserManager.getInstance().addListener(vip::set);
            operation.performClick();
            ApiTest.await(() -> vip.get() != null);
            assertEquals(host.getString(R.string.pub_identify_got_vip_success), operation.getText().toString());
            assertTrue(state.enabled.getValue()); // the home tab then hides its check-in entry
            assertFalse(vip.get());
            assertFalse(UserManager.getInstance().isVipUser());
        } finally {
            held.clear();
            held.addAll(before);
            state.loading.setValue(flags[0]);
            state.enabled.setValue(flags[1]);
            ServiceRegistrar.register(RuntimeEnvironment.getApplication(), new SdkConfig());
        }
    }

    /** The user tab (module QFQ_MINE) shows the coins of the stand-in's user and its menu. */
    @Test
    public void userTabShowsTheStandInsCoinsAndTheMenu() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment tab = new PlaceholderModule().createFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        TextView coins = tab.getView().findViewById(R.id.totalBeanTv);
        ApiTest.await(() -> coins.getText().length() > 0);
        JSONObject user;
        try (java.io.InputStream in = new java.net.URL("http://127.0.0.1:" + System.getProperty("apiserver.port") + "/").openStream()) {
            user = new JSONObject(new String(in.readAllBytes(), "UTF-8")).getJSONObject("");
        }
        assertEquals(String.valueOf(user.getInt("coin")), coins.getText().toString());
        assertEquals(7, ((RecyclerView) tab.getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    /** Settings: the list's rows; seven taps on a row open the diagnostics page, whose password check refuses. */
    @Test
    public void settingsListAndTheDiagnosticsPasswordCheck() {
        UserSettingActivity page = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        assertEquals(7, list.getAdapter().getItemCount());
        for (int i = 0; i < 7; i++) list.getChildAt(1).performClick();
        Intent debug = shadowOf(page).getNextStartedActivity();
        assertEquals(TestInfoActivity.class.getName(), debug.getComponent().getClassName());
        TestInfoActivity info = Robolectric.buildActivity(TestInfoActivity.class, debug).setup().get();
        ((EditText) info.findViewById(R.id.edit_pwd)).setText("123456");
        info.findViewById(R.id.btn_positive).performClick();
        assertEquals(View.VISIBLE, info.findViewById(R.id.edit_pwd).getVisibility());
    }

    /** The permission page lists what the home screen hands it; a tap opens the app's system settings. */
    @Test
    public void permissionPageListsItsItemsAndOpensTheAppSettings() {
        PermissionActivity.setItems(Arrays.asList(new DescriptionInfo("相机", "拍照识别"), new DescriptionInfo("存储", "保存图片")));
        PermissionActivity page = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = page.findViewById(R.id.rv_list);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals("拍照识别", ((TextView) list.getChildAt(0).findViewById(R.id.tv_desc)).getText().toString());
        list.getChildAt(0).performClick();
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(page).getNextStartedActivity().getAction());
    }

    /** The about page: its switch changes nothing, and back closes it. */
    @Test
    public void aboutPageClosesOnBack() {
        SettingsActivity page = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ((android.widget.CheckBox) page.findViewById(R.id.cb_switch)).setChecked(true);
        assertFalse(page.isFinishing());
        page.findViewById(R.id.iv_back).performClick();
        assertTrue(page.isFinishing());
    }

    /** With no WeChat app on the phone the WeChat sign-in hands out no API and sends nothing to WeChat. */
    @Test
    public void wechatSignInStopsWithoutTheWeChatApp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WeChatApi.login(activity, "wx0000000000000000");
        assertNull(WeChatApi.getApi(activity, "wx0000000000000000"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /**
     * A web page's WeChat share (the browser's JS object): on this Android version the share first copies its text to
     * the clipboard, whose service name is a hidden string ("" here), so no clipboard is had and the share stops there,
     * before anything is handed to WeChat.
     */
    @Test
    public void wechatShareFromAWebPageStopsAtTheClipboard() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        web.bridge2.ShareCallback page = new web.bridge2.ShareCallback(activity);
        org.junit.Assert.assertThrows(NullPointerException.class, () -> page.shareToWechat("wx0000000000000000", 100,
                "扫描结果", "分享给好友", "http://127.0.0.1/share", null, "onShared", "share", "{}"));
        assertEquals("onShared", page.callbackName);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Newcomer pages: the extras are put under the app's own key, a hidden string ("" at run time). */
    private static <T extends Activity> T newcomerPage(Class<T> page, String extra) {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), page).addFlags(65536).putExtra("", extra);
        return Robolectric.buildActivity(page, start).setup().get();
    }

    /** The "watching the video" page the newcomer reward opens before its video: it spins for 2 s, then closes. */
    @Test
    public void newcomerVideoPageSpinsThenCloses() {
        app.core.newcomer.ui.VideoRewardActivity page = newcomerPage(app.core.newcomer.ui.VideoRewardActivity.class, "0.3元");
        assertEquals("0.3元", ((TextView) page.findViewById(R.id.tv_content)).getText().toString());
        // Robolectric plays a view animation through at once, with no clock time passing
        android.view.animation.Animation spin = shadowOf((View) page.findViewById(R.id.iv_anim_bg)).getAnimations().get(0);
        assertEquals(2000, spin.getDuration());
        assertTrue(spin.hasEnded());
        assertTrue(page.isFinishing());
    }

    /** The newcomer reward result (splash mode): the amount, then after the 1 s countdown the close button, which closes. */
    @Test
    public void newcomerRewardResultShowsTheAmountThenItsClose() {
        app.core.newcomer.ui.RewardResultActivity page = newcomerPage(app.core.newcomer.ui.RewardResultActivity.class, "200金币");
        assertEquals("200金币", ((TextView) page.findViewById(R.id.tv_money)).getText().toString());
        assertEquals(View.GONE, page.findViewById(R.id.iv_close).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, page.findViewById(R.id.iv_close).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.tv_countdown).getVisibility());
        page.findViewById(R.id.iv_close).performClick();
        assertTrue(page.isFinishing());
    }

    /** The newcomer reward result (the other mode): after 1 s the countdown button itself closes the page. */
    @Test
    public void newcomerRewardTimerTurnsItsCountdownIntoAClose() {
        app.core.newcomer.ui.RewardTimerActivity page = newcomerPage(app.core.newcomer.ui.RewardTimerActivity.class, "0.3元");
        assertEquals("0.3元", ((TextView) page.findViewById(R.id.tv_unit)).getText().toString());
        page.findViewById(R.id.tv_countdown).performClick();
        assertFalse(page.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, page.findViewById(R.id.iv_close).getVisibility());
        page.findViewById(R.id.tv_countdown).performClick();
        assertTrue(page.isFinishing());
    }

    /** The newcomer reward popup's reward as the reward scheduler (SplashAdManager) holds it; gives back what it held. */
    private static model.RewardInfo schedulerHolds(model.RewardInfo info) {
        androidx.lifecycle.MutableLiveData<model.RewardInfo> held = ReflectionHelpers.getField(app.reward.core.manager.SplashAdManager.getInstance(), "adData");
        model.RewardInfo before = held.getValue();
        held.setValue(info);
        return before;
    }

    /**
     * The newcomer reward popup the scheduler opens: its close shows after 2 s. With no ad service running here, ads
     * are off, so a tap on the reward asks the server for it at once and opens the reward result page.
     */
    @Test
    public void newcomerRewardPopupTapGetsTheRewardAndItsResultPage() throws Exception {
        model.RewardInfo info = new model.RewardInfo();
        info.amount = 3000;
        info.hasCloseButton = true;
        model.RewardInfo before = schedulerHolds(info);
        try {
            app.core.newcomer.ui.NewcomerRewardDialog page = newcomerPage(app.core.newcomer.ui.NewcomerRewardDialog.class, null);
            assertEquals(View.GONE, page.findViewById(R.id.iv_close).getVisibility());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertEquals(View.VISIBLE, page.findViewById(R.id.iv_close).getVisibility());
            page.findViewById(R.id.ll_countdown).performClick();
            ApiTest.await(() -> shadowOf(page).peekNextStartedActivity() != null);
            assertEquals(app.core.newcomer.ui.RewardResultActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
            assertTrue(page.isFinishing());
        } finally {
            schedulerHolds(before);
        }
    }

    /**
     * The reward prompt the scheduler opens: the amount it holds (in 1/10000 yuan), then after 3 s the reward dialog,
     * whose bar fills in 3 s; with ads off it asks the stand-in for the reward, which gives none, so it closes
     * without a result page. That answer comes on a real thread, so the test waits for it, not for clock time.
     */
    @Test
    public void rewardPromptShowsTheHeldAmountThenTheRewardDialog() throws Exception {
        model.RewardInfo info = new model.RewardInfo();
        info.amount = 3000;
        model.RewardInfo before = schedulerHolds(info);
        try {
            app.core.newcomer.ui.RewardPromptActivity page = newcomerPage(app.core.newcomer.ui.RewardPromptActivity.class, null);
            assertEquals("0.3", ((TextView) page.findViewById(R.id.tv_money)).getText().toString());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertFalse(page.isFinishing());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            Intent next = shadowOf(page).getNextStartedActivity();
            assertEquals(app.core.newcomer.ui.RewardDialogActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(page.isFinishing());
            Activity dialog = Robolectric.buildActivity(app.core.newcomer.ui.RewardDialogActivity.class, next).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertEquals(99, ((android.widget.ProgressBar) dialog.findViewById(R.id.progress_bar)).getProgress());
            ApiTest.await(dialog::isFinishing);
            assertNull(shadowOf(dialog).getNextStartedActivity());
        } finally {
            schedulerHolds(before);
        }
    }

    /** The red-packet ad page opens with its "get" button animating; with no ad to show (no fill here) it closes. */
    @Test
    public void redPacketAdPageOpensAnimatingThenClosesWithoutAnAd() {
        RedpackAdActivity page = newcomerPage(RedpackAdActivity.class, "ad-code");
        assertTrue(((AnimationDrawable) ((ImageView) page.findViewById(R.id.adGet)).getDrawable()).isRunning());
        assertTrue(page.isFinishing());
    }

    /** The check-in result the newcomer check-in opens: no close at first; after the 3 s countdown the button closes it. */
    @Test
    public void checkinResultCountsDownThenCloses() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        app.sdk.newcomer.ui.dialog.CheckinResultActivity.start(from, new popup.DialogBuilder().setCoin(30).setStyle(1)
                .setExtraCoin(0).setExtraText("").setExtraVisible(false).setCloseVisible(true));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity page = Robolectric.buildActivity(app.sdk.newcomer.ui.dialog.CheckinResultActivity.class, started).setup().get();
        assertEquals(View.GONE, page.findViewById(R.id.iv_close).getVisibility());
        page.findViewById(R.id.btn_positive).performClick();
        assertFalse(page.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(View.VISIBLE, page.findViewById(R.id.iv_close).getVisibility());
        page.findViewById(R.id.btn_positive).performClick();
        assertTrue(page.isFinishing());
    }

    /**
     * The check-in status the app holds, first check-in pending: asked for, it loads the check-in's ad (no fill here, so
     * no page opens); asked again within ten minutes, the check-in red packet opens instead. The signed switch is on.
     */
    @Test
    public void heldCheckinStatusLoadsTheCheckinOnceThenOpensTheRedPacket() {
        app.client.ads.data.model.AdConfigBean.AdConfigModel before = RecognitionTest.sdkSwitchOn();
        app.checkin.CheckinLauncher launcher = ReflectionHelpers.getField(app.checkin.CoinManager.getInstance(), "navigator");
        try {
            launcher.statusLiveData.setValue(vch.qqf.common.utils.QfqStringUtil.fromJson(
                    "{\"firstStatus\":1,\"checkinIsOpen\":true,\"checkinRemain\":2}", app.core.reward.model.CheckinConfig.class));
            Activity page = Robolectric.buildActivity(Activity.class).setup().get();
            app.checkin.CoinManager.getInstance().openActivityForResult(page);
            assertNull(shadowOf(page).getNextStartedActivity());
            app.checkin.CoinManager.getInstance().openActivityForResult(page);
            assertEquals(app.ui.rewards.CheckInPacketActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        } finally {
            launcher.statusLiveData.setValue(null);
            ad.config.AdSdkManager.setAdConfig(ad.config.AdSdkManager.getInstance(), before);
        }
    }

    /** One-tap phone sign-in, routed as the login manager routes it, is refused by the stand-in SDK. */
    @Test
    public void phoneSignInIsRefused() throws Exception {
        ServiceRegistrar.register(RuntimeEnvironment.getApplication(), new SdkConfig());
        UrlFilter.getService().saveToken("token-of-an-earlier-sign-in", 600);
        AtomicReference<String> result = new AtomicReference<>();
        SdkRouter.getInstance().load(Robolectric.buildActivity(Activity.class).setup().get(), "scene", 2, (ok, msg) -> result.set(ok + ":" + msg));
        ApiTest.await(() -> result.get() != null);
        assertTrue(result.get(), result.get().startsWith("false:"));
    }
}
