/*
 * Robolectric tests that drive the app's recognition features end to end: plant photo identify,
 * ID-card and bank-card scans, OCR of album pictures with copy, save and export, the history store
 * and list, the AI tab, usage gates and two drawing checks. Pictures are made on the fly, either a
 * green and red block image or a QR code carrying text, and handed to screens as picked album
 * results through picked(). servers() starts BaiduAiStandIn once for the class, and freshHistory()
 * re-initialises the singleton history manager before each test. MMKV counters, MemoryCache
 * entries, DeviceMedia's static fields, login state and the ad config are process-wide, and tests
 * set the ones they need; the last two are restored in finally blocks. Asynchronous work is waited
 * for through await(), which advances the main looper and polls a supplier until it yields a
 * value; a test then builds the next screen from the intent the previous one started.
 */
package com.scan.yiliangscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.URLEncoder;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.client.HistoryDbManager;
import app.history.dao.ImageRecord;
import app.history.dao.ItemGroup;
import app.identify.error.IdentifyError;
import app.model.HistoryGroup;
import app.toolkit.Base64Util;
import app.toolkit.HttpRequests;
import belvaza.oqxfb0.vdtxfkhoce4.rilnj1.general.IdCardInfo;
import belvaza.oqxfb0.vdtxfkhoce4.rilnj1.general.PlantAndFruitResultBean;
import parser.PlantResultParser;
import standin.BaiduAiStandIn;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import java.io.File;
import java.util.function.Supplier;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import app.audit.identify.camera.AuditIdentifyActivity;
import app.audit.identify.camera.AuditResultActivity;
import app.core.identify.ui.identify.scan.certificate.CertificateScanActivity;
import app.core.identify.ui.identify.scan.certificate.CertificateScanResultActivity;
import app.identify.result.IdentifyImageActivity;
import app.identify.result.IdentifyResultActivity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.view.View;
import android.widget.RadioButton;
import androidx.fragment.app.FragmentActivity;
import com.blankj.utilcode.util.ClipboardUtils;
import com.tencent.mmkv.MMKV;
import app.client.AdInstance;
import app.client.IdentifyManager;
import app.identify.result.HistoryActivity;
import app.identify.result.HistoryDetailActivity;
import app.identify.result.IdentifyCameraActivity;
import app.identify.result.IdentifyResultActivity2;
import app.identify.result.IdentifyWordResultActivity;
import app.identify.result.PhotoViewActivity;
import app.ocr.IdentifyActivity;
import app.ocr.OcrActivity;
import app.ocr.OcrResultActivity;
import app.ocr.SelectAlbumActivity;
import app.ocr.request.OcrRequest;
import app.toolkit.MemoryCache;
import belvaza.oqxfb0.vdtxfkhoce4.rilnj1.general.GeneralResultBean;
import callback.OcrCallback;
import identify.dialog2.OcrExportDialog;
import identify.dialog3.IdentifySuccessDialog;
import standin.ConvertStandIn;
import androidx.fragment.app.Fragment;
import app.client.ads.data.model.AdConfigBean;
import app.identify.dialog.UnlockTipDialog;
import app.wechat.LoginState;
import identify.fragment.IdentifyAiFragment;
import app.identify.adapter2.AIRecordAdapter;
import app.identify.module.widget.guide.GuideView;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import org.robolectric.annotation.GraphicsMode;

/** Conscrypt off: the stand-ins' TLS runs on the JDK's provider (Conscrypt rejects its EC curves). */
@ConscryptMode(ConscryptMode.Mode.OFF)
@RunWith(RobolectricTestRunner.class)
public class RecognitionTest {

    /**
     * Endpoint the plant test posts to directly through HttpRequests.postForm, together with a
     * token and the form body from pictureForm().
     */
    private static final String PLANT_URL = "https://aip.baidubce.com/rest/2.0/image-classify/v1/plant";

