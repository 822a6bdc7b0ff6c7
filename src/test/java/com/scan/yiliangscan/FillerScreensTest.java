/*
 * Walks every activity declared in the app's manifest whose class name starts with "junk". It
 * builds each one through create, start and resume, then checks that it has not finished and that
 * its content view holds exactly one child. Failures are collected so a single run names every
 * broken screen, and each activity is torn down before the next.
 */
package com.scan.yiliangscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.ViewGroup;
import org.robolectric.RuntimeEnvironment;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Every filler screen of junk*: declared in the manifest, opens, resumes and shows its layout. */
@RunWith(RobolectricTestRunner.class)
public class FillerScreensTest {

    @Test
    public void everyFillerScreenOpensWithItsLayout() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        ActivityInfo[] activities = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        List<String> failed = new ArrayList<>();
        int count = 0;
        for (ActivityInfo info : activities) {
            if (!info.name.startsWith("junk")) continue;
            count++;
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(info.name);
            // setup runs the lifecycle up to resumed, so layout inflation in onCreate has
            // happened.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type).setup();
            ViewGroup content = controller.get().findViewById(android.R.id.content);
            if (controller.get().isFinishing() || content.getChildCount() != 1) failed.add(info.name);
            // Torn down so that 1320 activities do not stay alive together.
            controller.pause().stop().destroy();
        }
        // The count is fixed, so adding or dropping a screen fails the test.
        assertEquals(1320, count);
        assertTrue("screens without their layout: " + failed, failed.isEmpty());
    }
}
