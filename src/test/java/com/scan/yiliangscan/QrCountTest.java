/*
 * Robolectric tests that drive the app's tool screens from start to result: making and scanning QR
 * codes, counting objects through the crop, result and history screens, drawing count markers, the
 * X-ray body part, the thermal false-colour filter, measuring height from phone tilts, and
 * weather. Each flow is a chain of activities: a screen is built, a view is tapped, and the intent
 * it started becomes the next screen, built with that intent. The private helpers carry the shared
 * timing rules: tap idles the main looper before clicking, started drains started intents until
 * the wanted screen appears, and waitFor polls both the main looper and real time. album redirects
 * the next MediaStore insert into a byte stream, and read decodes a QR code from a bitmap, so
 * saved pictures can be checked.
 */
package com.scan.yiliangscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.provider.MediaStore;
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
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import javax.imageio.ImageIO;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.city.search.TemperatureResultActivity;
import app.client.IdentifyManager;
import app.main.identify.ui.identify.temperature.measure.TemperatureMeasureActivity;
import app.identify.result.QrCodeResultActivity;
import app.pub.identify.ui.identify.result.measure.HeightMeasureActivity;
import app.pub.identify.ui.identify.result.measure.MeasureResultActivity;
import codec.ConfigHolder;

import app.bodypart.result.BodyPartSelectActivity;
import app.bodypart.result.BodyScanActivity;
import app.bodypart.result.BodyScanResultActivity;
import app.client.HistoryDbManager;
import app.count.crop.CountActivity;
import app.count.crop.CountCropActivity;
import app.count.crop.CountHistoryDetailActivity;
import app.count.crop.HistoryActivity;
import app.dialog.BaseDialogFragment;
import app.identify.dialog4.GuideDialog;
import app.identify.sample.SampleCountView;
import app.identify.sample.SampleTipView;
import app.main.identify.ui.identify.activity.count.CountResultActivity;
import identify.thermal.ThermalImageActivity;
import identify.thermal.ThermalTipActivity;
import app.history.dao.LocationBean;
import app.identify.error.IdentifyError;
import app.toolkit.MemoryCache;
import belvaza.oqxfb0.vdtxfkhoce4.rilnj1.general.CountObjectResultBean;
import identify.fragment.IdentifyFunctionFragment;
import info.DefaultAdInfoSource;
import app.client.CountRecognizer;
import callback.OcrCallback;
import qrcode.CreateQrCodeActivity;
import qrcode.QrCodeEntryActivity;
import qrcode.QrCodePreviewActivity;

