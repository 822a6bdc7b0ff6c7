package com.scan.yiliangscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

/** The in-house kit vch.qqf.common: stored preferences, the double-tap throttle, statistics hand-over. */
@RunWith(RobolectricTestRunner.class)
public class KitTest {

    /** A value written through the kit is on disk: a fresh context, with no cached preferences, reads it back. */
    @Test
    public void preferenceSurvivesRestart() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        QfqPreferencesUtil.putString(app, "tab_item", "{\"title\":\"Scan\"}");
        QfqPreferencesUtil.putBoolean(app, "agreed", true);
        QfqPreferencesUtil.putBoolean(app, "gone", true);
        QfqPreferencesUtil.remove(app, "gone");
        shadowOf(Looper.getMainLooper()).idle();
        android.app.QueuedWork.waitToFinish();

        // "restart": drop the process-wide SharedPreferences cache and read through a new context
        ReflectionHelpers.setStaticField(Class.forName("android.app.ContextImpl"), "sSharedPrefsCache", null);
        Context restarted = app.createPackageContext(app.getPackageName(), 0);
        assertNotSame(app, restarted);
        assertEquals("{\"title\":\"Scan\"}", QfqPreferencesUtil.getString(restarted, "tab_item"));
        assertTrue(QfqPreferencesUtil.getBoolean(restarted, "agreed"));
        assertEquals(false, QfqPreferencesUtil.getBoolean(restarted, "gone"));
        assertEquals("dflt", QfqPreferencesUtil.getString(restarted, "missing", "dflt"));
    }

    /** setClickEvent drops a second tap within 500 ms and lets the next one through after it. */
    @Test
    public void clickEventDropsDoubleTap() {
        View button = new View(RuntimeEnvironment.getApplication());
        int[] runs = {0};
        QfqFunctionUtil.setClickEvent(button, () -> runs[0]++);
        button.performClick();
        button.performClick();
        assertEquals(1, runs[0]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        button.performClick();
        assertEquals(2, runs[0]);
        // throttle keys are separate: another key runs at once
        assertTrue(QfqFunctionUtil.throttle("other", () -> runs[0]++, 500L));
        assertEquals(false, QfqFunctionUtil.throttle("other", () -> runs[0]++, 500L));
        assertEquals(3, runs[0]);
    }

    /** An event built with create().params().send() reaches the analytics loader the app set with init. */
    @Test
    public void statisticsEventReachesLoader() throws Exception {
        List<String> got = new ArrayList<>();
        QfqStatistics.init((event, params) -> got.add(event + " " + params));
        QfqStatistics.create("export_function").params("filetype", "pdf").params("count", 2).send();
        assertEquals(1, got.size());
        assertEquals("export_function", got.get(0).split(" ")[0]);
        JSONObject params = new JSONObject(got.get(0).substring("export_function ".length()));
        assertEquals("pdf", params.getString("filetype"));
        assertEquals(2, params.getInt("count"));
    }

    /** decodeStr decodes Base64 UTF-8 text and gives plain text back unchanged. */
    @Test
    public void decodeStrKeepsPlainText() {
        assertEquals("绑定支付宝失败，请稍后重试", Base64Utils.decodeStr("57uR5a6a5pSv5LuY5a6d5aSx6LSl77yM6K+356iN5ZCO6YeN6K+V"));
        assertEquals("Scan a red envelope", Base64Utils.decodeStr("Scan a red envelope"));
    }
}
