package com.scan.yiliangscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.city.search.TemperatureResultActivity;
import app.client.IdentifyManager;
import app.identify.result.QrCodeResultActivity;
import app.pub.identify.ui.identify.result.measure.HeightMeasureActivity;
import app.pub.identify.ui.identify.result.measure.MeasureResultActivity;
import codec.ConfigHolder;

import app.filter.ShaderFilter;
import app.history.dao.LocationBean;
import app.identify.error.IdentifyError;
import app.toolkit.MemoryCache;
import belvaza.oqxfb0.vdtxfkhoce4.rilnj1.general.CountObjectResultBean;
import info.DefaultAdInfoSource;
import qrcode.CreateQrCodeActivity;

/** QR maker round trip, the count answer's boxes, the thermal colour scale. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrCountTest {

    /** QR maker: the text handed over by the QR tab is shown as a QR image that reads back to it. */
    @Test
    public void qrMakerShowsACodeThatReadsBackToTheText() throws Exception {
        String text = "https://example.org/qr?id=42 二维码";
        MemoryCache.getInstance().put("CREATE_QR_CODE_CONTENT_KEY", text);
        CreateQrCodeActivity screen = Robolectric.buildActivity(CreateQrCodeActivity.class).setup().get();
        Bitmap qr = ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.iv_qr_code)).getDrawable()).getBitmap();
        int w = qr.getWidth(), h = qr.getHeight();
        int[] px = new int[w * h];
        qr.getPixels(px, 0, w, 0, 0, w, h);
        String read = new MultiFormatReader().decode(
                new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, px)))).getText();
        assertEquals(text, read);
    }

    /** Count: the Baidu count answer becomes one box per located object; an error answer is an IdentifyError. */
    @Test
    public void countAnswerGivesBoxesAndErrorsRaise() throws Exception {
        CountObjectResultBean result = new DefaultAdInfoSource().parse("{\"log_id\":7,\"results\":["
                + "{\"location\":{\"left\":10,\"top\":20,\"width\":30,\"height\":40},\"name\":\"rebar\",\"score\":0.9},"
                + "{\"name\":\"rebar\",\"score\":0.5}]}");
        List<LocationBean> boxes = result.getLocationList();
        assertEquals(1, boxes.size());
        assertEquals(10, boxes.get(0).getLeft());
        assertEquals(40, boxes.get(0).getHeight());
        try {
            new DefaultAdInfoSource().parse("{\"error_code\":110,\"error_msg\":\"Access token invalid\"}");
            throw new AssertionError("no error");
        } catch (IdentifyError e) {
            assertEquals(110, e.getError_code());
        }
    }

    /** Thermal filter: dark stays cold (black), mid grey is green, white is hot (white). */
    @Test
    public void thermalScaleRunsFromColdToHot() {
        assertEquals(Color.BLACK, ShaderFilter.thermalColor(Color.BLACK));
        assertEquals(Color.WHITE, ShaderFilter.thermalColor(Color.WHITE));
        int mid = ShaderFilter.thermalColor(Color.rgb(102, 102, 102));
        assertTrue(Color.green(mid) > 200 && Color.red(mid) < 60 && Color.blue(mid) < 60);
    }

    /** Counting, sample run as the count screen starts it: the crop screen counts the rebar sample; the result page shows the number. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.LEGACY)
    public void countingTheRebarSampleShowsTheCount() throws Exception {
        File sample = File.createTempFile("rebar", ".jpg");
        try (FileOutputStream out = new FileOutputStream(sample)) {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Activity crop = Robolectric.buildActivity(Class.forName("app.count.crop.CountCropActivity").asSubclass(Activity.class),
                new Intent().putExtra("filePath", sample.getPath()).putExtra("isSample", true).putExtra("countTypeId", 1201)).setup().get();
        tap(crop, R.id.tv_start_count);
        waitFor(() -> shadowOf(crop).peekNextStartedActivity() != null);
        Activity result = Robolectric.buildActivity(Class.forName("app.main.identify.ui.identify.activity.count.CountResultActivity")
                .asSubclass(Activity.class), shadowOf(crop).getNextStartedActivity()).setup().get();
        assertEquals("6", ((TextView) result.findViewById(R.id.tv_count_number)).getText().toString());
    }

    /** QR scan: the scanner reads the picked picture; the result screen shows its text; a picture without a code is told. */
    @Test
    public void qrScanShowsTheTextOfThePickedPicture() throws Exception {
        Activity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        scan(host, ConfigHolder.generate("WIFI:S:home;P:pass123;;"));
        Intent shown = shadowOf(host).getNextStartedActivity();
        QrCodeResultActivity result = Robolectric.buildActivity(QrCodeResultActivity.class, shown).setup().get();
        assertEquals("WIFI:S:home;P:pass123;;", ((TextView) result.findViewById(R.id.tv_content)).getText().toString());
        scan(host, Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888));
        for (Intent next; (next = shadowOf(host).getNextStartedActivity()) != null; ) {
            assertTrue(next.getComponent() == null || !next.getComponent().getClassName().endsWith("QrCodeResultActivity"));
        }
    }

    /** Opens the scanner as the app does and picks a picture in it. */
    private static void scan(Activity host, Bitmap picture) throws Exception {
        IdentifyManager.getInstance().startQrScan(host, false);
        Intent open = shadowOf(host).getNextStartedActivity();
        Activity scanner = Robolectric.buildActivity(Class.forName(open.getComponent().getClassName())
                .asSubclass(Activity.class), open).setup().get();
        File png = File.createTempFile("qrscan", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(scanner).receiveResult(shadowOf(scanner).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        ShadowLooper.idleMainLooper();
    }

    /** Height: 160 cm eye height, bottom sighted 45° down (1.60 m away), top 80° (1.60 - 0.28 = 1.32 m). */
    @Test
    public void heightMeasureTurnsTwoTiltsIntoDistanceAndHeight() {
        Context app = RuntimeEnvironment.getApplication();
        ShadowSensorManager sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
        Sensor accel = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor magnet = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        sensors.addSensor(accel);
        sensors.addSensor(magnet);
        HeightMeasureActivity screen = Robolectric.buildActivity(HeightMeasureActivity.class,
                new Intent().putExtra("isGroundMode", true)).setup().get();
        tap(screen, R.id.iv_confirm); // shows the sight lines
        for (double pitch : new double[]{45, 80}) {
            tap(screen, R.id.iv_confirm);
            float g = 9.81f, y = (float) (g * Math.sin(Math.toRadians(pitch))), z = (float) (g * Math.cos(Math.toRadians(pitch)));
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accel, new float[]{0f, y, z}).build());
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnet, new float[]{20f, 0f, -40f}).build());
        }
        Intent result = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertTrue(result.getStringExtra("measureDistance").startsWith("1.6"));
        MeasureResultActivity shown = Robolectric.buildActivity(MeasureResultActivity.class, result).setup().get();
        assertEquals("1.32", ((TextView) shown.findViewById(R.id.tv_value)).getText().toString());
    }

    private static void tap(Activity screen, int id) {
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        screen.findViewById(id).performClick();
    }

    /** Weather: a city searched by name on the city page is the place whose weather the result page shows. */
    @Test
    public void weatherOfASearchedCity() throws Exception {
        apiserver.ApiServer.start();
        ActivityController<TemperatureResultActivity> page = Robolectric.buildActivity(TemperatureResultActivity.class).setup();
        tap(page.get(), R.id.tv_change);
        Intent pick = shadowOf(page.get()).getNextStartedActivityForResult().intent;
        Activity search = Robolectric.buildActivity(Class.forName(pick.getComponent().getClassName())
                .asSubclass(Activity.class), pick).setup().get();
        EditText input = search.findViewById(R.id.et_search);
        input.setText("杭");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = search.findViewById(R.id.rv_search_result);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(page.get()).receiveResult(pick, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        TextView area = page.get().findViewById(R.id.tv_area);
        waitFor(() -> "杭州".contentEquals(area.getText()));
        TextView temperature = page.get().findViewById(R.id.tv_temperature);
        assertTrue(temperature.getText().toString().matches(".*-?\\d+.*"));
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }
}
