package com.scan.yiliangscan;

import static org.junit.Assert.assertTrue;


import androidx.lifecycle.MutableLiveData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

import app.api.ServiceRegistrar;
import app.client.core.manager.SdkManager;
import app.reward.core.manager.SplashAdManager;
import app.sdk.SdkConfig;
import app.sdk.newcomer.ui.dialog.CheckInDialog;
import app.sdk.reward.ui.activity.RewardSignActivity;
import model.RewardInfo;

/** The newcomer 7-day check-in page the reward scheduler opens, over the week it holds. */
@RunWith(RobolectricTestRunner.class)
public class NewcomerTest {

    @Before
    public void setUp() {
        SdkConfig config = new SdkConfig();
        ServiceRegistrar.register(RuntimeEnvironment.getApplication(), config);
        // the SDK config ModuleApplication hands to SdkManager.initialize
        ReflectionHelpers.setField(SdkManager.getInstance(), "config", config);
        RewardSignActivity.msLiRewardingActivity = false;
    }

    private static void schedulerHolds(RewardInfo info) {
        info.normalize();
        MutableLiveData<RewardInfo> data = ReflectionHelpers.getField(SplashAdManager.getInstance(), "adData");
        data.setValue(info);
    }

    private static RewardInfo week(Integer... coins) {
        RewardInfo info = new RewardInfo();
        info.enabled = true;
        info.dayRewards = Arrays.asList(coins);
        info.currentDay = 2;
        info.todayCoins = 20;
        return info;
    }

    /**
     * The page needs the whole week of rewards: with fewer days it closes at once. (A full week's page cannot be shown
     * here: once the feed config answers, its winner ticker parses a hidden colour string, which is "" at run time.)
     */
    @Test
    public void pageClosesWithoutAFullWeek() {
        schedulerHolds(week(10, 20, 30));
        CheckInDialog page = Robolectric.buildActivity(CheckInDialog.class).setup().get();
        assertTrue(page.isFinishing());
    }

    /** A sign page opened while another is showing (the flag that page set) closes at once, without crashing, and leaves that page its flag. */
    @Test
    public void pageOpenedWhileAnotherIsShowingClosesWithoutCrashing() {
        schedulerHolds(week(10, 20, 30));
        RewardSignActivity.msLiRewardingActivity = true;
        ActivityController<CheckInDialog> page = Robolectric.buildActivity(CheckInDialog.class).setup();
        assertTrue(page.get().isFinishing());
        page.pause().stop().destroy();
        assertTrue(RewardSignActivity.msLiRewardingActivity);
        RewardSignActivity.msLiRewardingActivity = false;
    }
}
