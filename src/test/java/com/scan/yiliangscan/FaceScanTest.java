/*
 * Drives the face-transform, red-envelope and review-mode screens end to end under Robolectric,
 * with BaiduAiStandIn and FaceApiStandIn started once for the class. A photo pick is simulated by
 * calling onActivityResult with request code 4000 and the file Uri of a generated all-green JPEG.
 * Each next screen is built from the Intent the previous one started. Asynchronous results are
 * polled through RecognitionTest.await, which the tests use as returning the supplier's value once
 * it is non-null, so lambdas return null until ready. Outcomes are checked through pixel colours,
 * fragment tags, dialog views and rows written through HistoryDbManager's DAOs.
 */
package com.scan.yiliangscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.URLEncoder;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowContentResolver;

import app.action.ActionRequest;
import app.ads3.CallbackService;
import app.audit.identify.camera.AuditIdentifyActivity;
import app.audit.identify.camera.AuditResultActivity;
import app.audit.identify.camera.AuditScanResultActivity;
import app.audit.identify.camera.IdentifyCameraActivity;
import app.checkin.CoinManager;
import app.checkin.UserInfo;
import app.client.ApiRequester;
import app.client.HistoryDbManager;
import app.history.dao.IdentifyRecord;
import app.history.dao.RareBean;
import app.identify.dialog3.BindAlipayDialog;
import app.identify.error.ApiError;
import app.model.baidu.BaiduHeaderInfo;
import app.model.baidu.ImageResult;
import app.scan.redenvelope.ScanRedEnvelopeActivity;
import app.toolkit.Base64Util;
import app.toolkit.HttpRequests;
import app.toolkit.MemoryCache;
import belvaza.oqxfb0.vdtxfkhoce4.ktdh3.gtntdjbx0.transform.PhotoResultActivity;
import belvaza.oqxfb0.vdtxfkhoce4.ktdh3.gtntdjbx0.transform.TransformCameraActivity;
import com.tencent.mmkv.MMKV;
import decoder.BitmapDecoder;
import identify.fragment.ScanAuditFragment;
import identify.ui.IdentifyAiAuditFragment;
import identify.ui.IdentifyAuditFragment;
import parser.AdCallbacks;
import standin.BaiduAiStandIn;
import standin.FaceApiStandIn;

/** Face age/cartoon, the red-envelope game and the review-mode screens, against the loopback stand-ins. */
@ConscryptMode(ConscryptMode.Mode.OFF)
@RunWith(RobolectricTestRunner.class)
public class FaceScanTest {

    /**
     * Both servers start once, before any test of the class runs.
     */
    @BeforeClass
    public static void servers() throws Exception {
        BaiduAiStandIn.start();
        FaceApiStandIn.start();
    }

