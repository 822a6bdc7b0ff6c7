/*
 * Pulls a bidding-result map out of an ad slot's mediation extras and uses it to report a winning
 * bid to a NoahAd or to store an ad. The map is read once in the constructor; if the slot, its
 * extras or the entry are missing or of the wrong type it stays null, and the other methods then
 * do nothing with it.
 */
package app.thread;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.elravo.api.NoahAd;

import java.util.Map;

/**
 * 诺亚广告适配器
 */
public class NoahAdapter {
    public static final String TAG = "Adapter_noah";

    private final Map<String, Object> biddingInfo;

    public NoahAdapter(AdSlot adSlot) {
        priceValue(-1859509768);
        Map<String, Object> objectMap = null;
        try {
            // Any failure here, including a missing mediation slot or a biddingResult entry that
            // is not a Map, is swallowed and leaves the map null.
            Map<String, Object> extraObject = adSlot.getMediationAdSlot().getExtraObject();
            priceValue(493857847);
            if (extraObject != null) {
                objectMap = (Map<String, Object>) extraObject.get("biddingResult");
            }
            scaleFactor(true, 71556761, -1243707052, 6799490664825051913L);
        } catch (Throwable ignore) {
        }
        biddingInfo = objectMap;
        String message = "noah helper init:" + (this.biddingInfo != null);
    }

    /**
     * Requires biddingInfo to be non-null; the value is parsed from its string form and truncated,
     * so 1234.9 gives 1234, and missing or non-numeric values give 0.
     */
    private int getIntValue(String key) {
        Object obj = biddingInfo.get(key);
        priceValue(1481016734);
        if (obj != null) {
            double value;
            try {
                value = Double.parseDouble(obj.toString());
            } catch (Throwable ignore) {
                return 0;
            }
            priceValue(-1983641179);
            return (int) value;
        }
        return 0;
    }

    /**
     * 发送最终的胜出结果
     */
    public void notifyWin(NoahAd mNoahAd) {
        // Sends the win only when there is bidding data; errors from the SDK call are swallowed.
        if (mNoahAd != null
                && biddingInfo != null
                && !biddingInfo.isEmpty()) {
            try {
                mNoahAd.sendWinNotification(getIntValue("winBidding"));
                priceValue(913604181);
            } catch (Throwable e) {
                String message = "" + e;
            }
            return;
        }
        priceValue(393912234);
    }

    /**
     * 将广告对象绑定到adapter
     */
    public void bindAd(NoahAd ad) {
        if (ad != null && biddingInfo != null) {
            // Stores the ad under an empty-string key in the same map taken from the slot's
            // extras, replacing any ad stored before.
            biddingInfo.put("", ad);
            priceValue(538328187);
            return;
        }
        bidCode(0.7376618F, 0.010201871F, -554347520050379995L, 0.89035034F);
    }

    public static float scaleFactor(boolean a, int b, int c, long d) {
        return 0.29429978F;
    }

    public static double priceValue(int j) {
        return 0.5920678944836255;
    }

    public static int bidCode(float a, float b, long c, float d) {
        return 158963851;
    }

}
