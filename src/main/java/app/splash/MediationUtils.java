package app.splash;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/** Reads which network and price filled a GroMore (mediation) ad. */
public class MediationUtils {

    /** The eCPM info of the network whose ad is shown; null for an ad without mediation info. */
    public static MediationAdEcpmInfo getEcpmInfo(Object ad) {
        MediationBaseManager manager = managerOf(ad);
        return manager == null ? null : manager.getShowEcpm();
    }

    /** The shown network's eCPM info, or else the best one the mediation loaded. */
    public static MediationAdEcpmInfo findEcpmInfo(Object ad) {
        MediationBaseManager manager = managerOf(ad);
        if (manager == null) {
            return null;
        }
        MediationAdEcpmInfo info = manager.getShowEcpm();
        return info != null ? info : manager.getBestEcpm();
    }

    /** The request id that identifies one loaded ad (also inside an AdResult); null when unknown. */
    public static String getIdentity(Object ad) {
        MediationAdEcpmInfo info = findEcpmInfo(ad instanceof AdResult ? ((AdResult<?>) ad).get() : ad);
        return info == null ? null : info.getRequestId();
    }

    /** The eCPM of a loaded ad (also inside an AdResult); null when unknown. */
    public static String getEcpm(Object ad) {
        MediationAdEcpmInfo info = findEcpmInfo(ad instanceof AdResult ? ((AdResult<?>) ad).get() : ad);
        return info == null ? null : info.getEcpm();
    }

    private static MediationBaseManager managerOf(Object ad) {
        if (ad instanceof CSJSplashAd) {
            return ((CSJSplashAd) ad).getMediationManager();
        } else if (ad instanceof TTFeedAd) {
            return ((TTFeedAd) ad).getMediationManager();
        } else if (ad instanceof TTNativeExpressAd) {
            return ((TTNativeExpressAd) ad).getMediationManager();
        } else if (ad instanceof TTFullScreenVideoAd) {
            return ((TTFullScreenVideoAd) ad).getMediationManager();
        }
        return null;
    }
}