    /** An album photo, all green. */
    private static File picture() throws Exception {
        // A 300×200 image filled with 0x22AA33, which is red 34, green 170, blue 51. JPEG is
        // lossy, so the saved colours are only near these values, which is why the colour checks
        // use margins rather than exact values.
        BufferedImage image = new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 200; y++)
            for (int x = 0; x < 300; x++) image.setRGB(x, y, 0x22AA33);
        // The file lives in the app's cache directory, so the app can open it through the file Uri
        // that picked returns.
        File file = File.createTempFile("album", ".jpg", RuntimeEnvironment.getApplication().getCacheDir());
        ImageIO.write(image, "jpg", file);
        return file;
    }

    /**
     * Wraps a fresh picture's file Uri as the data of a result Intent, the shape the screens read
     * from an album pick.
     */
    private static Intent picked() throws Exception {
        return new Intent().setData(Uri.fromFile(picture()));
    }

    /**
     * Robolectric does not lay out a detached RecyclerView by itself. measure(0, 0) passes
     * UNSPECIFIED specs, and the layout to 1000×2000 makes the list bind the rows that fit. A
     * position with no bound holder yields null, which the waits treat as not ready yet.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /**
     * commitNow attaches the fragment synchronously, so its views can be found as soon as this
     * returns.
     */
    private static FragmentActivity tab(Fragment fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host;
    }

    /** The result screen the camera screen opens once the face stand-in answered, with the result photo loaded. */
    private static PhotoResultActivity result(Activity camera) throws Exception {
        // Waits for the camera screen to start the next activity, which happens after the face
        // server answered. It then checks that this is the result screen.
        Intent next = RecognitionTest.await(() -> shadowOf(camera).getNextStartedActivity());
        assertEquals(PhotoResultActivity.class.getName(), next.getComponent().getClassName());
        PhotoResultActivity screen = Robolectric.buildActivity(PhotoResultActivity.class, next).setup().get();
        ImageView shown = screen.findViewById(R.id.iv_result);
        // The result photo loads asynchronously; the wait ends only once the ImageView holds a
        // BitmapDrawable, so shown can cast safely afterwards.
        RecognitionTest.await(() -> shown.getDrawable() instanceof BitmapDrawable ? true : null);
        return screen;
    }

    /**
     * Copies to ARGB_8888 before reading, and samples a quarter of the way in. For a 300×200
     * bitmap that is pixel (75, 50).
     */
    private static int pixel(Bitmap bitmap) {
        return bitmap.copy(Bitmap.Config.ARGB_8888, false).getPixel(bitmap.getWidth() / 4, bitmap.getHeight() / 4);
    }

    private static Bitmap shown(Activity screen, int id) {
        // Casts without checking; a drawable that is not yet a BitmapDrawable throws
        // ClassCastException, so callers wait for the image first.
        return ((BitmapDrawable) ((ImageView) screen.findViewById(id)).getDrawable()).getBitmap();
    }

    @Test
    public void faceAgeShowsTheServersSixtyYearOldCopyOfThePickedPhotoAndSavesItToTheAlbum() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TransformCameraActivity.start(host, 9);
        TransformCameraActivity screen = Robolectric.buildActivity(TransformCameraActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView ages = screen.findViewById(R.id.rv_content);
        // Scrolling first makes row 5 one of the rows bound when row lays out the list.
        ages.scrollToPosition(5);
        row(ages, 5).performClick(); // 60
        // Request code 4000 with RESULT_OK is the album-pick result the camera screen handles, and
        // it carries the green photo.
        screen.onActivityResult(4000, Activity.RESULT_OK, picked());
        PhotoResultActivity result = result(screen);
        // The sampled pixel of the green original has green far above red, so red winning shows
        // the server's copy is displayed.
        int px = pixel(shown(result, R.id.iv_result));
        assertTrue(Color.red(px) > Color.green(px)); // the green photo turned sepia
        // save: the album (Robolectric's media provider refuses the type "image/*" the app saves under)
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, null);
        ShadowContentResolver album = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
        // The output streams below are registered for id 41. The test expects the insert after
        // this setting to hand out that id.
        album.setNextDatabaseIdForInserts(40);
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        // The same stream is registered on both the external and the internal image Uri, so the
        // bytes land in saved whichever volume the app inserts into.
        album.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 41), saved);
        album.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.INTERNAL_CONTENT_URI, 41), saved);
        // The image-read permission is granted before save is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        result.findViewById(R.id.tv_save).performClick();
        // Saving runs asynchronously; the wait ends once any bytes were written.
        RecognitionTest.await(() -> saved.size() > 0 ? true : null);
        px = pixel(BitmapFactory.decodeByteArray(saved.toByteArray(), 0, saved.size()));
        assertTrue(Color.red(px) > Color.green(px)); // the server's aged copy, not the green original
    }

    @Test
    public void aiTabCartoonTurnsThePickedPhotoIntoFlatColourLevels() throws Exception {
        // The camera permission is granted first, so tapping the cartoon entry opens the camera
        // screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        FragmentActivity host = tab(IdentifyAiAuditFragment.newInstance());
        host.findViewById(R.id.iv_cartoon).performClick();
        Intent camera = shadowOf(host).getNextStartedActivity();
        // 10 is the type the cartoon entry passes, and it is also used when the cartoon screen is
        // started directly further down.
        assertEquals(10, camera.getIntExtra("IDENTIFY_TYPE", 0));
        TransformCameraActivity screen = Robolectric.buildActivity(TransformCameraActivity.class, camera).setup().get();
        screen.onActivityResult(4000, Activity.RESULT_OK, picked());
        // The picked photo goes to the face server, and result waits until the transformed image
        // is shown.
        int px = pixel(shown(result(screen), R.id.iv_result));
        // green (34,170,51) in four levels a channel: (0,170,0)
        assertTrue(Color.red(px) < 30 && Color.blue(px) < 30 && Color.green(px) > 140);
    }

    @Test
    public void pickingACartoonStyleShowsItsSamplePairAfterTheLoadingBar() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Type 10 opens the cartoon variant; no photo is picked in this test.
        TransformCameraActivity.start(host, 10);
        TransformCameraActivity screen = Robolectric.buildActivity(TransformCameraActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        row(screen.findViewById(R.id.rv_content), 2).performClick(); // style 3
        // Tapping a style alone makes the screen start the result page after its loading bar, so
        // the wait polls for the started Intent.
        Intent next = RecognitionTest.await(() -> shadowOf(screen).getNextStartedActivity());
        Activity sample = Robolectric.buildActivity(PhotoResultActivity.class, next).setup().get();
        android.content.res.Resources res = sample.getResources();
        // Bitmap.sameAs compares size, config and every pixel. Row position 2 must therefore map
        // to the style 3 sample and its cartoon counterpart.
        assertTrue(shown(sample, R.id.iv_original).sameAs(BitmapFactory.decodeResource(res, R.drawable.pub_identify_4_sample_3)));
        assertTrue(shown(sample, R.id.iv_result).sameAs(BitmapFactory.decodeResource(res, R.drawable.pub_identify_4_sample_cartoon_3)));
    }

    @Test
    public void aFaceRequestWhoseBodyDiffersFromTheSignedOneIsRefused() throws Exception {
        // The current time string goes into the signature as the request's timestamp.
        String now = com.blankj.utilcode.util.TimeUtils.getNowString();
        // One-element arrays let the anonymous callbacks store a result that the test reads later.
        BaiduHeaderInfo[] header = new BaiduHeaderInfo[1];
        // The body signed here asks for age 20, and the callback hands back the signed header.
        ApiRequester.getInstance().sendSignedRequest("ft", "ft.tencentcloudapi.com", "ap-guangzhou", "ChangeAgePic", "2020-03-04",
                now, "{\"AgeInfos\":[{\"Age\":20}]}", new CallbackService.RequestCallback<BaiduHeaderInfo>() {
                    public Class<BaiduHeaderInfo> getClazz() { return BaiduHeaderInfo.class; }
                    public void onSuccess(BaiduHeaderInfo h) { header[0] = h; }
                    public void onError(String message) { }
                });
        ApiError[] error = new ApiError[1];
        // The header signed for the age 20 body is sent with a body asking for age 60. The
        // signature therefore no longer matches what is sent, and the server's error code is
        // expected back.
        ApiRequester.getInstance().requestAsync(RecognitionTest.await(() -> header[0]), "{\"AgeInfos\":[{\"Age\":60}]}", new BitmapDecoder(),
                new ActionRequest<ImageResult>() {
                    public void onSuccess(ImageResult result) { }
                    public void onError(ApiError e) { error[0] = e; }
                });
        assertEquals("AuthFailure.SignatureFailure", RecognitionTest.await(() -> error[0]).getCode());
    }

    /** Opens the red-envelope screen as the router does, picks a photo and waits for the find's dialog. */
    private static DialogFragment redEnvelopeFind(ScanRedEnvelopeActivity[] screen) throws Exception {
        // The screen is built without an Intent, then fed a picked photo.
        screen[0] = Robolectric.buildActivity(ScanRedEnvelopeActivity.class).setup().get();
        screen[0].onActivityResult(4000, Activity.RESULT_OK, picked());
        // Polls both dialog tags, because a find ends in either the rare or the common dialog.
        // Null from both keeps the wait going, since casting null is allowed.
        return RecognitionTest.await(() -> {
            Fragment f = screen[0].getSupportFragmentManager().findFragmentByTag("rareItem");
            return (DialogFragment) (f != null ? f : screen[0].getSupportFragmentManager().findFragmentByTag("commonItem"));
        });
    }

    /**
     * Takes the last row loadAll returns as the newest find. An empty table makes get(-1) throw.
     */
    private static RareBean latestFind() {
        List<RareBean> all = HistoryDbManager.getInstance().getRareDao().loadAll();
        return all.get(all.size() - 1);
    }

    @Test
    public void redEnvelopeFirstFindIsRareAndPaysTheServersAward() throws Exception {
        UserInfo user = new UserInfo();
        user.userId = "1"; // as the start-up device login leaves it
        // With a user id set, confirming a rare find goes on to the award rather than the Alipay
        // binding.
        CoinManager.getInstance().setConfig(user);
        ScanRedEnvelopeActivity[] screen = new ScanRedEnvelopeActivity[1];
        DialogFragment find = redEnvelopeFind(screen);
        // With no earlier finds, the first scan has to come out rare, and the stored row must
        // agree.
        assertEquals("rareItem", find.getTag());
        assertTrue(latestFind().isRare());
        // Confirming the rare dialog requests the award from the server, so the award dialog is
        // awaited.
        find.getView().findViewById(R.id.tv_confirm).performClick();
        DialogFragment award = RecognitionTest.await(() -> (DialogFragment) screen[0].getSupportFragmentManager().findFragmentByTag("awardSuccess"));
        assertFalse(((TextView) award.getView().findViewById(R.id.tv_money)).getText().toString().isEmpty());
    }

    @Test
    public void redEnvelopeRareFindAsksASignedOutUserToBindAlipay() throws Exception {
        // A UserInfo with no user id set counts as signed out for this flow.
        CoinManager.getInstance().setConfig(new UserInfo());
        ScanRedEnvelopeActivity[] screen = new ScanRedEnvelopeActivity[1];
        // The check follows the click directly, so the binding dialog has to be added without any
        // wait.
        redEnvelopeFind(screen).getView().findViewById(R.id.tv_confirm).performClick();
        assertTrue(screen[0].getSupportFragmentManager().findFragmentByTag("bindAlipay") instanceof BindAlipayDialog);
    }

    @Test
    public void redEnvelopeFindsAreCommonOnceTenRareOnesWereFoundToday() throws Exception {
        // Clearing the first-scan flag keeps the first-find rule from forcing a rare result, so
        // only the daily count decides.
        MMKV.defaultMMKV().encode("FIRST_SCAN_RARE_THING", false);
        // Ten rare rows stamped with the current time fill today's rare quota, so the next find
        // must be common.
        for (int i = 0; i < 10; i++) {
            RareBean rare = new RareBean();
            rare.setRare(true);
            rare.setDateTime(System.currentTimeMillis());
            HistoryDbManager.getInstance().getRareDao().insert(rare);
        }
        assertEquals("commonItem", redEnvelopeFind(new ScanRedEnvelopeActivity[1]).getTag());
        assertFalse(latestFind().isRare());
    }

    /** Review mode's identify tab: the start button opens the camera for the type chosen (animal, tapped to plant); the history lists the result. */
    @Test
    public void reviewModeHistoryListsTheSavedIdentifyResult() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        FragmentActivity host = tab(IdentifyAuditFragment.newInstance());
        // Tapping the type name switches the chosen type from animal to plant before the start
        // button is pressed.
        host.findViewById(R.id.tv_current_type_name).performClick();
        host.findViewById(R.id.tv_identify).performClick();
        Intent camera = shadowOf(host).getNextStartedActivity();
        assertEquals(AuditIdentifyActivity.class.getName(), camera.getComponent().getClassName());
        // 4 is the type the tab passes once plant is chosen; the result page below is started with
        // the same value.
        assertEquals(4, camera.getIntExtra("IDENTIFY_TYPE", 0));
        File photo = picture();
        // The photo's bytes are Base64-encoded, then URL-encoded as the image form field, the form
        // the plant endpoint reads.
        String form = "image=" + URLEncoder.encode(Base64Util.encode(java.nio.file.Files.readAllBytes(photo.toPath())), "UTF-8");
        // the plant found in the photo, cached as the review-mode identify screen hands it to its result page
        MemoryCache.getInstance().put("AUDIT_IDENTIFY_IMG_DATA", new AdCallbacks().parse(HttpRequests.postForm(
                "https://aip.baidubce.com/rest/2.0/image-classify/v1/plant", BaiduAiStandIn.issueToken(2), form)));
        // The result page is started with the photo path and the same type; building it saves the
        // record that the history shows.
        AuditResultActivity.start(host, photo.getPath(), 4);
        Robolectric.buildActivity(AuditResultActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        RecyclerView history = host.findViewById(R.id.rv_history);
        // Waits until the top history row is bound and the newest stored record's label is this
        // photo's path, so a row left from an earlier record is not read.
        TextView name = RecognitionTest.await(() -> {
            View top = row(history, 0);
            return top != null && photo.getPath().equals(HistoryDbManager.getInstance().getAllDates().get(0).getLabel())
                    ? (TextView) top.findViewById(R.id.tv_name_value) : null;
        });
        assertEquals("绿萝", name.getText().toString());
    }

    /** Review mode's scan: a token that cannot be renewed (the app's server is unreachable) closes the spinner of the confirmed crop. */
    @Test
    public void reviewModeScanClosesItsSpinnerWhenTheTokenCannotBeRenewed() throws Exception {
        // RecognitionTest.apiUnreachable makes the app's server unreachable, so the token renewal
        // after confirm fails.
        RecognitionTest.apiUnreachable();
        IdentifyCameraActivity camera = Robolectric.buildActivity(IdentifyCameraActivity.class).setup().get();
        camera.onActivityResult(4000, Activity.RESULT_OK, picked());
        camera.findViewById(R.id.tv_confirm).performClick();
        // The wait ends on the failure toast; idling afterwards runs the posted work that removes
        // the loading dialog.
        RecognitionTest.await(() -> org.robolectric.shadows.ShadowToast.getLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(camera.getSupportFragmentManager().findFragmentByTag("loading"));
    }

    /** Review mode's scan: an album pick that no longer holds a picture gives no crop to save; confirming it closes the spinner. */
    @Test
    public void reviewModeScanClosesItsSpinnerWhenTheCropCannotBeSaved() throws Exception {
        IdentifyCameraActivity camera = Robolectric.buildActivity(IdentifyCameraActivity.class).setup().get();
        // The pick points at media store image 41, which the test's content resolver holds no
        // picture for, so no crop can be made from it.
        camera.onActivityResult(4000, Activity.RESULT_OK, new Intent().setData(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 41)));
        camera.findViewById(R.id.tv_confirm).performClick();
        // Passes once the loading fragment is gone; if the spinner stayed open, the wait would
        // time out.
        RecognitionTest.await(() -> camera.getSupportFragmentManager().findFragmentByTag("loading") == null ? true : null);
    }

    @Test
    public void reviewModeScanCropsThePhotoShowsTheFindAndStopsAtTheDailyLimit() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        FragmentActivity host = tab(ScanAuditFragment.newInstance());
        RecyclerView entries = host.findViewById(R.id.rv_content);
        // Tapping the first entry shows a prompt dialog in the scan tab's child fragment manager,
        // whose operation button then opens the camera.
        row(entries, 0).performClick();
        Fragment scanTab = host.getSupportFragmentManager().getFragments().get(0);
        ((DialogFragment) scanTab.getChildFragmentManager().getFragments().get(0)).getView().findViewById(R.id.tv_operation).performClick();
        IdentifyCameraActivity camera = Robolectric.buildActivity(IdentifyCameraActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        camera.onActivityResult(4000, Activity.RESULT_OK, picked());
        camera.findViewById(R.id.tv_confirm).performClick();
        // After the crop is confirmed, the wait ends when the recognition result screen is
        // started.
        Intent next = RecognitionTest.await(() -> shadowOf(camera).getNextStartedActivity());
        Activity result = Robolectric.buildActivity(AuditScanResultActivity.class, next).setup().get();
        assertEquals("植物", ((TextView) result.findViewById(R.id.tv_name)).getText().toString());
        // Fifteen records of type 2 stamped now are inserted to reach the daily scan limit before
        // the next entry is tapped.
        for (int i = 0; i < 15; i++) {
            IdentifyRecord record = new IdentifyRecord();
            record.setType(2);
            record.setRecordTime(System.currentTimeMillis());
            HistoryDbManager.getInstance().getRecordDao().insert(record);
        }
        // A second entry is tapped once the limit is reached.
        row(entries, 1).performClick();
        // Idling runs any posted work, so the checks below see its final state.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(scanTab.getChildFragmentManager().getFragments().isEmpty()); // no camera prompt: limit reached
        // A null next Intent confirms no camera screen was started after the limit.
        assertNull(shadowOf(host).getNextStartedActivity());
    }
}
