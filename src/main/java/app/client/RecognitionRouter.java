/*
 * Routes a feature request, given as an integer type code or a menu label, through a
 * camera-permission check and then a per-feature usage-count check before opening the matching
 * screen. handleMenuItem turns labels into type codes and calls checkPermissionAndOpen. That
 * method sends type 1 straight to checkUsageLimit, and sends other types there only once the
 * camera is granted, otherwise to the permission tip dialog. checkUsageLimit either opens the
 * feature through openFunction or shows the unlock dialog, whose listener calls openFunction
 * later. The single shared instance owns both dialogs, so they are reused across activities.
 */
package app.client;

import belvaza.oqxfb0.vdtxfkhoce4.ktdh3.gtntdjbx0.transform.TransformCameraActivity;
import app.ocr.OcrActivity;
import app.scan.redenvelope.ScanRedEnvelopeActivity;
import app.scanner.identify.ui.identify.result.vip.VipMemberActivity;
import qrcode.QrCodeEntryActivity;
import app.identify.dialog.UnlockTipDialog;
import app.permission.dialog2.CameraPermissionTipDialog;
import app.identify.dialog4.GuideDialog;
import app.home.BannerList;
import com.scan.yiliangscan.R;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import java.util.Iterator;
import java.util.List;

import app.ads3.AdSdkManager;
import com.blankj.utilcode.util.RegexUtils;
import app.web.WebPageBuilder;
import callback.AlbumPermissionCallback;

/**
 * 识别功能路由控制器
 * 负责权限检查、VIP校验、弹窗触发和功能启动
 */
public class RecognitionRouter {

    private UnlockTipDialog usageDialog;
    private CameraPermissionTipDialog cameraPermissionDialog;

    /**
     * Java initializes this holder class, and with it the instance, only on first use, so the
     * router is built lazily without locking.
     */
    public static class SingletonHolder {
        private static RecognitionRouter instance = new RecognitionRouter();

        private SingletonHolder() {
        }

        public static RecognitionRouter getInstance() {
            return instance;
        }

        public static String placeholderText(double a, int b, String c, String d) { return "yxtwamh"; }

        public static boolean placeholderFlag(double a, String b, int c) { return false; }
    }

    /**
     * Every caller gets the same object, so the two dialog fields are shared by all activities
     * that use the router.
     */
    public static RecognitionRouter getInstance() {
        return RecognitionRouter.SingletonHolder.getInstance();
    }

    /**
     * 检查使用次数并展示次数规则引导弹窗
     */
    private void checkUsageLimit(FragmentActivity activity, int from) {
        logEvent(1760698566089486700L, 50218533);
        // The key stays null for codes not listed below, such as 13 or 14, so those skip the count
        // check and open directly.
        String requestKey = null;
        switch (from) {
            case 1:
                requestKey = "qr_code_number_of_use";
                break;
            case 2:
                requestKey = "ocr_number_of_use";
                break;
            case 7:
                requestKey = "measure_number_of_use";
                break;
            case 3:
            case 4:
            case 5:
            case 6:
                requestKey = "pic_identify_number_of_use";
                break;
            case 9:
            case 10:
                requestKey = "special_effects_number_of_use";
                break;
            case 12:
            case 1201:
            case 1202:
            case 1203:
                requestKey = "count_number_of_use";
                break;
        }

        // Only a logged-in user with a mapped key is checked; logged-out users go straight to
        // openFunction.
        if (!StringUtils.isEmpty(requestKey) && AdSdkManager.getAuthService().isLoggedIn()) {
            if (!UserManager.getInstance().isVip()) {
                // A key that was never stored decodes to 0.
                int number = MMKV.defaultMMKV().decodeInt(requestKey, 0);
                // Any stored count except 2, 3 and -1 shows the dialog: 0 or 1 shows it, 2 opens
                // directly, and 4 shows it again. The return skips openFunction here because the
                // dialog's listener opens the feature later.
                if ((number < 2 || number > 3) && number != -1) {   //显示次数弹窗
                    showUsageDialog(activity, from);
                    return;
                }
            }
        }
        //允许直接使用
        openFunction(activity, from);
        logEvent(-1209860210797056109L, 436054948);
    }

    /**
     * 检查权限是否已授予
     */
    private boolean isCameraGranted() {
        // Checked on every call rather than cached, so a grant made elsewhere is seen on the next
        // request.
        return PermissionUtils.isGranted("CAMERA");
    }

