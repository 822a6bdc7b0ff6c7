/*
 * Tests the app's small measuring and daily tools in Robolectric without real hardware. Each test
 * opens a screen the way the app does, either through a tool hub's cards, a launch helper that
 * starts ToolContainerActivity or ToolDetailActivity, or the full start chain in StartApp.follow.
 * It then feeds in device values: sensor events through the shared ShadowSensorManager, touch
 * events, granted permissions, camera characteristics, a location fix, or the two shadows declared
 * here for the geocoder and the microphone. Most steps idle the main looper before asserting, so
 * that work the screens post has already updated the shown texts.
 */
package com.scan.yiliangscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaRecorder;
import android.os.Looper;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import ads.banner.TabPagerLayout;
import app.core.identify.ui.identify.scan.certificate.CertificateScanActivity;
import app.home2.HomeActivity;
import app.identify.tools.DailyCounterActivity;
import app.identify.tools.FlashLightActivity;
import app.identify.tools.MirrorActivity;
import app.identify.tools.ProtractorActivity;
import app.identify.tools.RuleActivity;
import app.identify.tools.ToolContainerActivity;
import app.identify.tools.ToolDetailActivity;
import app.permission.dialog.FocusSuccessDialog;
import app.ui.fragment.ToolFragmentModule;
import belvaza.oqxfb0.vdtxfkhoce4.ktdh3.oicywq1.sensortools.DailyTool3Fragment;
import belvaza.oqxfb0.vdtxfkhoce4.ktdh3.oicywq1.sensortools.DailyToolFragment;
import belvaza.oqxfb0.vdtxfkhoce4.ktdh3.oicywq1.sensortools.IdentifyDailyToolFragment;
import belvaza.oqxfb0.vdtxfkhoce4.ktdh3.oicywq1.sensortools.MeasureToolFragment;
import vch.qqf.common.dto.QfqModuleConfig;

