package com.scan.yiliangscan;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mmkv.MMKV;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import apiserver.ApiServer;
import app.api.ServiceRegistrar;
import app.client.UserManager;
import app.coupon.CouponCountdown;
import app.coupon.CouponTickListener;
import app.scanner.identify.ui.identify.result.vip.VipMemberActivity;
import app.sdk.SdkConfig;

/** Issue 10: the membership page and its plans from the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MemberTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ApiServer.start();
    }

    @Test
    public void vipPageShowsThePlansOfTheServerAndTheUserStaysNonVip() throws Exception {
        ServiceRegistrar.register(RuntimeEnvironment.getApplication(), new SdkConfig());
        VipMemberActivity.start(Robolectric.buildActivity(android.app.Activity.class).setup().get());
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        VipMemberActivity page = Robolectric.buildActivity(VipMemberActivity.class, started).setup().get();
        RecyclerView plans = page.findViewById(R.id.rv_price);
        ApiTest.await(() -> plans.getAdapter() != null && plans.getAdapter().getItemCount() == 5);
        assertFalse(UserManager.getInstance().isVipUser());
    }
}