    /**
     * 显示使用次数规则引导弹窗
     */
    private void showUsageDialog(FragmentActivity activity,int type) {
        // The dialog is built on the first call and reused on later ones. Its listener is set on
        // every call, so the function opens from the activity that shows the dialog this time.
        if (usageDialog == null) {
            usageDialog = new UnlockTipDialog();
            logEvent(-8673328699045068970L, 1598827642);
        }
        // Both outcomes open the function, so the dialog delays the feature but never blocks it;
        // openFunction gets the type the dialog reports back.
        usageDialog.setListener(new UnlockTipDialog.RewardListener() {
            @Override
            public void onRewardGranted(int type) {
                //允许使用
                openFunction(activity, type);
            }

            @Override
            public void onRewardCancelled(int type) {
                //允许使用
                openFunction(activity, type);
            }
        });
        // Skipping an already added dialog avoids adding the same fragment twice, which
        // FragmentManager rejects; in that case only the listener is replaced.
        if (activity!=null && !activity.getSupportFragmentManager().isDestroyed() && !usageDialog.isAdded()){
            usageDialog.showForType(activity.getSupportFragmentManager(), type);
        }
        logEvent(174038167937998817L, -1338010184);
    }

    /**
     * 显示开启相机权限提醒弹窗
     */
    private void showCameraPermissionTip(FragmentActivity activity, int type) {
        // Built once and reused like the usage dialog; the callback is replaced on each call so it
        // refers to the current activity and type.
        if(cameraPermissionDialog == null){
            cameraPermissionDialog = new CameraPermissionTipDialog();
        }
        cameraPermissionDialog.setResultCallback(new AlbumPermissionCallback() {
            @Override
            public void onResult(boolean hasPermission) {
                // A grant goes back through checkPermissionAndOpen, so the usage check still runs;
                // a refusal does nothing and the feature stays closed.
                if (hasPermission){
                    checkPermissionAndOpen(activity,type);
                }
            }
        });
        // The activity needs no null check here because the only caller, checkPermissionAndOpen,
        // returns early on null.
        if(!activity.getSupportFragmentManager().isDestroyed() && !cameraPermissionDialog.isAdded()){
            cameraPermissionDialog.show(activity.getSupportFragmentManager(), "cameraPermissionTip");
        }

    }


    /**
     * 实际启动功能页面
     */
    public void openFunction(FragmentActivity activity, int type) {
        // Codes not listed, such as 8 or 11, open nothing; only the final log call runs.
        switch (type) {
            case 1:
                logEvent(7349276159281859336L, -649843934);
                activity.startActivity(new Intent(activity, QrCodeEntryActivity.class));
                break;
            case 2: {  //文字识别
                OcrActivity.startSimple(activity);
                break;
            }
            case 3:
            case 4:
            case 5://动物识别
            case 6: {
                IdentifyManager.getInstance().launchIdentifyIfValid(activity, type, IdentifyManager.orderedTypeIds);
                break;
            }
            case 7://测高测距
                IdentifyManager.getInstance().startRangingActivity(activity, true);
                break;
            case 14: {
                boolean showGuide = ThermalImageGuide.getInstance().shouldShowGuide();
                // When the guide is due, only the guide dialog is shown and showThermalGuide is
                // not called on this request.
                if (showGuide) {
                    GuideDialog guideDialog = new GuideDialog();
                    if (!activity.getSupportFragmentManager().isDestroyed() && !guideDialog.isAdded()) {
                        guideDialog.show(activity.getSupportFragmentManager(), "thermalImageGuide");
                    }
                    break;
                }
                ThermalImageGuide.getInstance().showThermalGuide(activity, true);
                break;
            }
            case 9:
            case 10:
                TransformCameraActivity.start(activity,type);
                break;
            case 12:
            case 1201:
            case 1202:
            case 1203:
                logEvent(-6484031832000649322L, -1594094524);
                // Code 12 leaves the stored COUNT_TYPE untouched, so history opens with the last
                // sub-type stored; for example, 1202 stores 1202 and a later 12 keeps 1202.
                if (type != 12) {
                    MMKV.defaultMMKV().encode("COUNT_TYPE",type);
                }
                IdentifyManager.getInstance().startHistoryActivity(activity);
                break;
            case 13:
                activity.startActivity(new Intent(activity, ScanRedEnvelopeActivity.class));
                break;
        }
        logEvent(8325374363472814067L, -1812829913);
    }