/** The small tools: opened as the hubs and the app open them, fed with device values through Robolectric. */
@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

    /**
     * Robolectric gives each test a fresh application, and JUnit makes a new instance per test, so
     * these fields never carry sensors or state from one test to the next.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * This one sensor-manager shadow is shared by sensor() and feed() and by the compass test.
     * Sensors added and events sent through it reach whatever listeners the opened screen
     * registered.
     */
    private final ShadowSensorManager sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));

    /**
     * A sensor must be added before the tool screen is opened. A screen that looks up its sensor
     * in onCreate would otherwise find none.
     */
    private Sensor sensor(int type) {
        Sensor s = ShadowSensor.newInstance(type);
        sensors.addSensor(s);
        return s;
    }

    /**
     * After sending the event, the helper idles the main looper so that any UI update the listener
     * posts lands before the caller reads a TextView.
     */
    private void feed(Sensor s, float... values) {
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(s, values).build());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens a sensor tool the way the measure hub's cards do: ToolContainerActivity.launchTool(ctx, type). */
    private ToolContainerActivity openTool(int type) {
        // The hub is a bare FragmentActivity. launchTool only needs it as a context, and its
        // shadow records the intent that launchTool starts.
        FragmentActivity hub = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ToolContainerActivity.launchTool(hub, type);
        // getNextStartedActivity hands over the exact intent, extras included, that launchTool
        // built. The tool container is then set up from that intent, as the system would do.
        return Robolectric.buildActivity(ToolContainerActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
    }

    /**
     * Throws ClassCastException if the id is not a TextView, and NullPointerException if the
     * screen has no view with that id.
     */
    private static String text(FragmentActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * commitNow attaches the fragment synchronously. The extra idle runs anything the fragment
     * posted in onViewCreated, such as adapter setup, before the caller looks up its views.
     */
    private static FragmentActivity host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Clicks every card of a hub's list and names the screens they start (with the extra that picks the tool). */
    private static List<String> clickCards(FragmentActivity hub, int listId) {
        // The list must already have an adapter. getItemCount is read again on each pass, so every
        // card is visited.
        RecyclerView list = hub.findViewById(listId);
        List<String> started = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // The scroll and idle make the row at position i laid out and bound. Without them
            // findViewHolderForAdapterPosition returns null for off-screen rows.
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            list.findViewHolderForAdapterPosition(i).itemView.performClick();
            // getNextStartedActivity removes the intent it returns. Each entry therefore belongs
            // to the click just made, and a card that starts nothing yields "-".
            started.add(describe(shadowOf(hub).getNextStartedActivity()));
        }
        return started;
    }

    /**
     * Builds a short label from the class name and the tool-picking extra. A ToolContainerActivity
     * started with toolType 3 gives "ToolContainerActivity3". An intent with neither extra gives
     * just the class name.
     */
    private static String describe(Intent next) {
        if (next == null) return "-";
        // The greedy ".*\\." removes everything up to and including the last dot, so both
        // "com.x.RuleActivity" and ".RuleActivity" become "RuleActivity".
        String name = next.getComponent().getShortClassName().replaceAll(".*\\.", "");
        // toolType is checked before IDENTIFY_TYPE, so an intent that carries both is labelled by
        // toolType alone.
        if (next.hasExtra("toolType")) return name + next.getIntExtra("toolType", -1);
        if (next.hasExtra("IDENTIFY_TYPE")) return name + next.getIntExtra("IDENTIFY_TYPE", -1);
        return name;
    }

    /** Tool hubs: each card starts its tool (camera, microphone granted; sensors present). */
    @Test
    public void hubCardsOpenTheirTools() {
        // With camera and microphone already granted, the cards start their screens directly and
        // do not stop at a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // The four sensors are added first, so any card that checks for a sensor before starting
        // its screen finds one.
        for (int type : new int[]{Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD, Sensor.TYPE_LIGHT, Sensor.TYPE_ROTATION_VECTOR}) sensor(type);
        assertEquals(Arrays.asList("RuleActivity", "ProtractorActivity", "MirrorActivity", "FlashLightActivity", "DailyCounterActivity"),
                clickCards(host(IdentifyDailyToolFragment.newInstance()), R.id.rv_content));
        assertEquals(Arrays.asList("RuleActivity", "ProtractorActivity", "IdentifyImageActivity4", "IdentifyImageActivity5", "OcrActivity"),
                clickCards(host(DailyToolFragment.newInstance()), R.id.rv_content));
        assertEquals(Arrays.asList("HeightMeasureActivity", "TemperatureMeasureActivity", "IdentifyImageActivity6", "CertificateScanActivity", "FlashLightActivity"),
                clickCards(host(DailyTool3Fragment.newInstance()), R.id.rv_content));
        // The measure hub has three fixed cards plus a "more tools" list. Together they are
        // expected to start ToolContainerActivity with toolType 1 through 11 in order.
        FragmentActivity measure = host(MeasureToolFragment.newInstance());
        List<String> tools = new ArrayList<>();
        for (int id : new int[]{R.id.cl_protractor, R.id.cl_ruler, R.id.cl_compass}) {
            measure.findViewById(id).performClick();
            tools.add(describe(shadowOf(measure).getNextStartedActivity()));
        }
        tools.addAll(clickCards(measure, R.id.rv_more_tool));
        // Only the first 11 labels are compared. Fewer than 11 entries makes tools.get throw
        // instead of failing an assertion.
        for (int i = 0; i < 11; i++) assertEquals("ToolContainerActivity" + (i + 1), tools.get(i));
    }

    /** Protractor: dragging the pointer to 45° above the right edge reads 135 (0 at the left, 180 at the right). */
    @Test
    public void protractorShowsTheDraggedAngle() {
        ProtractorActivity screen = Robolectric.buildActivity(ProtractorActivity.class).setup().get();
        View dial = screen.findViewById(R.id.protractor_view);
        // The pointer is placed d pixels right of the bottom centre and d pixels above the bottom.
        // That is 45° up from the right-hand baseline, which the dial reads as 180 − 45 = 135.
        float d = 40f;
        dial.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, dial.getWidth() / 2f + d, dial.getHeight() - d, 0));
        assertEquals("135", text(screen, R.id.tv_result));
    }

    /** Ruler: the handle dragged one inch of screen pixels (px -> mm by the screen's dpi) reads 2.54 cm. */
    @Test
    public void rulerShowsTheLengthInCentimetres() {
        RuleActivity screen = Robolectric.buildActivity(RuleActivity.class).setup().get();
        View ruler = screen.findViewById(R.id.rule_view);
        // One inch in pixels on this screen. The handle moved that far from the left padding is
        // 25.4 mm, shown as 2.54 cm.
        float inch = ScreenUtils.getScreenXDpi();
        ruler.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, ruler.getPaddingLeft() + inch, 10, 0));
        // The space flag in " % .2f " pads a positive number with a leading space. The expected
        // text is therefore " " + " 2.54" + " " + "CM".
        assertEquals(String.format(" % .2f ", 2.54f) + "CM", text(screen, R.id.tv_result));
    }

    /** Protractor tool (1): asks for the camera; the arms start at 0° and 90°, one dragged to 135° reads 135°. */
    @Test
    public void protractorToolMeasuresBetweenItsArms() {
        ToolContainerActivity tool = openTool(1);
        Fragment protractor = tool.getSupportFragmentManager().getFragments().get(0);
        // No camera permission has been granted, so opening the protractor tool puts up the
        // CameraPermissionDialog in the fragment's child manager.
        assertTrue(protractor.getChildFragmentManager().findFragmentByTag("CameraPermissionDialog") != null);
        // Between arms at 0° and 90°, the starting reading is 90°.
        assertEquals("90°", text(tool, R.id.tv_angle));
        View dial = tool.findViewById(R.id.protractor_view);
        int centre = dial.getHeight() / 2;
        // The DOWN event lands on the arm at the vertical centre, 50 px in. The MOVE to (50,
        // centre + 50) swings that arm by 45°, and the reading becomes 135°.
        dial.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, centre, 0));
        dial.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 50, centre + 50, 0));
        assertEquals("135°", text(tool, R.id.tv_angle));
    }

    /** Double ruler (tool 2): the lower handle dragged to one inch below the upper one reads 2.5 cm. */
    @Test
    public void doubleRulerMeasuresBetweenItsHandles() {
        ToolContainerActivity tool = openTool(2);
        View ruler = tool.findViewById(R.id.ruler_view);
        float dpi = ScreenUtils.getScreenXDpi();
        // The view's height converted to whole millimetres, using the same dpi as the screen. The
        // cast to int truncates, matching the unit the handle positions are computed in.
        int totalMm = (int) (ruler.getHeight() / dpi * 25.4f); // handles start at 25% and 80% of it
        // Touches the lower handle at its starting place, 80% of totalMm converted back to pixels.
        ruler.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 0.8f * totalMm / 25.4f * dpi, 0));
        // Moves that handle to the upper handle's place, at 25%, plus one inch. The gap becomes
        // 25.4 mm, shown to one decimal as 2.5cm.
        ruler.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, (0.25f * totalMm / 25.4f + 1) * dpi, 0));
        assertEquals("2.5cm", text(tool, R.id.tv_result));
    }

    /** Compass (tool 3): sensor values become azimuth and direction. */
    @Test
    public void compassShowsAzimuthAndDirection() {
        // Both sensors are added before the tool opens, because the compass registers listeners
        // for both.
        Sensor accel = sensor(Sensor.TYPE_ACCELEROMETER);
        Sensor magnet = sensor(Sensor.TYPE_MAGNETIC_FIELD);
        ToolContainerActivity tool = openTool(3);
        // Phone lying flat, magnetic north to its left: the top points east; then north behind-right: south-west.
        float[][] north = {{-20f, 0f}, {14.14f, -14.14f}};
        int[] expected = {90, 225};
        String[] direction = {"东", "西南"};
        for (int k = 0; k < 2; k++) {
            // Each pair of readings is sent 150 times before a single idle, so the screen reads a
            // steady stream. The check then allows 1° of tolerance.
            for (int i = 0; i < 150; i++) {
                sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accel, new float[]{0f, 0f, 9.8f}).build());
                sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnet, new float[]{north[k][0], north[k][1], -40f}).build());
            }
            shadowOf(Looper.getMainLooper()).idle();
            String shown = text(tool, R.id.tv_data);
            // Strips everything from the first non-digit on, so "90°" followed by the direction
            // text becomes "90" for the numeric comparison.
            int degrees = Integer.parseInt(shown.replaceAll("\\D.*", ""));
            assertTrue(shown, Math.abs(degrees - expected[k]) <= 1 && shown.endsWith("°" + direction[k]));
        }
    }

    /** Mirror (from the daily-tool hub, camera granted): the front preview waits for its surface while shown, closes on stop. */
    @Test
    public void mirrorRunsTheCameraWhileShown() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The camera is granted before setup, so the mirror starts its front preview right away.
        ActivityController<MirrorActivity> mirror = Robolectric.buildActivity(MirrorActivity.class).setup();
        // The preview TextureView is the first child of camera_view. While it waits for its
        // surface it carries a SurfaceTextureListener.
        TextureView preview = (TextureView) ((ViewGroup) mirror.get().findViewById(R.id.camera_view)).getChildAt(0);
        assertTrue(preview.getSurfaceTextureListener() != null);
        // Pausing and stopping the screen must clear that listener, which shows that the preview
        // was closed.
        mirror.pause().stop();
        assertTrue(preview.getSurfaceTextureListener() == null);
    }

    /** Geocoder answering one place for every position (Robolectric's own answers none). */
    @Implements(Geocoder.class)
    public static class KnownPlace {
        /**
         * Ignores the coordinates and the max count and always returns one Address holding only a
         * province and a city. The screen's text is their concatenation.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            Address place = new Address(Locale.CHINA);
            place.setAdminArea("广东省");
            place.setLocality("深圳市");
            return Collections.singletonList(place);
        }
    }

    /** Compass place name: with location granted and GPS on, the first fix is reverse-geocoded to province + city. */
    @Test
    @Config(shadows = KnownPlace.class)
    public void compassShowsThePlaceName() throws Exception {
        // With fine location granted and only GPS enabled, the compass can request updates from
        // GPS alone.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        ToolContainerActivity tool = openTool(3);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(22.54);
        fix.setLongitude(114.06);
        // The fix is delivered to the listener the compass registered on the location manager when
        // it opened.
        shadowOf(locations).simulateLocation(fix);
        // Real sleeps between idles give reverse geocoding, which may finish off the main looper,
        // time to complete. The wait is bounded at 100 × 20 ms, about 2 s, before the final
        // assertion.
        for (int i = 0; i < 100 && text(tool, R.id.tv_location).isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("广东省深圳市", text(tool, R.id.tv_location));
    }

    /** Level (tool 4): gravity tilted 30° forward and 35.3° sideways shows both angles. */
    @Test
    public void levelShowsPitchAndRoll() {
        Sensor accel = sensor(Sensor.TYPE_ACCELEROMETER);
        Sensor magnet = sensor(Sensor.TYPE_MAGNETIC_FIELD);
        ToolContainerActivity tool = openTool(4);
        // The magnetic reading is fed first, so the level has both vectors when gravity arrives.
        feed(magnet, 0f, 20f, -40f);
        // The gravity vector has magnitude 9.8. asin(4.9 / 9.8) gives 30° of pitch, and atan(4.9 /
        // 6.9296) ≈ 35.26° gives the 35.3° roll.
        feed(accel, -4.9f, -4.9f, 6.9296f);
        assertEquals("30°", text(tool, R.id.tv_vertical_degrees));
        assertEquals("35.3°", text(tool, R.id.tv_horizontal_degrees));
    }

    /** Light meter (the measure hub's card 6, and the measure tab with typeId 6): the light sensor's lux, cut to whole lux. */
    @Test
    public void lightMeterShowsLux() {
        Sensor light = sensor(Sensor.TYPE_LIGHT);
        ToolFragmentModule tab = new ToolFragmentModule();
        // Gson's lenient reader accepts the unquoted keys and single quotes. The config with
        // typeId 6 makes the module build the light-meter fragment.
        tab.init(app, new Gson().fromJson("{name:'QFQ_MEASURE_TOOL_ITEM',ext:{typeId:6}}", QfqModuleConfig.class));
        // The same check runs against two screens: the container opened with toolType 6, and the
        // tab module's fragment hosted on its own.
        for (FragmentActivity screen : new FragmentActivity[]{openTool(6), host(tab.getFragment())}) {
            // 123.9 lux is expected as "123Lux", so the shown value is cut to whole lux, not
            // rounded.
            feed(light, 123.9f);
            assertEquals("123Lux", text(screen, R.id.tv_value));
        }
    }

    /** Card scan: from the start, the tools tab of the shipped config opens the ID card scan (camera granted). */
    @Test
    public void toolsTabOfTheStartOpensTheCardScan() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Runs the real start chain up to the home screen. The tools tab sits at index 3 of the
        // shipped navigation.
        Activity home = StartApp.follow(app, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        TabPagerLayout tabs = HomeActivity.getTabLayout((HomeActivity) home);
        tabs.getBottomTabView().getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView cards = tabs.getModuleAt(3).getFragment().getView().findViewById(R.id.rv_content);
        // Position 3 is scrolled to and idled before its holder is fetched, so the holder is not
        // null.
        cards.scrollToPosition(3);
        shadowOf(Looper.getMainLooper()).idle();
        cards.findViewHolderForAdapterPosition(3).itemView.performClick(); // 证件
        Intent scan = shadowOf(home).getNextStartedActivity();
        assertEquals(CertificateScanActivity.class.getName(), scan.getComponent().getClassName());
        // The certificate scan is started with certificate_type 100. The test expects that value
        // for this card.
        assertEquals(100, scan.getIntExtra("certificate_type", -1));
    }

    /** Acceleration (tool 8): |x|,|y|,|z| and the largest; changes of 0.2 or less are not redrawn. */
    @Test
    public void accelerationShowsAxesAndMaximum() {
        Sensor accel = sensor(Sensor.TYPE_ACCELEROMETER);
        ToolContainerActivity tool = openTool(8);
        // The shown values are absolute: x of −3.5 displays as "3.5", and the maximum is |9| = 9.
        feed(accel, -3.5f, 1.1f, 9f);
        // x moves by 0.1, which is within the 0.2 threshold, so the display still shows 3.5.
        feed(accel, -3.6f, 1.1f, 9f);
        assertEquals(Arrays.asList("3.5", "1.1", "9", "9"), Arrays.asList(text(tool, R.id.tv_x_acceleration),
                text(tool, R.id.tv_y_acceleration), text(tool, R.id.tv_z_acceleration), text(tool, R.id.tv_value)));
    }

    /** Plumb line (tool 9): an upright phone rolled 40.5° about the screen normal shows 40°, camera prompt hidden. */
    @Test
    public void plumbLineShowsTheRoll() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Sensor rotation = sensor(Sensor.TYPE_ROTATION_VECTOR);
        ToolContainerActivity tool = openTool(9);
        // A rotation-vector quaternion (x, y, z, w) with about unit length. The test expects it to
        // read as a 40.5° roll, which is shown truncated to "40°".
        feed(rotation, 0.66340146f, -0.24474172f, 0.24474172f, 0.66340146f);
        // The minus sign is removed, so the check passes whichever way the roll is signed.
        assertEquals("40°", text(tool, R.id.tv_value).replace("-", ""));
        assertEquals(View.GONE, tool.findViewById(R.id.tv_authorize).getVisibility());
    }

    /** Magnifier (tool 11): refusing the camera shows the "authorize" prompt; granted, a tap on it hides the prompt. */
    @Test
    public void magnifierAsksForTheCameraUntilGranted() {
        // The camera is not granted, so the magnifier opens with its CameraPermissionDialog.
        ToolContainerActivity tool = openTool(11);
        Fragment magnifier = tool.getSupportFragmentManager().getFragments().get(0);
        DialogFragment ask = (DialogFragment) magnifier.getChildFragmentManager().findFragmentByTag("CameraPermissionDialog");
        // Cancelling the dialog is the refusal. After the idle, the fragment shows the authorize
        // prompt in its place.
        ask.requireView().findViewById(R.id.tv_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View authorize = tool.findViewById(R.id.tv_authorize);
        assertEquals(View.VISIBLE, authorize.getVisibility());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Permission is granted before the tap, so the prompt's click handler finds the camera
        // allowed and hides itself synchronously.
        authorize.performClick();
        assertEquals(View.GONE, authorize.getVisibility());
    }

    /** Daily tools without the camera: the ask closed for one card, then granted for another, opens the card tapped last. */
    @Test
    public void dailyToolGrantedOpensTheCardTappedLast() {
        FragmentActivity hub = host(DailyToolFragment.newInstance());
        RecyclerView list = hub.findViewById(R.id.rv_content);
        // The camera is not granted, so tapping card 2 puts up the "permissionTip" dialog instead
        // of starting a screen.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        Fragment tools = hub.getSupportFragmentManager().getFragments().get(0);
        DialogFragment ask = (DialogFragment) tools.getChildFragmentManager().findFragmentByTag("permissionTip");
        ask.requireView().findViewById(R.id.iv_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Card 3 is tapped after the tip is closed, so it becomes the card the tip now acts for.
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ask.requireView().findViewById(R.id.tv_operation).performClick();
        // "IdentifyImageActivity5" is card 3 of this hub, as the list in hubCardsOpenTheirTools
        // shows, not card 2.
        assertEquals("IdentifyImageActivity5", describe(shadowOf(hub).getNextStartedActivity()));
    }

    /** Microphone whose peak amplitude is 1000 (Robolectric's own recorder reports none). */
    @Implements(MediaRecorder.class)
    public static class LoudMicrophone extends ShadowMediaRecorder {
        @Implementation
        protected int getMaxAmplitude() {
            return 1000;
        }
    }

    /** Decibel meter (tool 5): records to cache/temp.amr; every 100 ms amplitude 1000 -> 20·log10 = 60 dB, "noisy". */
    @Test
    @Config(shadows = LoudMicrophone.class)
    public void decibelMeterTurnsAmplitudeIntoDecibels() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ToolContainerActivity tool = openTool(5);
        // One 100 ms tick of the recorder poll. Amplitude 1000 gives 20 · log10(1000) = 60 dB, and
        // the status text is the band for 60 dB.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("60dB", text(tool, R.id.tv_decibel_value));
        assertEquals("环境聒噪\n耳朵难受", text(tool, R.id.tv_status));
    }

    /** Focus moment (tool detail 12): counts 25:00 down from start and shows the success dialog at the end. */
    @Test
    public void focusMomentCountsDownAndCongratulates() {
        FragmentActivity hub = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // 12 selects the focus-moment detail page. The intent is captured from the bare hub as in
        // openTool.
        ToolDetailActivity.launchTool(hub, 12);
        ToolDetailActivity screen = Robolectric.buildActivity(ToolDetailActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        assertEquals("25:00", text(screen, R.id.tv_time));
        screen.findViewById(R.id.tv_start).performClick();
        // 61 s after start, 25:00 has counted down to 23:59.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("23:59", text(screen, R.id.tv_time));
        // The further 25 minutes run past the end of the countdown. The success dialog is then the
        // focus fragment's first child, and the timer has reset to 25:00.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(25));
        Fragment focus = screen.getSupportFragmentManager().getFragments().get(0);
        assertTrue(focus.getChildFragmentManager().getFragments().get(0) instanceof FocusSuccessDialog);
        assertEquals("25:00", text(screen, R.id.tv_time));
    }

    /** Compass knowledge (tool detail 3): the page lists the questions and answers of its data file. */
    @Test
    public void compassDetailListsItsKnowledge() {
        FragmentActivity hub = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Detail type 3 is the compass knowledge page. Its list holds the two entries of its data
        // file.
        ToolDetailActivity.launchTool(hub, 3);
        ToolDetailActivity screen = Robolectric.buildActivity(ToolDetailActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        androidx.recyclerview.widget.RecyclerView list = screen.findViewById(R.id.rv_content);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /** Flashlight: the switch turns the torch of the back camera on and off. */
    @Test
    public void flashlightSwitchDrivesTheTorch() throws Exception {
        CameraManager cameras = backCameraWithFlash();
        FlashLightActivity screen = Robolectric.buildActivity(FlashLightActivity.class).setup().get();
        CheckBox sw = screen.findViewById(R.id.cb_switch_status);
        // Checking the switch has to turn the torch of camera "0" on through CameraManager.
        // Unchecking it has to turn it off.
        sw.setChecked(true);
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        sw.setChecked(false);
        assertTrue(!shadowOf(cameras).getTorchMode("0"));
    }

    /** SOS: the torch goes on and off every 500 ms until SOS is tapped again, which leaves it off. */
    @Test
    public void sosBlinksTheTorch() throws Exception {
        CameraManager cameras = backCameraWithFlash();
        FlashLightActivity screen = Robolectric.buildActivity(FlashLightActivity.class).setup().get();
        screen.findViewById(R.id.tv_sos).performClick();
        java.util.Set<Boolean> seen = new java.util.HashSet<>();
        // Samples the torch every 50 ms for up to 3 s, until both on and off have been seen.
        for (int i = 0; i < 60 && seen.size() < 2; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            seen.add(shadowOf(cameras).getTorchMode("0"));
        }
        assertEquals(2, seen.size());
        // Waits 1 s of looper time before the second SOS tap, so it is not taken as a double tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the double-tap guard
        screen.findViewById(R.id.tv_sos).performClick();
        // Two real waits of 600 ms each span more than the 500 ms blink period. A blink still
        // running would turn the torch on during one of them.
        for (int i = 0; i < 2; i++) { // stays off: no more toggles
            Thread.sleep(600);
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(shadowOf(cameras).getTorchMode("0"));
        }
    }

    /**
     * Declares the flash feature and one back-facing camera, "0", that has a flash. These are the
     * conditions the flashlight screen looks for before using the torch.
     */
    private CameraManager backCameraWithFlash() {
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        CameraManager cameras = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(back).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(back).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        shadowOf(cameras).addCamera("0", back);
        try {
            // Setting the torch off here gives camera "0" a known state before the screen or
            // getTorchMode reads it.
            cameras.setTorchMode("0", false); // the device starts with the torch off
        } catch (android.hardware.camera2.CameraAccessException e) {
            throw new AssertionError(e);
        }
        return cameras;
    }

    /** Tally counter: add and subtract (never below 0), vibrating 100 ms per step once vibration is on. */
    @Test
    public void tallyCounterCountsAndVibrates() {
        // The counter starts at 0, and subtracting there leaves "0".
        DailyCounterActivity screen = Robolectric.buildActivity(DailyCounterActivity.class).setup().get();
        TextView number = screen.findViewById(R.id.tv_count_number);
        screen.findViewById(R.id.subtract_view).performClick();
        assertEquals("0", number.getText().toString());
        ((CheckBox) screen.findViewById(R.id.cb_vibration)).setChecked(true);
        // Three adds and one subtract give 2. Each step after vibration is turned on vibrates for
        // 100 ms, and the shadow reports the last duration.
        for (int i = 0; i < 3; i++) screen.findViewById(R.id.add_view).performClick();
        screen.findViewById(R.id.subtract_view).performClick();
        assertEquals("2", number.getText().toString());
        assertEquals(100L, shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
    }

    /** Metal detector (tool 7): shows the field in µT, red and vibrating past the 130 µT mark. */
    @Test
    public void metalDetectorWarnsPastTheThreshold() {
        Sensor magnet = sensor(Sensor.TYPE_MAGNETIC_FIELD);
        ToolContainerActivity tool = openTool(7);
        TextView value = tool.findViewById(R.id.tv_value);
        Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
        // In both feeds the shown value equals the largest absolute component: 300 here, then 130
        // below. Above 130 the text turns red and the device vibrates.
        feed(magnet, 10f, -300f, 200.7f);
        assertEquals("300ut", value.getText().toString());
        assertEquals(Color.RED, value.getCurrentTextColor());
        assertTrue(shadowOf(vibrator).isVibrating());
        // With exactly 130 the vibrator is not running, so the warning needs a value above 130.
        feed(magnet, 30f, 40f, 130f);
        assertEquals("130ut", value.getText().toString());
        assertTrue(!shadowOf(vibrator).isVibrating());
    }
}
