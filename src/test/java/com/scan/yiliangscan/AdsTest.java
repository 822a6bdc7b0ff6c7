package com.scan.yiliangscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ad.config.AdSdkManager;
import adrequest.AdRequestBuilder;
import app.api.ServiceRegistrar;
import app.client.ads.data.model.AdConfigBean;
import app.client.ads.data.model.AdInfo;
import app.identify.dialog.UnlockTipDialog;
import app.sdk.SdkConfig;
import app.util.AdSelector;
import app.util.GsonUtils2;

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
}