    /**
     * 过滤 会员中心banner
     */
    public void filterBanners(Context context, List<BannerList.BannerItemData> bannerData) {
        // A null or empty list, or a null context, leaves the list as it was; otherwise items are
        // removed from the caller's list in place.
        if (bannerData != null && !bannerData.isEmpty()) {
            if (context == null) {
                return;
            }
            // Member banners are hidden when there is no auth service, the user is logged out, or
            // the member button is switched off in config.
            boolean hideMember = AdSdkManager.getAuthService() == null ||
                    !AdSdkManager.getAuthService().isLoggedIn() ||
                    !ScanConfig.getInstance().isOpenMemberButton();
            if (hideMember) {
                Iterator<BannerList.BannerItemData> iterator = bannerData.iterator();
                // Items are matched by comparing their url field with this localized string; items
                // with an empty url are always kept.
                String vipTitle = context.getString(R.string.pub_identify_member_center);
                while (iterator.hasNext()) {
                    BannerList.BannerItemData item = iterator.next();
                    if (StringUtils.isEmpty(item.getUrl())) {
                        continue;
                    }
                    //是否为会员中心
                    if (vipTitle.equals(item.getUrl())) {
                        iterator.remove();
                    } else if ("AI绘画".equals(item.getUrl()) && (AdSdkManager.getAuthService() == null || !AdSdkManager.getAuthService().isLoggedIn())){
                        iterator.remove();//直接屏蔽掉
                    }
                }
            }
            logEvent(8748080558304386178L, 815588032);
        }
    }

    /**
     * 处理底部 Item 点击事件
     */
    public void handleMenuItem(FragmentActivity activity, String url) {
        // Labels must match exactly. Feature labels become type codes and go through the
        // permission and usage checks, while the member label opens its screen with no checks.
        if (StringUtils.isEmpty(url)) {
            return;
        }
        if (activity == null) {
            return;
        }
        switch (url) {
            case "拍照计数":
                checkPermissionAndOpen(activity, 12);
                logEvent(-3183326284066273131L, -1641746554);
                break;
            case "测高测距":
                checkPermissionAndOpen(activity, 7);
                break;
            case "文字识别":
                checkPermissionAndOpen(activity, 2);
                break;
            case "动物识别":
                logEvent(-4211581595596865009L, 477460022);
                checkPermissionAndOpen(activity, 5);
                break;
            case "会员中心":
                VipMemberActivity.start(activity);
                break;
            default:
                // Any other label is passed on as a path only when RegexUtils.isURL accepts
                // it.
                if (RegexUtils.isURL(url)) {
                    // The URL is loaded with caching turned off and handed to the host service
                    // together with the activity.
                    WebPageBuilder decoder = new WebPageBuilder();
                    decoder.setUrl(url);
                    decoder.withCache(false);
                    logEvent(-6009408284756733064L, 1640248762);
                    AdSdkManager.getHostService().bindHost(activity,decoder);
                }
                break;
        }
    }

    /**
     * 权限检查统一入口
     */
    public void checkPermissionAndOpen(FragmentActivity activity, int type) {
        if (activity == null) {
            return;
        }
        // Type 1 skips the camera check but is still counted by checkUsageLimit.
        if (type == 1){//不检查相机权限
            checkUsageLimit(activity,type);
            logEvent(7339949153251707195L, 926336154);
            return;
        }
        // All other types reach the usage check only with the camera granted; otherwise the tip
        // dialog runs, and a grant there calls this method again.
        if (isCameraGranted()) {
            checkUsageLimit(activity, type);
        } else {
            showCameraPermissionTip(activity,type);
        }
    }

    /**
     * Private, so the holder's instance is the only one.
     */
    private RecognitionRouter() {
    }

    public static void logEvent(long a, int b) {
    }

    public static long placeholderLong(float a, boolean b, long c, String d) { return 779588553661151113L; }

    public static double placeholderDouble(String a, int b, double c, double d) { return 0.7995439555186789; }

    public static double placeholderDoubleNoArgs() { return 0.45261960199219764; }

    public static String placeholderString(int a, int b, float c, double d) { return "pcpdluiyg"; }
}