/** QR maker and scan, counting, height measuring, X-ray body scan, thermal filter, weather. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrCountTest {

    /** QR maker: the text handed over by the QR tab is shown as a QR image; saved from the preview, the album's picture reads back to it. */
    @Test
    public void qrMakerShowsAndSavesACodeThatReadsBackToTheText() throws Exception {
        // The text mixes ASCII and Chinese characters, and both the bitmap on screen and the saved
        // picture must decode back to exactly this string.
        String text = "https://example.org/qr?id=42 二维码";
        // Put before the activity is built, because the assertion right after setup expects the
        // code to be on screen already.
        MemoryCache.getInstance().put("CREATE_QR_CODE_CONTENT_KEY", text);
        CreateQrCodeActivity screen = Robolectric.buildActivity(CreateQrCodeActivity.class).setup().get();
        // The ImageView's drawable is cast to BitmapDrawable so its bitmap can go through read.
        assertEquals(text, read(((BitmapDrawable) ((ImageView) screen.findViewById(R.id.iv_qr_code)).getDrawable()).getBitmap()));
        tap(screen, R.id.tv_complete);
        Activity preview = Robolectric.buildActivity(QrCodePreviewActivity.class, started(screen, QrCodePreviewActivity.class)).setup().get();
        // The album must be prepared before the save tap, otherwise the insert the app makes has
        // no stream to write into.
        ByteArrayOutputStream saved = album();
        tap(preview, R.id.tv_save);
        // The bytes the app wrote for its insert are decoded as an image and read as a QR code
        // again.
        assertEquals(text, read(BitmapFactory.decodeByteArray(saved.toByteArray(), 0, saved.size())));
    }

    /** The QR maker's scan button without the camera: the permission prompt; allowed, the scanner opens. */
    @Test
    public void qrMakerScanAsksForTheCameraThenOpensTheScanner() {
        QrCodeEntryActivity entry = Robolectric.buildActivity(QrCodeEntryActivity.class).setup().get();
        tap(entry, R.id.ll_scan_qr_code);
        // The QR maker is the entry activity's first fragment; the permission dialog lives in that
        // fragment's child manager under its tag.
        Fragment maker = entry.getSupportFragmentManager().getFragments().get(0);
        DialogFragment ask = (DialogFragment) maker.getChildFragmentManager().findFragmentByTag("QRCodeCameraPermission");
        // Without the camera permission the tap only shows the prompt, so nothing is started yet.
        assertNull(shadowOf(entry).getNextStartedActivity());
        // The grant must come before the allow tap so that the permission check passes and the
        // scanner is started.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        ask.requireView().findViewById(R.id.tv_allow).performClick();
        ShadowLooper.idleMainLooper();
        // Only the end of the class name is compared, so the scanner's package does not matter
        // here.
        assertTrue(shadowOf(entry).getNextStartedActivity().getComponent().getClassName().endsWith("ScanPreviewActivity"));
    }

    /** The text of the QR code in a picture. */
    private static String read(Bitmap picture) throws Exception {
        // read fails with a ZXing exception when the picture holds no code, which makes the
        // calling test fail.
        int w = picture.getWidth(), h = picture.getHeight();
        int[] px = new int[w * h];
        // getPixels fills one ARGB int per pixel, row by row, with a stride of w.
        picture.getPixels(px, 0, w, 0, 0, w, h);
        // RGBLuminanceSource turns the ints into grey levels, HybridBinarizer thresholds them in
        // local blocks, and MultiFormatReader tries every format it knows.
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, px)))).getText();
    }

    /** The album as the app saves into it, storage granted: the next picture inserted is written to the stream returned. */
    private static ByteArrayOutputStream album() {
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, null); // Robolectric's fake refuses the type "image/*" the app saves under
        ShadowContentResolver album = shadowOf(com.blankj.utilcode.util.Utils.getApp().getContentResolver());
        album.setNextDatabaseIdForInserts(6); // the next insert is number 7
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        // The same stream is registered under both the external and the internal image URI for id
        // 7, so whichever collection the app inserts into, its bytes land in saved.
        album.registerOutputStream(android.content.ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 7), saved);
        album.registerOutputStream(android.content.ContentUris.withAppendedId(MediaStore.Images.Media.INTERNAL_CONTENT_URI, 7), saved);
        // The image permission is granted so the app's save path is allowed to write.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        return saved;
    }

    /** Count: the Baidu count answer becomes one box per located object; an error answer is an IdentifyError. */
    @Test
    public void countAnswerGivesBoxesAndErrorsRaise() throws Exception {
        // Two results are given; only the first has a location.
        CountObjectResultBean result = new DefaultAdInfoSource().parse("{\"log_id\":7,\"results\":["
                + "{\"location\":{\"left\":10,\"top\":20,\"width\":30,\"height\":40},\"name\":\"rebar\",\"score\":0.9},"
                + "{\"name\":\"rebar\",\"score\":0.5}]}");
        List<LocationBean> boxes = result.getLocationList();
        // The result without a location yields no box, so two results give one box.
        assertEquals(1, boxes.size());
        // left 10 and height 40 are copied from the first result's location.
        assertEquals(10, boxes.get(0).getLeft());
        assertEquals(40, boxes.get(0).getHeight());
        try {
            // An answer with error_code must not parse into a result.
            new DefaultAdInfoSource().parse("{\"error_code\":110,\"error_msg\":\"Access token invalid\"}");
            // Reached only when parse returns normally; AssertionError is not an IdentifyError, so
            // the catch below cannot swallow it.
            throw new AssertionError("no error");
        } catch (IdentifyError e) {
            assertEquals(110, e.getError_code());
        }
    }

    /** A count server that cannot be reached still answers the count screen, which waits behind its loading dialog. */
    @Test
    public void countRequestThatCannotReachTheServerReachesTheCaller() throws Exception {
        // A one-element array lets the anonymous callback set a flag from inside.
        boolean[] failed = new boolean[1];
        // The host cannot be reached; 1201 is the same count type the sample run below uses.
        CountRecognizer.getInstance().recognize("https://offline.example/rpc/2.0/ai_custom/v1/detection/count-rebar", "{}",
                new DefaultAdInfoSource(), 1201, false, new OcrCallback<CountObjectResultBean>() {
                    @Override public void onSuccess(CountObjectResultBean result) { }
                    @Override public void onError(IdentifyError e) { failed[0] = true; }
                });
        // waitFor both runs main-looper tasks and sleeps, so the error callback may come from a
        // posted task or from another thread; the test fails if it has not come after about 500
        // rounds.
        waitFor(() -> failed[0]);
    }

    /** Counting, sample run as the count screen starts it: the crop screen counts the rebar sample; the result page shows the number. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.LEGACY)
    public void countingTheRebarSampleShowsTheCount() throws Exception {
        // The sample picture is an empty bitmap, so the 6 asserted below is what the crop screen
        // gives in sample mode for type 1201, not anything found in the pixels.
        File sample = File.createTempFile("rebar", ".jpg");
        try (FileOutputStream out = new FileOutputStream(sample)) {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The three extras are what the crop screen reads: the file path, the sample flag and the
        // count type.
        Activity crop = Robolectric.buildActivity(CountCropActivity.class,
                new Intent().putExtra("filePath", sample.getPath()).putExtra("isSample", true).putExtra("countTypeId", 1201)).setup().get();
        tap(crop, R.id.tv_start_count);
        Activity result = Robolectric.buildActivity(CountResultActivity.class, started(crop, CountResultActivity.class)).setup().get();
        assertEquals("6", ((TextView) result.findViewById(R.id.tv_count_number)).getText().toString());
    }

    /** Counting a photo: picked on the count screen, cropped, counted by the server (one box a blob); saved, it is in the count history. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.LEGACY) // NATIVE's BitmapFactory.decodeFile needs java.io opened to Robolectric
    public void countingAPickedPhotoFindsEachBlobAndKeepsIt() throws Exception {
        HistoryDbManager.getInstance().setDaoSession(null); // this app's own database, not an earlier test's
        HistoryDbManager.getInstance().init(RuntimeEnvironment.getApplication());
        standin.BaiduAiStandIn.start();
        BufferedImage photo = new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D pen = photo.createGraphics();
        pen.setColor(java.awt.Color.WHITE);
        pen.fillRect(0, 0, 400, 300);
        pen.setColor(new java.awt.Color(140, 70, 20));
        for (int[] c : new int[][]{{70, 70}, {200, 90}, {330, 70}, {110, 220}, {290, 230}}) {
            pen.fillOval(c[0] - 25, c[1] - 25, 50, 50);
        }
        File file = File.createTempFile("heap", ".png");
        ImageIO.write(photo, "png", file);
        CountActivity count = Robolectric.buildActivity(CountActivity.class).setup().get();
        // Granted before the album tap, because the test expects that tap to start an activity for
        // result at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        tap(count, R.id.ll_album);
        // Returns the file URI to the count screen as a picker would, answering the intent the
        // screen itself started.
        shadowOf(count).receiveResult(shadowOf(count).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(file)));
        Activity crop = Robolectric.buildActivity(CountCropActivity.class, started(count, CountCropActivity.class)).setup().get();
        tap(crop, R.id.tv_start_count);
        Activity result = Robolectric.buildActivity(CountResultActivity.class, started(crop, CountResultActivity.class)).setup().get();
        assertEquals("5", ((TextView) result.findViewById(R.id.tv_count_number)).getText().toString());
        assertEquals("根", ((TextView) result.findViewById(R.id.tv_count_unit)).getText().toString());

        tap(result, R.id.ll_save);
        waitFor(() -> HistoryDbManager.getInstance().getCountObjectGroups() != null); // null while no date is kept
        // The history page lists days in an outer list; each day holds an inner list of saved
        // counts.
        Activity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        RecyclerView days = history.findViewById(R.id.rv_content);
        waitFor(() -> days.getAdapter().getItemCount() > 0);
        // laidOut is needed because a RecyclerView creates view holders only after measure and
        // layout.
        RecyclerView covers = laidOut(days).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv_item);
        // Idling gives the inner list time to get its adapter and items before it is laid out.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        laidOut(covers).findViewHolderForAdapterPosition(0).itemView.performClick();
        // A saved count opens its detail page, which must still show the five boxes.
        Activity detail = Robolectric.buildActivity(CountHistoryDetailActivity.class, started(history, CountHistoryDetailActivity.class)).setup().get();
        assertEquals("5", ((TextView) detail.findViewById(R.id.tv_total_count)).getText().toString());
    }

    /** The count screen's sample, chosen anew while it slides aside, stays in place with its pointer shown. */
    @Test
    public void sampleChosenAgainWhileSlidingStaysInPlace() {
        SampleTipView sample = new SampleTipView(RuntimeEnvironment.getApplication());
        int[] slidAside = {0};
        sample.setListener(new SampleTipView.Listener() {
            public void close() { }
            public void onPictureClick() { }
            public void onAnimationDone() { slidAside[0]++; }
        });
        // playAnimation starts the slide aside, and reset is called while it is still running.
        sample.playAnimation();
        sample.reset(); // what the count screen does when another count type is picked
        // Two seconds is long enough for the slide to have finished had it kept running.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // The assertions require reset to leave nothing to finish: no onAnimationDone, translation
        // back at 0, and the pointer shown.
        assertEquals(0, slidAside[0]);
        assertEquals(0f, sample.getTranslationX(), 0f);
        assertEquals(View.VISIBLE, sample.findViewById(R.id.iv_triangle).getVisibility());
    }

    /** Count boxes on the result picture: each marker is centred on its box, scaled with the picture as shown. */
    @Test
    public void countMarkersSitOnTheirBoxesAsThePictureIsShown() {
        SampleCountView view = new SampleCountView(RuntimeEnvironment.getApplication());
        Bitmap picture = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLACK);
        // A black 400x300 picture shown in an exact 800x600 view is drawn at exactly twice its
        // size.
        view.setImageBitmap(picture);
        view.setLocationBeanList(java.util.Arrays.asList(new LocationBean(null, 40, 40, 60, 60, null),
                new LocationBean(null, 300, 200, 40, 80, null)));
        view.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 800, 600);
        Bitmap shown = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shown));
        // shown twice as large: box 1 centred at (140, 140) with radius 60, box 2 (a 40x80 box) at (640, 440), radius 40
        assertTrue(Color.green(shown.getPixel(140 + 40, 140)) > 150);
        assertTrue(Color.green(shown.getPixel(640 + 25, 440)) > 150);
        // 60 px below box 2's centre is outside its radius of 40, so the picture stays black
        // there.
        assertEquals(Color.BLACK, shown.getPixel(640, 440 + 60));
        // The picture's centre lies between both markers and stays black.
        assertEquals(Color.BLACK, shown.getPixel(400, 300));
    }

    /** X-ray: the part picked is "scanned" and its X-ray picture shown. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.LEGACY)
    public void bodyScanShowsTheXRayOfThePickedPart() throws Exception {
        Activity select = Robolectric.buildActivity(BodyPartSelectActivity.class).setup().get();
        tap(select, R.id.tv_left_hand);
        Activity scan = Robolectric.buildActivity(BodyScanActivity.class, started(select, BodyScanActivity.class)).setup().get();
        tap(scan, R.id.tv_start_scan);
        Activity result = Robolectric.buildActivity(BodyScanResultActivity.class, started(scan, BodyScanResultActivity.class)).setup().get();
        ImageView xray = result.findViewById(R.id.iv_result);
        // getCreatedFromResId shows which drawable resource the shown picture came from.
        assertEquals(R.drawable.pub_identify_4_left_hand_result, shadowOf(xray.getDrawable()).getCreatedFromResId());
    }

    /** Thermal: the video tip and the guide open the thermal camera; a shot is turned into false colours and saved so to the album. */
    @Test
    public void thermalShotIsSavedInFalseColours() throws Exception {
        Activity tip = Robolectric.buildActivity(ThermalTipActivity.class).setup().get();
        tap(tip, R.id.tv_watch);
        // Only checks that the tip's watch button starts the thermal camera; that intent is
        // consumed and not built.
        started(tip, ThermalImageActivity.class);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GuideDialog guide = new GuideDialog();
        guide.show(host.getSupportFragmentManager(), "guide");
        // The dialog's view exists only once the fragment transaction and its layout have run.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        guide.view.findViewById(R.id.tv_experience).performClick();
        ThermalImageActivity screen = Robolectric.buildActivity(ThermalImageActivity.class, started(host, ThermalImageActivity.class)).setup().get();
        ByteArrayOutputStream shot = new ByteArrayOutputStream();
        Bitmap grey = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        grey.eraseColor(Color.rgb(102, 102, 102)); // mid grey: green on the thermal scale
        grey.compress(Bitmap.CompressFormat.JPEG, 95, shot);
        screen.processPhotoData(shot.toByteArray(), 0); // what the camera hands over
        // After processing, the screen shows its save-tips dialog; the album is prepared only once
        // it is there, before the save tap.
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("savePicTips") != null);
        ByteArrayOutputStream saved = album();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        ((BaseDialogFragment) screen.getSupportFragmentManager().findFragmentByTag("savePicTips")).view.findViewById(R.id.tv_save).performClick();
        // (30, 20) is the centre of the 60x40 shot; the pixel must be strongly green with little
        // red or blue.
        int px = BitmapFactory.decodeByteArray(saved.toByteArray(), 0, saved.size()).getPixel(30, 20);
        assertTrue(Color.green(px) > 200 && Color.red(px) < 60 && Color.blue(px) < 60);
    }

    /** The activity `from` started of the given screen, waiting for it (others it started, e.g. ads, are passed over). */
    private static Intent started(Activity from, Class<?> screen) throws InterruptedException {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            // Each intent taken that is not the wanted screen is dropped from the queue; intents
            // with no component, such as implicit ones, are skipped.
            for (Intent i; found[0] == null && (i = shadowOf(from).getNextStartedActivity()) != null; ) {
                found[0] = i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName()) ? i : null;
            }
            return found[0] != null;
        });
        // Reached only once the screen was found, since waitFor fails otherwise.
        return found[0];
    }

    private static RecyclerView laidOut(RecyclerView list) {
        // A 1080x1920 exact size gives the list room to create holders for its first items.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** QR scan: the scanner reads the picked picture; the result screen shows its text; a picture without a code is told. */
    @Test
    public void qrScanShowsTheTextOfThePickedPicture() throws Exception {
        Activity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        scan(host, ConfigHolder.generate("WIFI:S:home;P:pass123;;"));
        // scan already took the scanner's own intent off the queue, so the next one is the result
        // screen.
        Intent shown = shadowOf(host).getNextStartedActivity();
        QrCodeResultActivity result = Robolectric.buildActivity(QrCodeResultActivity.class, shown).setup().get();
        assertEquals("WIFI:S:home;P:pass123;;", ((TextView) result.findViewById(R.id.tv_content)).getText().toString());
        // A blank 200x200 bitmap has no code; every intent still queued is checked so that none
        // opens the result screen.
        scan(host, Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888));
        for (Intent next; (next = shadowOf(host).getNextStartedActivity()) != null; ) {
            assertTrue(next.getComponent() == null || !next.getComponent().getClassName().endsWith("QrCodeResultActivity"));
        }
    }

    /** Opens the scanner as the app does and picks a picture in it. */
    private static void scan(Activity host, Bitmap picture) throws Exception {
        // false is passed as the app's own call passes it; the scanner's class is known only from
        // the intent, so it is loaded by name.
        IdentifyManager.getInstance().startQrScan(host, false);
        Intent open = shadowOf(host).getNextStartedActivity();
        Activity scanner = Robolectric.buildActivity(Class.forName(open.getComponent().getClassName())
                .asSubclass(Activity.class), open).setup().get();
        File png = File.createTempFile("qrscan", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality of 100 is ignored and the picture keeps every pixel.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(scanner).receiveResult(shadowOf(scanner).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // Idling lets the scanner decode the picked picture and start its result screen.
        ShadowLooper.idleMainLooper();
    }

    /** Height: 160 cm eye height, bottom sighted 45° down (1.60 m away), top 80° (1.60 - 0.28 = 1.32 m). */
    @Test
    public void heightMeasureTurnsTwoTiltsIntoDistanceAndHeight() {
        // Angles are counted from straight down: the distance is 1.60 × tan 45° = 1.60 m, and the
        // top lies 1.60 / tan 80° ≈ 0.28 m below eye height, so 1.32 m.
        HeightMeasureActivity screen = measureAt(45, 80);
        // The measuring screen starts its result screen for result, with the values as extras.
        Intent result = shadowOf(screen).getNextStartedActivityForResult().intent;
        // Only the start is compared, so rounding in the last digits does not matter.
        assertTrue(result.getStringExtra("measureDistance").startsWith("1.6"));
        MeasureResultActivity shown = Robolectric.buildActivity(MeasureResultActivity.class, result).setup().get();
        assertEquals("1.32", ((TextView) shown.findViewById(R.id.tv_value)).getText().toString());
    }

    /** Back once the bottom is sighted asks first, naming the top still to shoot; its exit leaves the screen. */
    @Test
    public void heightMeasureBackAfterTheBottomAsksBeforeLeaving() {
        // Only the bottom is sighted, so the top is still to shoot when back is pressed.
        HeightMeasureActivity screen = measureAt(45);
        screen.onBackPressed();
        ShadowLooper.idleMainLooper();
        View tip = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("stepTip")).requireView();
        assertTrue(((TextView) tip.findViewById(R.id.tv_tip)).getText().toString().contains(screen.getString(R.string.pub_identify_top)));
        assertFalse(screen.isFinishing());
        // The dialog's cancel button is the exit, and it finishes the measuring screen.
        tip.findViewById(R.id.tv_cancel).performClick();
        assertTrue(screen.isFinishing());
    }

    /** The measuring screen in ground mode with each angle sighted in turn (phone pitched that far down). */
    private static HeightMeasureActivity measureAt(double... pitches) {
        Context app = RuntimeEnvironment.getApplication();
        // Both sensors are added before the screen is built so that it can find and register for
        // them.
        ShadowSensorManager sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
        Sensor accel = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor magnet = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        sensors.addSensor(accel);
        sensors.addSensor(magnet);
        HeightMeasureActivity screen = Robolectric.buildActivity(HeightMeasureActivity.class,
                new Intent().putExtra("isGroundMode", true)).setup().get();
        // The first confirm only shows the sight lines; each later confirm is followed by a
        // reading.
        tap(screen, R.id.iv_confirm); // shows the sight lines
        for (double pitch : pitches) {
            tap(screen, R.id.iv_confirm);
            // Gravity is split between y and z by the pitch: at 45° both are 6.94; at 80°, y is
            // 9.66 and z is 1.70.
            float g = 9.81f, y = (float) (g * Math.sin(Math.toRadians(pitch))), z = (float) (g * Math.cos(Math.toRadians(pitch)));
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accel, new float[]{0f, y, z}).build());
            // A fixed magnetic reading follows each tilt, so both sensors have reported for that
            // sighting.
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnet, new float[]{20f, 0f, -40f}).build());
        }
        return screen;
    }

    private static void tap(Activity screen, int id) {
        // Idling first runs any work the screen posted with a delay of up to 2 s, such as
        // animations, before the click.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        screen.findViewById(id).performClick();
    }

    /** Weather: a city searched by name on the city page is the place whose weather the result page shows. */
    @Test
    public void weatherOfASearchedCity() throws Exception {
        ActivityController<TemperatureResultActivity> page = Robolectric.buildActivity(TemperatureResultActivity.class).setup();
        tap(page.get(), R.id.tv_change);
        // The city page is started for result; its class is known only from the intent.
        Intent pick = shadowOf(page.get()).getNextStartedActivityForResult().intent;
        Activity search = Robolectric.buildActivity(Class.forName(pick.getComponent().getClassName())
                .asSubclass(Activity.class), pick).setup().get();
        EditText input = search.findViewById(R.id.et_search);
        input.setText("杭");
        // The search runs on the keyboard's search action, not on each typed character.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = search.findViewById(R.id.rv_search_result);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Hands the city page's result back to the weather page as the system would, with the code
        // and data the page set.
        shadowOf(page.get()).receiveResult(pick, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        TextView area = page.get().findViewById(R.id.tv_area);
        // The area text changes only after the weather for the chosen city has loaded, so the test
        // polls for it.
        waitFor(() -> "杭州".contentEquals(area.getText()));
        TextView temperature = page.get().findViewById(R.id.tv_temperature);
        assertTrue(temperature.getText().toString().matches(".*-?\\d+.*"));
    }

    /** Temperature: the AI tab's entry opens the measuring screen, which leads to the weather where the phone is (no fix: the default spot near Guangzhou); tabs and index sheet. */
    @Test
    public void temperatureEntryShowsTheWeatherAroundAndItsIndices() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        FragmentActivity aiTab = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        aiTab.getSupportFragmentManager().beginTransaction() // the AI tab's grid as the shipped config sets it
                .add(android.R.id.content, IdentifyFunctionFragment.newInstance(2, "9,10,8,11,3,4,5,6", true)).commitNow();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        laidOut(aiTab.findViewById(R.id.rv_content)).findViewHolderForAdapterPosition(3).itemView.performClick(); // type 11
        Activity measure = Robolectric.buildActivity(TemperatureMeasureActivity.class, started(aiTab, TemperatureMeasureActivity.class)).setup().get();
        tap(measure, R.id.tv_temprature_measure);
        TemperatureResultActivity page = Robolectric.buildActivity(TemperatureResultActivity.class,
                started(measure, TemperatureResultActivity.class)).setup().get();
        TextView area = page.findViewById(R.id.tv_area);
        // With no location fix the page falls back to the default spot, named 广州.
        waitFor(() -> "广州".contentEquals(area.getText()));
        assertTrue(((TextView) page.findViewById(R.id.tv_temperature)).getText().toString().matches("-?\\d+.*"));
        page.findViewById(R.id.rb_air_pressure).performClick();
        ShadowLooper.idleMainLooper();
        // Pressure must read from 1000 to 1099 hPa; humidity below must be two digits and a
        // percent sign.
        assertTrue(((TextView) page.findViewById(R.id.tv_air_pressure_value)).getText().toString().matches("10\\d\\d hPa"));
        page.findViewById(R.id.rb_humidity).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(((TextView) page.findViewById(R.id.tv_humidity_value)).getText().toString().matches("\\d\\d%"));
        // ViewPager2 keeps its pages in a RecyclerView, its first child, whose children are the
        // banner's index cards.
        RecyclerView banner = (RecyclerView) ((com.youth.banner.Banner<?, ?>) page.findViewById(R.id.weather_index_banner)).getViewPager2().getChildAt(0);
        waitFor(() -> banner.getChildCount() > 0);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        banner.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        BaseDialogFragment sheet = (BaseDialogFragment) page.getSupportFragmentManager().findFragmentByTag("weatherIndexDialog");
        // The index sheet opened by a card lists seven indices.
        assertEquals(7, ((RecyclerView) sheet.view.findViewById(R.id.rv_content)).getAdapter().getItemCount());
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of 10 ms of looper time plus 10 ms of real sleep, about 5 s in wall
        // time, stopping as soon as the condition holds.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        // Checked once more at the end, so a condition still false after the last round fails the
        // test.
        assertTrue(done.getAsBoolean());
    }
}
