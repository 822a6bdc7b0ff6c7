package com.scan.yiliangscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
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
import java.time.Duration;
import java.util.List;
import java.util.function.Supplier;

import javax.imageio.ImageIO;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

import apiserver.ApiServer;
import app.action.ActionRequest;
import app.ads3.CallbackService;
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
import identify.ui.IdentifyAuditFragment;
import parser.AdCallbacks;
import standin.BaiduAiStandIn;
import standin.FaceApiStandIn;

/** Face age/cartoon, the red-envelope game and the review-mode screens, against the loopback stand-ins. */
@ConscryptMode(ConscryptMode.Mode.OFF)
@RunWith(RobolectricTestRunner.class)
public class FaceScanTest {

    @BeforeClass
    public static void servers() throws Exception {
        ApiServer.start();
        BaiduAiStandIn.start();
        FaceApiStandIn.start();
    }

    /** An album photo, all green. */
    private static File picture() throws Exception {
        BufferedImage image = new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 200; y++)
            for (int x = 0; x < 300; x++) image.setRGB(x, y, 0x22AA33);
        File file = File.createTempFile("album", ".jpg", RuntimeEnvironment.getApplication().getCacheDir());
        ImageIO.write(image, "jpg", file);
        return file;
    }

    private static Intent picked() throws Exception {
        return new Intent().setData(Uri.fromFile(picture()));
    }

    /** Runs the main looper (its clock moving on) until the worker threads' answers give a value. */
    private static <T> T await(Supplier<T> value) throws Exception {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            T v = value.get();
            if (v != null) return v;
            Thread.sleep(30);
        }
        throw new AssertionError("no answer");
    }

    private static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private static FragmentActivity tab(Fragment fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host;
    }

    @Test
    public void faceAgeShowsTheServersSixtyYearOldCopyOfThePickedPhoto() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TransformCameraActivity.start(host, 9);
        TransformCameraActivity screen = Robolectric.buildActivity(TransformCameraActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView ages = screen.findViewById(R.id.rv_content);
        ages.scrollToPosition(5);
        row(ages, 5).performClick(); // 60
        screen.onActivityResult(4000, Activity.RESULT_OK, picked());
        Intent next = await(() -> shadowOf(screen).getNextStartedActivity());
        assertEquals(PhotoResultActivity.class.getName(), next.getComponent().getClassName());
        ImageView shown = Robolectric.buildActivity(PhotoResultActivity.class, next).setup().get().findViewById(R.id.iv_result);
        Bitmap aged = await(() -> shown.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) shown.getDrawable()).getBitmap() : null);
        int px = aged.copy(Bitmap.Config.ARGB_8888, false).getPixel(aged.getWidth() / 4, aged.getHeight() / 4);
        assertTrue(Color.red(px) > Color.green(px)); // the green photo turned sepia
    }

    @Test
    public void aFaceRequestWhoseBodyDiffersFromTheSignedOneIsRefused() throws Exception {
        String now = com.blankj.utilcode.util.TimeUtils.getNowString();
        BaiduHeaderInfo[] header = new BaiduHeaderInfo[1];
        ApiRequester.getInstance().sendSignedRequest("ft", "ft.tencentcloudapi.com", "ap-guangzhou", "ChangeAgePic", "2020-03-04",
                now, "{\"AgeInfos\":[{\"Age\":20}]}", new CallbackService.RequestCallback<BaiduHeaderInfo>() {
                    public Class<BaiduHeaderInfo> getClazz() { return BaiduHeaderInfo.class; }
                    public void onSuccess(BaiduHeaderInfo h) { header[0] = h; }
                    public void onError(String message) { }
                });
        ApiError[] error = new ApiError[1];
        ApiRequester.getInstance().requestAsync(await(() -> header[0]), "{\"AgeInfos\":[{\"Age\":60}]}", new BitmapDecoder(),
                new ActionRequest<ImageResult>() {
                    public void onSuccess(ImageResult result) { }
                    public void onError(ApiError e) { error[0] = e; }
                });
        assertEquals("AuthFailure.SignatureFailure", await(() -> error[0]).getCode());
    }

    /** Opens the red-envelope screen as the router does, picks a photo and waits for the find's dialog. */
    private static DialogFragment redEnvelopeFind(ScanRedEnvelopeActivity[] screen) throws Exception {
        screen[0] = Robolectric.buildActivity(ScanRedEnvelopeActivity.class).setup().get();
        screen[0].onActivityResult(4000, Activity.RESULT_OK, picked());
        return await(() -> {
            Fragment f = screen[0].getSupportFragmentManager().findFragmentByTag("rareItem");
            return (DialogFragment) (f != null ? f : screen[0].getSupportFragmentManager().findFragmentByTag("commonItem"));
        });
    }

    private static RareBean latestFind() {
        List<RareBean> all = HistoryDbManager.getInstance().getRareDao().loadAll();
        return all.get(all.size() - 1);
    }

    @Test
    public void redEnvelopeFirstFindIsRareAndPaysTheServersAward() throws Exception {
        UserInfo user = new UserInfo();
        user.userId = "1"; // as the start-up device login leaves it
        CoinManager.getInstance().setConfig(user);
        ScanRedEnvelopeActivity[] screen = new ScanRedEnvelopeActivity[1];
        DialogFragment find = redEnvelopeFind(screen);
        assertEquals("rareItem", find.getTag());
        assertTrue(latestFind().isRare());
        find.getView().findViewById(R.id.tv_confirm).performClick();
        DialogFragment award = await(() -> (DialogFragment) screen[0].getSupportFragmentManager().findFragmentByTag("awardSuccess"));
        assertFalse(((TextView) award.getView().findViewById(R.id.tv_money)).getText().toString().isEmpty());
    }

    @Test
    public void redEnvelopeRareFindAsksASignedOutUserToBindAlipay() throws Exception {
        CoinManager.getInstance().setConfig(new UserInfo());
        ScanRedEnvelopeActivity[] screen = new ScanRedEnvelopeActivity[1];
        redEnvelopeFind(screen).getView().findViewById(R.id.tv_confirm).performClick();
        assertTrue(screen[0].getSupportFragmentManager().findFragmentByTag("bindAlipay") instanceof BindAlipayDialog);
    }

    @Test
    public void redEnvelopeFindsAreCommonOnceTenRareOnesWereFoundToday() throws Exception {
        MMKV.defaultMMKV().encode("FIRST_SCAN_RARE_THING", false);
        for (int i = 0; i < 10; i++) {
            RareBean rare = new RareBean();
            rare.setRare(true);
            rare.setDateTime(System.currentTimeMillis());
            HistoryDbManager.getInstance().getRareDao().insert(rare);
        }
        assertEquals("commonItem", redEnvelopeFind(new ScanRedEnvelopeActivity[1]).getTag());
        assertFalse(latestFind().isRare());
    }

    @Test
    public void reviewModeHistoryListsTheSavedIdentifyResult() throws Exception {
        FragmentActivity host = tab(IdentifyAuditFragment.newInstance());
        File photo = picture();
        String form = "image=" + URLEncoder.encode(Base64Util.encode(java.nio.file.Files.readAllBytes(photo.toPath())), "UTF-8");
        // the plant found in the photo, cached as the review-mode identify screen hands it to its result page
        MemoryCache.getInstance().put("AUDIT_IDENTIFY_IMG_DATA", new AdCallbacks().parse(HttpRequests.postForm(
                "https://aip.baidubce.com/rest/2.0/image-classify/v1/plant", BaiduAiStandIn.issueToken(2), form)));
        AuditResultActivity.start(host, photo.getPath(), 4);
        Robolectric.buildActivity(AuditResultActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        RecyclerView history = host.findViewById(R.id.rv_history);
        TextView name = await(() -> {
            View top = row(history, 0);
            return top != null && photo.getPath().equals(HistoryDbManager.getInstance().getAllDates().get(0).getLabel())
                    ? (TextView) top.findViewById(R.id.tv_name_value) : null;
        });
        assertEquals("绿萝", name.getText().toString());
    }

    @Test
    public void reviewModeScanCropsThePhotoShowsTheFindAndStopsAtTheDailyLimit() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        FragmentActivity host = tab(ScanAuditFragment.newInstance());
        RecyclerView entries = host.findViewById(R.id.rv_content);
        row(entries, 0).performClick();
        Fragment scanTab = host.getSupportFragmentManager().getFragments().get(0);
        ((DialogFragment) scanTab.getChildFragmentManager().getFragments().get(0)).getView().findViewById(R.id.tv_operation).performClick();
        IdentifyCameraActivity camera = Robolectric.buildActivity(IdentifyCameraActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        camera.onActivityResult(4000, Activity.RESULT_OK, picked());
        camera.findViewById(R.id.tv_confirm).performClick();
        Intent next = await(() -> shadowOf(camera).getNextStartedActivity());
        Activity result = Robolectric.buildActivity(AuditScanResultActivity.class, next).setup().get();
        assertEquals("植物", ((TextView) result.findViewById(R.id.tv_name)).getText().toString());
        for (int i = 0; i < 15; i++) {
            IdentifyRecord record = new IdentifyRecord();
            record.setType(2);
            record.setRecordTime(System.currentTimeMillis());
            HistoryDbManager.getInstance().getRecordDao().insert(record);
        }
        row(entries, 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(scanTab.getChildFragmentManager().getFragments().isEmpty()); // no camera prompt: limit reached
        assertNull(shadowOf(host).getNextStartedActivity());
    }
}