    /** A picture, two thirds green and one third red, as JPEG. */
    private static String pictureForm() throws Exception {
        // 300 by 200 pixels: the loop paints columns 0 to 199 green and 200 to 299 red, so 200 of
        // the 300 columns, two thirds, are green.
        BufferedImage image = new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 200; y++) {
            for (int x = 0; x < 300; x++) {
                image.setRGB(x, y, x < 200 ? 0x22AA33 : 0xDD2222);
            }
        }
        ByteArrayOutputStream jpg = new ByteArrayOutputStream();
        // TYPE_INT_RGB has no alpha channel, which the JDK's JPEG writer cannot store.
        ImageIO.write(image, "jpg", jpg);
        // The Base64 text is URL-encoded because '+', '/' and '=' are special in a form body; an
        // unencoded '+' would be read back as a space and corrupt the image data.
        return "image=" + URLEncoder.encode(Base64Util.encode(jpg.toByteArray()), "UTF-8") + "&baike_num=7";
    }

    @Test
    public void plantParserReadsTheServersAnswerAndItsTokenError() throws Exception {
        // Also started by servers(); here it precedes issueToken, which hands out the token the
        // first request carries.
        BaiduAiStandIn.start();
        String form = pictureForm();
        PlantAndFruitResultBean plant = new PlantResultParser()
                .parse(HttpRequests.postForm(PLANT_URL, BaiduAiStandIn.issueToken(2), form));
        assertEquals("绿萝", plant.getResult().get(0).getName());
        assertEquals("月季", plant.getResult().get(1).getName());
        // The literal string "null" is sent as the token, so parse must throw IdentifyError.
        // fail() throws AssertionError, which the catch below does not swallow, so a parse that
        // returns normally fails the test.
        try {
            new PlantResultParser().parse(HttpRequests.postForm(PLANT_URL, "null", form));
            fail();
        } catch (IdentifyError e) {
            // 110: the code identifyImage answers by fetching a new token
            assertEquals(110, e.getError_code());
        }
    }

    @Test
    public void historyStoreListsRenamesAndDeletesASavedResult() {
        HistoryDbManager db = HistoryDbManager.getInstance();
        db.init(RuntimeEnvironment.getApplication());
        ItemGroup group = new ItemGroup();
        group.setType(4);
        group.setName("2024-05-01");
        group.setTitle("/sdcard/plant.jpg");
        // insertOrReplace returns the new row id; stored as the record's timestamp, it ties this
        // ImageRecord to the group, as the nested read below requires.
        long id = db.getHistoryDao().insertOrReplace(group);
        ImageRecord record = new ImageRecord();
        record.setTimestamp(id);
        record.setTag("绿萝");
        db.getSettingDao().insertOrReplace(record);

        // getHistoryGroups nests three levels: one HistoryGroup per day, titled with the group's
        // name, holding ItemGroups, each holding its ImageRecords; get(0) at each level picks the
        // single entry inserted above.
        List<HistoryGroup> groups = db.getHistoryGroups();
        assertEquals("2024-05-01", groups.get(0).getTitle());
        assertEquals("绿萝", groups.get(0).getItems().get(0).getItems().get(0).getTag());

        // updateHistory writes the changed group back, and a fresh call to getHistoryGroups must
        // show the new note.
        group.setNote("renamed");
        db.updateHistory(group);
        assertEquals("renamed", db.getHistoryGroups().get(0).getItems().get(0).getNote());

        // Once count is set to 1 and saved, the test requires the listing to drop the day
        // entirely, so getHistoryGroups comes back empty rather than null.
        group.setCount(1);
        db.updateHistory(group);
        assertTrue(db.getHistoryGroups().isEmpty());
    }


    /** Each test starts on the new app's own empty history database (the manager is a process-wide singleton). */
    @Before
    public void freshHistory() {
        // The session is cleared before init, so init opens against this test's application
        // instead of keeping the session the previous test left.
        HistoryDbManager.getInstance().setDaoSession(null);
        HistoryDbManager.getInstance().init(RuntimeEnvironment.getApplication());
    }

    @BeforeClass
    public static void servers() throws Exception {
        // Runs once, before any test of the class, so tests that call the recognition endpoints
        // find BaiduAiStandIn running.
        BaiduAiStandIn.start();
    }

    /** A picked album picture: two thirds green, one third red, or a QR code carrying text. */
    private static File picture(String text) throws Exception {
        BufferedImage image;
        // A null text selects the colour picture, the same 300 by 200, two-thirds-green layout as
        // pictureForm(); any other text becomes a QR code.
        if (text == null) {
            image = new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < 200; y++)
                for (int x = 0; x < 300; x++) image.setRGB(x, y, x < 200 ? 0x22AA33 : 0xDD2222);
        } else {
            // The UTF-8 bytes are re-read as ISO-8859-1, one char per byte, because QRCodeWriter
            // encodes text as ISO-8859-1 unless told otherwise; this carries the exact UTF-8 bytes
            // of the Chinese text into the code.
            BitMatrix m = new QRCodeWriter().encode(new String(text.getBytes("UTF-8"), "ISO-8859-1"), BarcodeFormat.QR_CODE, 400, 400);
            image = new BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < 400; y++)
                for (int x = 0; x < 400; x++) image.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
        }
        // createTempFile gives each call its own name in the app's cache dir, so a test that makes
        // two pictures gets two files.
        File file = File.createTempFile("album", ".jpg", RuntimeEnvironment.getApplication().getCacheDir());
        // QR pictures are written as PNG, which keeps the black and white pixels exact where
        // JPEG's lossy compression would blur module edges; the file keeps its .jpg suffix either
        // way.
        ImageIO.write(image, text == null ? "jpg" : "png", file);
        return file;
    }

    private static Intent picked(File file) {
        // Only the data URI is set, in the shape an album picker result carries; screens receive
        // it through onActivityResult or receiveResult.
        return new Intent().setData(Uri.fromFile(file));
    }

    /** Runs the main looper (and its clock, for delayed posts such as polls) until the worker threads' answers have produced a value. */
    static <T> T await(Supplier<T> value) throws Exception {
        // At most 300 rounds, each advancing the paused main looper's clock by 50 ms and then
        // sleeping 50 ms of real time for worker threads: about 15 s of looper time and 15 s of
        // sleep before giving up.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            // The supplier signals "not yet" with null and any non-null value ends the wait, which
            // is why callers write conditions as cond ? true : null. An exception from the
            // supplier is not caught and ends the test.
            T v = value.get();
            if (v != null) return v;
            Thread.sleep(50);
        }
        // An AssertionError, so JUnit reports a timeout as a failed test.
        throw new AssertionError("no answer");
    }

    @Test
    public void photoIdentifyShowsThePlantTheServerFoundInThePickedPicture() throws Exception {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), IdentifyImageActivity.class).putExtra("IDENTIFY_TYPE", 4);
        IdentifyImageActivity screen = Robolectric.buildActivity(IdentifyImageActivity.class, start).setup().get();
        // onActivityResult is called directly with RESULT_OK and the picked file, as if the album
        // had returned it; every album-pick test here uses request code 4000.
        screen.onActivityResult(4000, Activity.RESULT_OK, picked(picture(null)));
        // Confirm starts the recognition, and the result screen is started only once its answer
        // arrives, hence the await.
        screen.findViewById(R.id.tv_confirm).performClick();
        Intent next = await(() -> shadowOf(screen).getNextStartedActivity());
        assertEquals(IdentifyResultActivity.class.getName(), next.getComponent().getClassName());
        // The result screen is built from the very intent the first screen started, so it sees the
        // extras the identify step put there.
        Activity result = Robolectric.buildActivity(IdentifyResultActivity.class, next).setup().get();
        assertEquals("绿萝", ((TextView) result.findViewById(R.id.tv_result_name)).getText().toString());
    }

    @Test
    public void idCardScanShowsTheCardsFieldsAndCountsTheDailyUse() throws Exception {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), CertificateScanActivity.class).putExtra("certificate_type", 100);
        CertificateScanActivity screen = Robolectric.buildActivity(CertificateScanActivity.class, start).setup().get();
        // The card's fields travel as the QR code's text, one field per line.
        screen.onActivityResult(4000, Activity.RESULT_OK, picked(picture("姓名:张三\n性别:男\n公民身份号码:110101199001011234")));
        Intent next = await(() -> shadowOf(screen).getNextStartedActivity());
        assertEquals(CertificateScanResultActivity.class.getName(), next.getComponent().getClassName());
        Activity result = Robolectric.buildActivity(CertificateScanResultActivity.class, next).setup().get();
        RecyclerView rows = result.findViewById(R.id.rv_content);
        // RecyclerView creates child views only on layout; measure(0, 0) passes unspecified specs,
        // and a 1000 by 2000 layout gives room for every row.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        assertEquals(6, rows.getAdapter().getItemCount());
        assertEquals(6, rows.getChildCount()); // every row shows
        // One successful ID scan raises the daily counter in the default MMKV store from 0 to 1.
        assertEquals(1, com.tencent.mmkv.MMKV.defaultMMKV().decodeInt("SCAN_ID_CARD_USE"));
    }

    @Test
    public void idCardResultKeepsItsRowsWhenTheScreenIsRecreated() {
        IdCardInfo card = new IdCardInfo("front");
        card.setName("张三");
        // The intent carries only certificateType, so the card itself reaches the result screen
        // through this MemoryCache key.
        MemoryCache.getInstance().put("IDENTIFY_ID_CARD_DATA", card);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), CertificateScanResultActivity.class).putExtra("certificateType", 100);
        // The controller is kept so the test can recreate and later destroy the same screen.
        ActivityController<CertificateScanResultActivity> screen = Robolectric.buildActivity(CertificateScanResultActivity.class, start).setup();
        // rotated: the new screen still lists the card and copies it
        screen.recreate();
        // recreate() swaps in a new activity instance; screen.get() now returns that one, not the
        // instance set up above.
        RecyclerView rows = screen.get().findViewById(R.id.rv_content);
        assertEquals(6, rows.getAdapter().getItemCount());
        screen.get().findViewById(R.id.tv_copy).performClick();
        assertTrue(ClipboardUtils.getText().toString().startsWith("姓名:张三\n"));
        // closed: the card leaves the cache
        screen.get().finish();
        // finish() comes first, so this destroy is a finishing one, unlike the destroy inside
        // recreate(), after which the entry was still there.
        screen.pause().stop().destroy();
        assertNull(MemoryCache.getInstance().get("IDENTIFY_ID_CARD_DATA"));
    }

    @Test
    public void reviewModeIdentifySavesTheResultAsAScanRecord() throws Exception {
        HistoryDbManager.getInstance().init(RuntimeEnvironment.getApplication());
        Intent start = new Intent(RuntimeEnvironment.getApplication(), AuditIdentifyActivity.class).putExtra("IDENTIFY_TYPE", 4);
        AuditIdentifyActivity screen = Robolectric.buildActivity(AuditIdentifyActivity.class, start).setup().get();
        screen.onActivityResult(4000, Activity.RESULT_OK, picked(picture(null)));
        // The review-mode screen identifies right after the pick, with no confirm tap, and then
        // starts AuditResultActivity.
        Intent next = await(() -> shadowOf(screen).getNextStartedActivity());
        assertEquals(AuditResultActivity.class.getName(), next.getComponent().getClassName());
        Activity result = Robolectric.buildActivity(AuditResultActivity.class, next).setup().get();
        assertEquals("绿萝", ((TextView) result.findViewById(R.id.tv_name)).getText().toString());
        // The save is polled for, since getAllDates may still be empty when the result screen
        // shows.
        assertTrue(await(() -> HistoryDbManager.getInstance().getAllDates().isEmpty() ? null : true));
        assertNotNull(HistoryDbManager.getInstance().getAllDates().get(0));
    }

    /** A token that cannot be renewed (the app's server is unreachable) ends the review-mode identify: its spinner closes. */
    @Test
    public void reviewModeIdentifyClosesItsSpinnerWhenTheTokenCannotBeRenewed() throws Exception {
        // Runs before the screen is built, so the token renewal of this identify goes to the
        // closed port.
        apiUnreachable();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), AuditIdentifyActivity.class).putExtra("IDENTIFY_TYPE", 4);
        AuditIdentifyActivity screen = Robolectric.buildActivity(AuditIdentifyActivity.class, start).setup().get();
        screen.onActivityResult(4000, Activity.RESULT_OK, picked(picture(null)));
        // The toast marks the end of the failed attempt; a further idle runs any main-thread work
        // queued after it before the dialog lookup.
        await(() -> org.robolectric.shadows.ShadowToast.getLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("IdentifyLoadingDialog"));
    }

    /** Points the app's server (the manifest's base URLs) at a port nothing listens on. */
    static void apiUnreachable() {
        android.content.Context app = RuntimeEnvironment.getApplication();
        // The metadata Bundle is the live one inside the shadow package manager's package info, so
        // the app's later reads of these manifest values see the changes.
        android.os.Bundle meta = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData;
        // Both the plain and the _TEST key are redirected, so whichever one the app reads points
        // at port 9 on the loopback address.
        meta.putString("QFQ_DM_DATA4_API", "http://127.0.0.1:9/");
        meta.putString("QFQ_DM_DATA4_API_TEST", "http://127.0.0.1:9/");
    }

    private static final String OCR_URL = "https://aip.baidubce.com/rest/2.0/ocr/v1/general_basic";
    private static final String READ_IMAGES = "android.permission.READ_MEDIA_IMAGES";

    /** The device's media store: the album pictures its loader lists, and the Downloads entries the export writes. */
    public static class DeviceMedia extends ContentProvider {
        /**
         * Static so a test can fill it before Robolectric creates the provider; each entry is a
         * file path.
         */
        static String[] pictures = {};
        /**
         * Display name to cache file: insert fills it and openFile reads it, so a name inserted
         * twice maps to the later file.
         */
        static final java.util.Map<String, File> downloads = new java.util.HashMap<>();
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
            // The cursor takes the caller's projection as its columns, and MatrixCursor.addRow
            // throws IllegalArgumentException unless a row has as many values as columns, so the
            // three values below must match three requested columns.
            MatrixCursor rows = new MatrixCursor(columns);
            // Only image URIs list the pictures; any other URI gets an empty cursor with the
            // requested columns.
            if (uri.getPath().contains("images")) for (String path : pictures) rows.addRow(new Object[]{path, 1, new File(path).getName()});
            return rows;
        }
        @Override public Uri insert(Uri uri, ContentValues values) {
            String name = values.getAsString("_display_name");
            // The name comes from _display_name, the column MediaStore uses for it, and the file
            // lives in the cache dir under that name.
            downloads.put(name, new File(getContext().getCacheDir(), name));
            // The returned URI ends with the display name, which openFile reads back as the last
            // path segment to find the file.
            return Uri.withAppendedPath(uri, name);
        }
        @Override public android.os.ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            // parseMode turns the caller's mode string into flags; "w" includes create and
            // truncate, so the first open makes the file the export writes into.
            return android.os.ParcelFileDescriptor.open(downloads.get(uri.getLastPathSegment()), android.os.ParcelFileDescriptor.parseMode(mode));
        }
        /**
         * Stubs: no type is reported, and delete and update change nothing.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String where, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
    }

    private static View row(RecyclerView list, int position) {
        // measure(0, 0) passes unspecified specs and the 4000 by 2000 layout gives room for the
        // rows the tests touch; findViewHolderForAdapterPosition returns null for a row not laid
        // out, which would end in a NullPointerException here.
        list.measure(0, 0);
        list.layout(0, 0, 4000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void ocrOfTwoAlbumPicturesShowsTheTextOfTheChosenOneAndSavesIt() throws Exception {
        // Granted through the shadow application before any screen asks, so no permission dialog
        // interrupts the flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_IMAGES);
        // Two QR pictures; the second carries two lines and is the page the test later picks and
        // expects back as text.
        DeviceMedia.pictures = new String[]{picture("第一页").getPath(), picture("第二页\n共两页").getPath()};
        // Registered under the authority "media", the one MediaStore URIs use, so the app's album
        // queries reach DeviceMedia.
        Robolectric.setupContentProvider(DeviceMedia.class, "media");
        OcrActivity camera = Robolectric.buildActivity(OcrActivity.class, new Intent(RuntimeEnvironment.getApplication(), OcrActivity.class)).setup().get();
        camera.findViewById(R.id.iv_album).performClick();
        // Robolectric does not launch the album screen itself; its start intent is taken from the
        // camera screen and used to build it by hand.
        Intent albumStart = shadowOf(camera).getNextStartedActivity();
        FragmentActivity album = Robolectric.buildActivity(SelectAlbumActivity.class, albumStart).setup().get();
        RecyclerView grid = album.findViewById(R.id.rv_album);
        // The grid fills in the background; await holds until both pictures are listed.
        await(() -> grid.getAdapter().getItemCount() == 2 ? true : null);
        row(grid, 0).performClick();
        row(grid, 1).performClick();
        // After both rows are tapped, the counter reads two selected out of 10.
        assertEquals("2/10", ((TextView) album.findViewById(R.id.rl_bottom).findViewById(R.id.tv_number)).getText().toString());
        album.findViewById(R.id.tv_import).performClick();
        // The album's result code and intent are handed back to the camera screen by hand, since
        // Robolectric does not route results between activities on its own.
        shadowOf(camera).receiveResult(albumStart, shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());
        TextView complete = camera.findViewById(R.id.tv_complete);
        // The complete button's text changes once the imported pictures are in; the test waits for
        // a 2 to appear in it.
        await(() -> complete.getText().toString().contains("2") ? true : null);
        complete.performClick();
        FragmentActivity pages = Robolectric.buildActivity(IdentifyActivity.class, shadowOf(camera).getNextStartedActivity()).setup().get();
        // Moves to the second page; the counter then reads 2/2, and the operation below recognises
        // that page.
        pages.findViewById(R.id.iv_next).performClick();
        assertEquals("2/2", ((TextView) pages.findViewById(R.id.tv_count_number)).getText().toString());
        pages.findViewById(R.id.tv_operation).performClick();
        Intent resultStart = await(() -> shadowOf(pages).getNextStartedActivity());
        FragmentActivity result = Robolectric.buildActivity(OcrResultActivity.class, resultStart).setup().get();
        // Each recognised line comes back followed by a newline, so the two-line picture gives its
        // text with a trailing newline.
        assertEquals("第二页\n共两页\n", ((TextView) result.findViewById(R.id.tv_content)).getText().toString());
        // Row 1 of the operations list copies, as the clipboard check shows.
        row(result.findViewById(R.id.rv_content), 1).performClick();
        assertEquals("第二页\n共两页\n", ClipboardUtils.getText().toString());
        result.findViewById(R.id.tv_save).performClick();
        // Polled until the history holds the group; its note carries the text and its title the
        // path of a stored picture.
        ItemGroup saved = await(() -> HistoryDbManager.getInstance().getHistoryGroups() == null ? null
                : HistoryDbManager.getInstance().getHistoryGroups().get(0).getItems().get(0));
        assertEquals("第二页\n共两页\n", saved.getNote());
        assertTrue(new File(saved.getTitle()).isFile());
    }

    @Test
    public void singleWordResultCopiesAndSavesTheCachedText() throws Exception {
        // Requests a fresh access token for slot 1 and polls until it is no longer expired; the
        // token then serves a direct OCR request.
        AdInstance.getInstance().requestAccessToken(1, null);
        String token = await(() -> AdInstance.getInstance().isTokenExpired(1) ? null : AdInstance.getInstance().getAccessToken(1));
        // URL-encoded Base64 of the PNG bytes, as in pictureForm() but without the extra field.
        String form = "image=" + URLEncoder.encode(Base64Util.encode(java.nio.file.Files.readAllBytes(picture("你好").toPath())), "UTF-8");
        // The parsed answer is placed where the word result screen reads it; the screen is then
        // built without an intent.
        MemoryCache.getInstance().put("IDENTIFY_WORD_DATA", new OcrRequest().parse(HttpRequests.postForm(OCR_URL, token, form)));
        // A second copy of the same QR picture replaces whatever is at the app's picture file, so
        // the screen has an image to show and save.
        java.nio.file.Files.copy(picture("你好").toPath(), app.toolkit.FileHelper.getPicFile(RuntimeEnvironment.getApplication()).toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_IMAGES);
        FragmentActivity screen = Robolectric.buildActivity(IdentifyWordResultActivity.class).setup().get();
        assertEquals("你好\n", ((TextView) screen.findViewById(R.id.tv_content)).getText().toString());
        screen.findViewById(R.id.tv_copy_save).performClick();
        assertEquals("你好\n", ClipboardUtils.getText().toString());
        Intent saved = await(() -> shadowOf(screen).getNextStartedActivity());
        // The screen reached after saving is IdentifySuccessDialog, started as an activity.
        assertEquals(IdentifySuccessDialog.class.getName(), saved.getComponent().getClassName());
        assertEquals("你好\n", HistoryDbManager.getInstance().getHistoryGroups().get(0).getItems().get(0).getNote());
    }

    @Test
    public void ocrExportForAGuestConvertsPollsAndDownloadsTheTextFile() throws Exception {
        // The conversion server is started here; servers() does not start it.
        ConvertStandIn.start();
        // DeviceMedia receives the Downloads insert and the write of the exported file.
        Robolectric.setupContentProvider(DeviceMedia.class, "media");
        File page = picture("导出的文字");
        FragmentActivity host = Robolectric.buildActivity(OcrResultActivity.class,
                new Intent().putExtra("picFilePath", page.getPath())).setup().get();
        host.findViewById(R.id.tv_export).performClick();
        // The export dialog is committed asynchronously; idling the main looper makes it findable
        // by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        OcrExportDialog export = (OcrExportDialog) host.getSupportFragmentManager().findFragmentByTag("export");
        // Row 2 of the dialog's format list is picked; the download is later compared as UTF-8
        // text, so that row is the plain-text format.
        row(export.getView().findViewById(R.id.rv_content), 2).performClick();
        export.getView().findViewById(R.id.tv_export).performClick();
        // The wait spans conversion, the delayed poll posts that await's clock advance runs, and
        // the download; it ends once the child dialog tagged exportSuccess exists.
        await(() -> export.getChildFragmentManager().findFragmentByTag("exportSuccess"));
        // Takes the first stored download; read back as UTF-8, it must hold exactly the QR
        // picture's text.
        File downloaded = DeviceMedia.downloads.values().iterator().next();
        assertEquals("导出的文字", new String(java.nio.file.Files.readAllBytes(downloaded.toPath()), "UTF-8"));
    }

    @Test
    public void cameraIdentifyFromTheAlbumShowsSavesAndEnlargesThePicture() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_IMAGES);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), IdentifyCameraActivity.class).putExtra("IDENTIFY_TYPE", 4);
        FragmentActivity camera = Robolectric.buildActivity(IdentifyCameraActivity.class, start).setup().get();
        // The album button starts a picker, and its intent is answered at once with the colour
        // picture through receiveResult.
        camera.findViewById(R.id.album_button).performClick();
        shadowOf(camera).receiveResult(shadowOf(camera).getNextStartedActivity(), Activity.RESULT_OK, picked(picture(null)));
        camera.findViewById(R.id.tv_confirm).performClick();
        Intent next = await(() -> shadowOf(camera).getNextStartedActivity());
        // The identify type given to the camera screen is passed on in the result screen's intent.
        assertEquals(4, next.getIntExtra("IDENTIFY_TYPE", 0));
        FragmentActivity result = Robolectric.buildActivity(IdentifyResultActivity2.class, next).setup().get();
        assertEquals("绿萝", ((TextView) result.findViewById(R.id.tv_name)).getText().toString());
        result.findViewById(R.id.tv_copy_save).performClick();
        // The next started screen marks the end of the save, so the history is read only after it.
        await(() -> shadowOf(result).getNextStartedActivity());
        ItemGroup saved = HistoryDbManager.getInstance().getHistoryGroups().get(0).getItems().get(0);
        assertEquals("绿萝", saved.getItems().get(0).getTag());
        result.findViewById(R.id.iv_content).performClick();
        FragmentActivity photo = Robolectric.buildActivity(PhotoViewActivity.class, shadowOf(result).getNextStartedActivity()).setup().get();
        assertNotNull(((android.widget.ImageView) photo.findViewById(R.id.photo_view)).getDrawable());
    }

    @Test
    public void historyListOpensASavedResultAndDeletesIt() throws Exception {
        ImageRecord record = new ImageRecord();
        // The record's timestamp is the group id savedDay returns, which links it to that day's
        // group.
        record.setTimestamp(savedDay());
        record.setTag("绿萝");
        HistoryDbManager.getInstance().getSettingDao().insertOrReplace(record);
        FragmentActivity list = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        RecyclerView days = list.findViewById(R.id.rv_content);
        // The list fills off the main thread; rows appear once the adapter has any item.
        await(() -> days.getAdapter().getItemCount() > 0 ? true : null);
        assertEquals("2024-05-01", ((TextView) row(days, 0).findViewById(R.id.tv_date)).getText().toString());
        // Each day row holds its own inner list, rv_item; its first entry is the saved result and
        // opens the detail screen.
        row(row(days, 0).findViewById(R.id.rv_item), 0).performClick();
        FragmentActivity detail = Robolectric.buildActivity(HistoryDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("绿萝", ((TextView) detail.findViewById(R.id.tv_name)).getText().toString());
        detail.findViewById(R.id.tv_delete).performClick();
        // Deleting closes the detail screen; once it is finishing, the history must be empty and
        // the list screen must show its empty-state text.
        await(() -> detail.isFinishing() ? true : null);
        assertTrue(HistoryDbManager.getInstance().getHistoryGroups().isEmpty());
        assertEquals(View.VISIBLE, list.findViewById(R.id.tv_no_scan_record).getVisibility());
    }

    /** A history day (2024-05-01, plant) saved with a picture, as the result screens save it; its row id. */
    private static long savedDay() throws Exception {
        // Same type and day name as the store test above, but with a real picture file as title.
        ItemGroup group = new ItemGroup();
        group.setType(4);
        group.setName("2024-05-01");
        group.setTitle(picture(null).getPath());
        return HistoryDbManager.getInstance().getHistoryDao().insertOrReplace(group);
    }

    @Test
    public void ocrErrorsReachTheCallerAndAnInvalidTokenIsRenewed() throws Exception {
        // One-element array, so the anonymous callback, which can only capture effectively final
        // locals, can store the error for the test to read.
        IdentifyError[] error = new IdentifyError[1];
        OcrCallback<GeneralResultBean> callback = new OcrCallback<GeneralResultBean>() {
            @Override public void onSuccess(GeneralResultBean result) { }
            @Override public void onError(IdentifyError e) { error[0] = e; }
        };
        IdentifyManager.getInstance().sendRequest(OCR_URL, "image=x", new OcrRequest(), callback);
        // The first request gets 110, the token error; the manager then renews the token, and the
        // next await holds until slot 1 is no longer expired.
        assertEquals(110, await(() -> error[0]).getError_code());
        await(() -> AdInstance.getInstance().isTokenExpired(1) ? null : true);
        // Cleared so await waits for the second call's own error instead of returning the first
        // one at once.
        error[0] = null;
        IdentifyManager.getInstance().sendRequest(OCR_URL, "image=x", new OcrRequest(), callback);
        assertEquals(216201, await(() -> error[0]).getError_code());
    }

    /** A server that cannot be reached still answers the caller, which would otherwise wait behind its loading dialog. */
    @Test
    public void ocrRequestThatCannotReachTheServerReachesTheCaller() throws Exception {
        // Set only by onError; if it stays false, await times out and the test fails.
        boolean[] failed = new boolean[1];
        // Names under .example never resolve, so the request fails before reaching any server;
        // onError must still be called.
        IdentifyManager.getInstance().sendRequest("https://offline.example/rest/2.0/ocr/v1/general_basic", "image=x", new OcrRequest(),
                new OcrCallback<GeneralResultBean>() {
                    @Override public void onSuccess(GeneralResultBean result) { }
                    @Override public void onError(IdentifyError e) { failed[0] = true; }
                });
        assertTrue(await(() -> failed[0] ? true : null));
    }

    /** Re-identify on the OCR result page recognises the picture again instead of closing the page. */
    @Test
    public void reIdentifyOnTheOcrResultPageShowsTheTextAgain() throws Exception {
        File page = picture("再识别");
        FragmentActivity result = Robolectric.buildActivity(OcrResultActivity.class,
                new Intent().putExtra("picFilePath", page.getPath())).setup().get();
        // Row 0 of the operations list re-identifies; the page must stay open, and its text is
        // awaited while the recognition runs again.
        row(result.findViewById(R.id.rv_content), 0).performClick();
        assertFalse(result.isFinishing());
        TextView content = result.findViewById(R.id.tv_content);
        assertTrue(await(() -> "再识别\n".equals(content.getText().toString()) ? true : null));
    }

    /** The eleventh ID scan of a day is refused: the screen switches to the bank card, and a picked picture is not counted as an ID scan. */
    @Test
    public void idCardScansStopAtTenADay() throws Exception {
        // First-use time now and a count already at 10: the ID limit is reached for today before
        // the screen opens.
        MMKV.defaultMMKV().encode("SCAN_ID_CARD_FIRST_TIME", System.currentTimeMillis());
        MMKV.defaultMMKV().encode("SCAN_ID_CARD_USE", 10);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), CertificateScanActivity.class).putExtra("certificate_type", 100);
        CertificateScanActivity screen = Robolectric.buildActivity(CertificateScanActivity.class, start).setup().get();
        // With the ID limit reached, the screen starts on the bank card tab.
        assertTrue(((RadioButton) screen.findViewById(R.id.rb_bank_card)).isChecked());
        assertFalse(((RadioButton) screen.findViewById(R.id.rb_id_card)).isChecked());
        screen.onActivityResult(4000, Activity.RESULT_OK, picked(picture("卡号:6222020200112233445")));
        // The picked picture goes through as a bank card scan: the result intent carries
        // certificateType 101, and the ID counter stays at 10.
        assertEquals(101, await(() -> shadowOf(screen).getNextStartedActivity()).getIntExtra("certificateType", 0));
        assertEquals(10, MMKV.defaultMMKV().decodeInt("SCAN_ID_CARD_USE"));
        // Moving the first-use time back 86,400,000 ms, 24 × 60 × 60 × 1000, one full day, lets
        // canScanToday(100) answer true again, so the limit applies per day.
        MMKV.defaultMMKV().encode("SCAN_ID_CARD_FIRST_TIME", System.currentTimeMillis() - 86400000L);
        assertTrue(IdentifyManager.getInstance().canScanToday(100));
    }

    /** With both the ID and the bank card limits reached, the scan screen stays on the ID card instead of flipping to the bank card. */
    @Test
    public void certificateScanStaysOnTheIdCardWhenBothDailyLimitsAreReached() {
        // Writes SCAN_ID_CARD_FIRST_TIME, SCAN_ID_CARD_USE, SCAN_BANK_CARD_FIRST_TIME and
        // SCAN_BANK_CARD_USE: both cards are at 10 uses for today.
        for (String card : new String[]{"ID", "BANK"}) {
            MMKV.defaultMMKV().encode("SCAN_" + card + "_CARD_FIRST_TIME", System.currentTimeMillis());
            MMKV.defaultMMKV().encode("SCAN_" + card + "_CARD_USE", 10);
        }
        Intent start = new Intent(RuntimeEnvironment.getApplication(), CertificateScanActivity.class).putExtra("certificate_type", 100);
        CertificateScanActivity screen = Robolectric.buildActivity(CertificateScanActivity.class, start).setup().get();
        // Comparing the group's checked id fails the test whether the screen flips to the bank
        // card or clears the choice.
        assertEquals(R.id.rb_id_card, ((android.widget.RadioGroup) screen.findViewById(R.id.rg_group)).getCheckedRadioButtonId());
        assertFalse(((RadioButton) screen.findViewById(R.id.rb_bank_card)).isChecked());
    }

    /** A home screen that keeps the last screen it started. */
    public static class HostScreen extends FragmentActivity {
        /**
         * Package-private so the test reads it directly; only the last intent is kept.
         */
        Intent started;
        @Override public void startActivity(Intent intent) {
            started = intent;
            // super still runs, so the start is also recorded by Robolectric's shadow.
            super.startActivity(intent);
        }
    }

    /** The usage tip shown again from a second screen, after the first one closed, opens the feature from the second screen. */
    @Test
    public void usageTipShownFromASecondScreenOpensTheFeatureThere() {
        // The SDK switch is turned on for the tip; the previous config is restored in finally so
        // later tests see it.
        AdConfigBean.AdConfigModel before = sdkSwitchOn();
        try {
            // The QR feature's stored use count is set before either screen opens.
            MMKV.defaultMMKV().encode("qr_code_number_of_use", 4);
            ActivityController<HostScreen> first = Robolectric.buildActivity(HostScreen.class).setup();
            app.client.RecognitionRouter.getInstance().checkPermissionAndOpen(first.get(), 1);
            shadowOf(Looper.getMainLooper()).idle();
            // The first screen is finished and destroyed, so the second request must not lean on
            // it.
            first.get().finish();
            first.pause().stop().destroy();
            HostScreen second = Robolectric.buildActivity(HostScreen.class).setup().get();
            app.client.RecognitionRouter.getInstance().checkPermissionAndOpen(second, 1);
            shadowOf(Looper.getMainLooper()).idle();
            ((UnlockTipDialog) second.getSupportFragmentManager().findFragmentByTag("UnlockTipDialog")).getView().findViewById(R.id.tv_think_again).performClick();
            // tv_think_again opens the feature; HostScreen must record that start on the second
            // screen.
            assertNotNull(second.started);
            assertEquals(qrcode.QrCodeEntryActivity.class.getName(), second.started.getComponent().getClassName());
        } finally {
            ad.config.AdSdkManager.setAdConfig(ad.config.AdSdkManager.getInstance(), before);
        }
    }

    /** The AI tab's covers: a row reused for a record without a picture shows none, not the last record's picture. */
    @Test
    public void aiTabCoverRowReusedForARecordWithoutPictureShowsNone() throws Exception {
        ItemGroup withPicture = new ItemGroup();
        withPicture.setTitle(picture(null).getPath());
        // null is passed to the constructor; the test touches only records, view holders and
        // binding.
        AIRecordAdapter covers = new AIRecordAdapter(null);
        covers.setRecords(java.util.Arrays.asList(withPicture, new ItemGroup()));
        // One view holder is created and bound twice, as RecyclerView does when it reuses a row;
        // the FrameLayout serves only as the parent for inflation.
        AIRecordAdapter.AIRecordViewHolder row = covers.onCreateViewHolder(new android.widget.FrameLayout(RuntimeEnvironment.getApplication()), 0);
        covers.onBindViewHolder(row, 0);
        assertNotNull(coverShown(row));
        // Binding the record that has no title to the same holder must leave no bitmap behind from
        // position 0.
        covers.onBindViewHolder(row, 1);
        assertNull(coverShown(row));
    }

    /** The picture a cover row shows: an image view's bitmap drawable without a bitmap shows none. */
    private static Object coverShown(RecyclerView.ViewHolder row) {
        android.graphics.drawable.Drawable cover = ((android.widget.ImageView) row.itemView.findViewById(R.id.iv_cover)).getDrawable();
        // A BitmapDrawable yields its bitmap, which may be null; any other drawable, or null, is
        // returned as is, so assertNull holds only when nothing is shown.
        return cover instanceof android.graphics.drawable.BitmapDrawable ? ((android.graphics.drawable.BitmapDrawable) cover).getBitmap() : cover;
    }

    /** The AI tab (module QFQ_AI, the shipped config's type ids) with a saved record: its cover shows and opens the record. */
    @Test
    public void aiTabShowsTheSavedRecordsAndOpensOne() throws Exception {
        // A saved day with a real picture, so the AI tab has a record whose cover can load.
        savedDay();
        FragmentActivity host = aiTab();
        // rv_history holds the records; row 0 is the day saved above.
        View cover = row(host.findViewById(R.id.rv_history), 0);
        assertNotNull(((android.widget.ImageView) cover.findViewById(R.id.iv_cover)).getDrawable());
        cover.performClick();
        assertEquals(HistoryDetailActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    private static FragmentActivity aiTab() {
        // CAMERA is granted before the fragment is added.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the fragment synchronously, so its views exist when aiTab returns; 2 and
        // the id list are passed as the shipped config gives them.
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, IdentifyAiFragment.newInstance(2, "9,10,8,11,3,4,5,6")).commitNow();
        return host;
    }

    /**
     * The grid's free-use gate: with the SDK switch on (a signed ad config), a signed-out user's first face effect asks
     * for an unlock, and a user signed in through WeChat opens it at once.
     */
    @Test
    public void aiGridAsksASignedOutUserToUnlockWhenTheSdkSwitchIsOn() throws Exception {
        AdConfigBean.AdConfigModel before = sdkSwitchOn();
        try {
            FragmentActivity host = aiTab();
            RecyclerView grid = host.findViewById(R.id.rv_content);
            // Row 0 of the function grid is the first face effect.
            row(grid, 0).performClick();
            // Walks down the fragments: the tab's fragment, then its first child, the functions
            // list, whose own first child must be the unlock dialog.
            Fragment functions = host.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments().get(0);
            assertTrue(functions.getChildFragmentManager().getFragments().get(0) instanceof UnlockTipDialog);
            // The signed-out tap starts no screen.
            assertNull(shadowOf(host).getNextStartedActivity());
            LoginState.getInstance().setLoggedIn(true);
            // A new tab is built after signing in, and the start is checked on the application's
            // shadow rather than on either host.
            row(aiTab().findViewById(R.id.rv_content), 0).performClick();
            assertNotNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        } finally {
            // Login state and the ad config are singletons, so both are reset even when an
            // assertion fails.
            LoginState.getInstance().setLoggedIn(false);
            ad.config.AdSdkManager.setAdConfig(ad.config.AdSdkManager.getInstance(), before);
        }
    }

    /** Puts a signed ad config with the SDK switch on in place; returns the config it replaces. */
    static AdConfigBean.AdConfigModel sdkSwitchOn() {
        ad.config.AdSdkManager ads = ad.config.AdSdkManager.getInstance();
        AdConfigBean.AdConfigModel before = ads.getAdConfig();
        // AdConfigModel is an inner class and needs an AdConfigBean instance to be created.
        AdConfigBean.AdConfigModel on = new AdConfigBean().new AdConfigModel();
        on.setAppId(7);
        on.setChannel("test");
        on.setFt("01");
        on.setAft("00");
        // The signature is the MD5 hex of the app secret followed by appId, channel, ft and aft:
        // "7" + "test" + "01" + "00" gives "7test0100".
        on.setFtSign(app.util2.DigestUtils.md5Hex(ads.getAppSecret() + "7test0100"));
        ad.config.AdSdkManager.setAdConfig(ads, on);
        return before;
    }

    /** A picture shown with small rounded corners and then with large ones gets the large corners, not the small ones again. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pictureShownAgainWithLargerCornersGetsThem() throws Exception {
        // NATIVE graphics mode gives real pixels, so the rounded corners can be read back with
        // getPixel.
        Bitmap green = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        green.eraseColor(Color.GREEN);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "corners.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            // PNG is lossless and ignores the quality value, so the file stays pure green.
            green.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Bitmap[] shown = new Bitmap[2];
        // Two fresh ImageViews load the same file at the same size, the first with corner radius
        // 10 and the second with 30; the second must not receive the 10 px result again.
        for (int i = 0; i < 2; i++) {
            android.widget.ImageView image = new android.widget.ImageView(host);
            new app.ads.loader.ImageLoader().load(image, file.getPath(), 100, 100, i == 0 ? 10 : 30, 0, 0);
            // Waits until the loader has set a BitmapDrawable, then returns its bitmap.
            shown[i] = await(() -> image.getDrawable() instanceof android.graphics.drawable.BitmapDrawable
                    ? ((android.graphics.drawable.BitmapDrawable) image.getDrawable()).getBitmap() : null);
        }
        // (5, 5) lies inside a 10 px corner's arc and outside a 30 px one's
        assertEquals(Color.GREEN, shown[0].getPixel(5, 5));
        // A 10 px corner's arc centre is (10, 10), about 7.1 from (5, 5), so the pixel is kept; a
        // 30 px arc's centre (30, 30) is about 35.4 away, so the pixel is cut and fully
        // transparent.
        assertEquals(0, Color.alpha(shown[1].getPixel(5, 5)));
    }

    /** The guide's second step (Next tapped once): the screen is dimmed, and the view it highlights shows through its hole. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void guideStepTwoDimsTheScreenAroundTheHighlightedView() {
        android.content.Context app = RuntimeEnvironment.getApplication();
        FrameLayout screen = new FrameLayout(app);
        // A white background makes dimmed and undimmed pixels clearly different.
        screen.setBackgroundColor(Color.WHITE);
        View stepTwo = new View(app);
        View other = new View(app);
        screen.addView(stepTwo, new FrameLayout.LayoutParams(200, 200, Gravity.TOP | Gravity.START));
        screen.addView(other, new FrameLayout.LayoutParams(400, 100, Gravity.BOTTOM));
        ((FrameLayout.LayoutParams) stepTwo.getLayoutParams()).setMargins(100, 100, 0, 0);
        GuideView guide = new GuideView(app);
        guide.setStepTwoView(stepTwo);
        guide.setOtherStepView(other);
        guide.show(screen);
        // The guide is shown over the screen, and one Next tap moves it to step two.
        guide.findViewById(R.id.tv_next).performClick();
        // Exact 400 by 800 specs give the screen and the guide a known size before drawing.
        screen.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 400, 800);
        Bitmap shown = Bitmap.createBitmap(400, 800, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shown));
        // the step-two view covers (100, 100) to (300, 300); a white screen under 80% black is dark grey
        assertEquals(Color.WHITE, shown.getPixel(200, 200));
        // 80% black over white leaves 20% of 255, about 51 (0x33), so the red channel at (20, 20),
        // outside the hole, must be below 0x60.
        assertTrue(Color.red(shown.getPixel(20, 20)) < 0x60);
    }
}
