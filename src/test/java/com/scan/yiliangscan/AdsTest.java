package com.scan.yiliangscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ad.config.AdSdkManager;
import ad.mediation.LockedHandler;
import ads.banner.NativeAdView;
import app.ad.manager.AdManager2;
import app.ads.loader.ImageLoader;
import adrequest.AdRequestBuilder;
import app.api.ServiceRegistrar;
import app.client.ads.data.model.AdConfigBean;
import app.client.ads.data.model.AdInfo;
import app.identify.dialog.UnlockTipDialog;
import app.sdk.core.data.model.bean.AdInfo2;
import app.sdk.core.data.model.bean.AdResponse;
import com.sdk.reward.ad.ui.dialog.VideoRewardDialogActivity;
import app.sdk.SdkConfig;
import app.util.AdSelector;
import app.util.GsonUtils2;
import com.app.sdk.core.widget.PopupAdView;
import com.app.sdk.core.widget.SlideDismissLayout;
import privinex.nxafu0.bipoeryie9.fodomdcq6.fdchynlda0.rwbexevgjf2.AdDisplayActivity;
import privinex.nxafu0.bipoeryie9.fodomdcq6.fdchynlda0.rwbexevgjf2.PullDialogActivity;

/**
 * The ad layer: which ad code the remote ad config picks, what a request gets when no ad can be made
 * (no fill), and the identify grid's unlock gate going through the ad layer and back.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private static final String CONFIG = "{\"status\":0,\"model\":{\"switchTo\":%d,\"appId\":7,"
            + "\"position\":[{\"code\":\"ranging_function_reward\",\"csj\":\"pos-reward\",\"priority2020\":{\"csj\":5}}],"
            + "\"platform\":[{\"channel\":\"\",\"reward\":\"platform-reward\"}]}}";

    @Before
    public void setUp() {
        Application application = RuntimeEnvironment.getApplication();
        MMKV.initialize(application);
        if (app.ads3.AdSdkManager.getAdService() == null) {
            // what the application's start does when the app's Application class runs
            ServiceRegistrar.register(application, new SdkConfig());
        }
    }

    private static void useConfig(int switchTo) {
        AdConfigBean bean = GsonUtils2.fromJsonClass(String.format(CONFIG, switchTo), AdConfigBean.class);
        AdSdkManager.setAdConfig(AdSdkManager.getInstance(), bean.getModel());
    }

    /** A known position takes its own code by its priority weights; with switchTo the platform's code serves all. */
    @Test
    public void channelChoiceFollowsConfig() {
        useConfig(0);
        AdInfo positionAd = AdSelector.loadAd("ranging_function_reward", 4);
        assertEquals("pos-reward", positionAd.getAdId());
        assertNull(AdSelector.loadAd("unknown_position", 4));

        useConfig(1);
        assertEquals("platform-reward", AdSelector.loadAd("unknown_position", 4).getAdId());
        assertEquals("platform-reward", AdSelector.loadAd("ranging_function_reward", 4).getAdId());
    }

    /** Without a signed config no SDK ad is made: the reward request answers at once, not rewarded. */
    @Test
    public void noFillAnswersAtOnce() {
        useConfig(0);
        assertFalse(AdSdkManager.getInstance().isAftEnabled());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AdRequestBuilder builder = new AdRequestBuilder(activity);
        builder.setKeys("ranging_function_reward", "ranging_function_fullscreen");
        List<Object> answers = new ArrayList<>();
        app.ads3.AdSdkManager.getAdService().requestAd(builder, (success, msg) -> {
            answers.add(success);
            answers.add(msg);
        });
        assertEquals(false, answers.get(0));
        assertNull(answers.get(1));
    }

    /** The identify grid's unlock dialog counts down, asks the ad layer for the reward video and, answered, unlocks. */
    @Test
    public void unlockGateCompletesThroughAdLayer() {
        useConfig(0);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Integer> granted = new ArrayList<>();
        UnlockTipDialog dialog = new UnlockTipDialog();
        dialog.setListener(new UnlockTipDialog.RewardListener() {
            @Override
            public void onRewardGranted(int scene) {
                granted.add(scene);
            }

            @Override
            public void onRewardCancelled(int scene) {
                granted.add(-scene);
            }
        });
        dialog.showForType(activity.getSupportFragmentManager(), 7);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isAdded());
        assertTrue(granted.isEmpty());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(List.of(7), granted);
        assertFalse(dialog.isAdded());
    }

    /** The risk check the main screen waits on: a failed status call still answers its caller, with -1. */
    @Test
    public void riskCheckThatFailsStillAnswersMinusOne() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Integer[] status = new Integer[1];
        ads.AdFactory.getInstance().checkStatus(activity, "1", result -> status[0] = result);
        assertEquals(-1, (int) RecognitionTest.await(() -> status[0]));
    }

    /** The interaction-ad screen a page opens (web.bridge2.AdJsBridge, extras under its hidden keys) closes at once without an ad. */
    @Test
    public void adDisplayScreenClosesWithoutAnAd() {
        useConfig(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdDisplayActivity.class)
                .putExtra("", 1).putExtra("", "ranging_function_reward");
        assertTrue(Robolectric.buildActivity(AdDisplayActivity.class, intent).setup().get().isFinishing());
    }

    /**
     * The dialogs a page pulls up in the browser (BrowserActivity.onPullVideo: 1 reward dialog, 2 gift dialog) show the
     * page's texts and close themselves after the page's time. The reward dialog's fields all stand under hidden keys.
     */
    @Test
    public void pullDialogsShowThePageTextsAndCloseAfterTheirTime() throws Exception {
        AdInfo2 gift = new AdInfo2();
        gift.jsonToObject(new JSONObject("{\"text1\":\"Gift\",\"text2\":\"Watch a video\",\"adConfig\":{\"time\":30}}"));
        PullDialogActivity giftDialog = Robolectric.buildActivity(PullDialogActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PullDialogActivity.class).putExtra("", gift)).setup().get();
        assertEquals("Gift", ((TextView) giftDialog.findViewById(R.id.qfq_pull_dialog_title_tv)).getText().toString());
        assertEquals("Watch a video", ((TextView) giftDialog.findViewById(R.id.qfq_pull_dialog_tip_tv)).getText().toString());

        AdResponse reward = new AdResponse();
        reward.jsonToObject(new JSONObject("{\"\":{\"\":60}}"));
        VideoRewardDialogActivity rewardDialog = Robolectric.buildActivity(VideoRewardDialogActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoRewardDialogActivity.class).putExtra("", reward)).setup().get();
        assertEquals("606060", ((TextView) rewardDialog.findViewById(R.id.qfq_pull_dialog_coin_tv)).getText().toString());
        assertEquals("60", ((TextView) rewardDialog.findViewById(R.id.qfq_pull_dialog_total_coin_tv)).getText().toString());

        assertFalse(giftDialog.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertTrue(giftDialog.isFinishing());
        assertFalse(rewardDialog.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertTrue(rewardDialog.isFinishing());
    }

    /** An ad view made in code names no layout of its own: it is made, empty, with the ad switch on too. */
    @Test
    public void nativeAdViewMadeInCodeWithoutALayout() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AdConfigBean.AdConfigModel before = RecognitionTest.sdkSwitchOn();
        try {
            NativeAdView view = new NativeAdView(activity);
            assertEquals(0, view.getChildCount());
        } finally {
            AdSdkManager.setAdConfig(AdSdkManager.getInstance(), before);
        }
    }

    /** A popup ad made for a code that has no ad is made hidden instead of crashing. */
    @Test
    public void popupAdWithoutAnAdIsMadeHidden() {
        useConfig(0);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PopupAdView popup = new PopupAdView(activity, null, "unknown_position", false);
        assertEquals(View.GONE, popup.getVisibility());
    }

    /** A drag to the right flicked quickly back before the finger lifts snaps the layout back: it does not slide out. */
    @Test
    public void slideLayoutFlickedBackSnapsBack() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout content = new FrameLayout(activity);
        SlideDismissLayout slide = new SlideDismissLayout(activity);
        content.addView(slide, new FrameLayout.LayoutParams(-1, -1));
        activity.setContentView(content);
        shadowOf(Looper.getMainLooper()).idle();
        boolean[] dismissed = new boolean[1];
        slide.setOnSlidingListener(() -> dismissed[0] = true);
        int[][] moves = {{MotionEvent.ACTION_DOWN, 100, 0}, {MotionEvent.ACTION_MOVE, 200, 400},
                {MotionEvent.ACTION_MOVE, 300, 800}, {MotionEvent.ACTION_MOVE, 150, 830}, {MotionEvent.ACTION_UP, 150, 840}};
        for (int[] m : moves) {
            slide.dispatchTouchEvent(MotionEvent.obtain(0, m[2], m[0], m[1], 100, 0));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        slide.computeScroll();
        assertFalse(dismissed[0]);
        assertEquals(0, content.getScrollX());
    }

    /** The dialogs' timer handler: a task posted twice and then removed runs neither time, as with a plain handler. */
    @Test
    public void timerTaskPostedTwiceIsRemovedBothTimes() {
        List<String> ran = new ArrayList<>();
        Runnable task = () -> ran.add("ran");
        LockedHandler timer = new LockedHandler();
        timer.postDelayed(task, 1000);
        timer.postDelayed(task, 2000);
        timer.removeCallbacks(task);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(ran.isEmpty());
    }

    /** A page's dialog shown a second time under its id is the page's one dialog, closed when the page goes. */
    @Test
    public void dialogShownAgainUnderItsIdClosesWithThePage() {
        ActivityController<DialogPage> page = Robolectric.buildActivity(DialogPage.class).setup();
        AdManager2.showCachedDialog(page.get(), "gift", 1, "{\"content\":\"First\"}", null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AdManager2.showCachedDialog(page.get(), "gift", 1, "{\"content\":\"Second\"}", null);
        AlertDialog second = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(second.isShowing());

        page.pause().stop().destroy();
        assertFalse(second.isShowing());
    }

    /** A page used only by the dialog case, so that no other test's page shares its dialogs. */
    public static class DialogPage extends FragmentActivity {
    }

    /** While the picture loads the placeholder shows, not the error picture. */
    @Test
    public void imageShowsItsPlaceholderWhileLoading() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ImageView image = new ImageView(activity);
        new ImageLoader().load(image, "http://127.0.0.1:18080/picture.png", 0, 0, 0,
                R.drawable.icon_default_tab, R.drawable.bg_bottom_tab_view);
        assertEquals(R.drawable.icon_default_tab, shadowOf(image.getDrawable()).getCreatedFromResId());
    }
}
