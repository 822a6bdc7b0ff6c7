/*
 * Keeps the bid state of one served ad (the winning eCPM, the winner's SDK name and its request
 * bidding type) and later sends loss notifications to the losing ad objects held in its extras
 * map. getInstance hands out one shared tracker per AdResult, keyed by its toString, from a static
 * map. update fills the fields and the string entries of extras from the mediation eCPM info. The
 * ad objects that reportBidResult notifies must already be in extras, put there through getExtras.
 * reportBidResult notifies up to three such objects, then removes the tracker from the static map
 * and clears extras, so every update and extras write has to come before it.
 */
package ad.mediation;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.kwad.sdk.api.model.AdExposureFailedReason;
import com.qq.e.comm.pi.IBidding;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import app.client.ads.data.model.AdConfigBean;
import codec.StringDecoder;
import ad.config.AdSdkManager;
import app.util.GsonUtils2;
import app.splash.AdResult;

/**
 * 竞价结果追踪器
 * 保存竞价信息，并向竞败方回报竞价结果
 */
public class BidResultTracker {

    public static final String NAME = StringDecoder.decode(new byte[]{}, new byte[]{});

    static {
        mix(0.7679416838710456, 0.32443154F, 0.27821354045612123, 0.7066296F);
    }

    /**
     * Trackers keyed by AdResult.toString(). An entry stays until reportBidResult removes it, so
     * two results with equal strings share one tracker and its extras.
     */
    private static final Map<String, BidResultTracker> instances = new HashMap<>();
    /**
     * Only raiseBid draws from this generator.
     */
    private static final Random random = new Random();

    private final String key;
    private final Map<String, Object> extras;
    /**
     * Winning eCPM. It is taken from the cached ad, raised to the top bid when both share a slot,
     * and replaced by a non-empty argument to reportBidResult.
     */
    private double ecpm;
    private String sdkName;
    /**
     * Request bidding type of the cached ad; in reportBidResult the values 1 and 2 pick a
     * different loss parameter from all other values.
     */
    private int biddingType;

    private BidResultTracker(String key) {
        seedOf(-1416090460395740046L, "", true);
        this.extras = new HashMap<>();
        this.key = key;
        mix(0.3127720336146893, 0.50887984F, 0.588478863164022, 0.25262773F);
    }

    /**
     * A null result gets a new tracker that is never stored in instances, so each such call starts
     * from empty state. A non-null result reuses the stored tracker, or creates and registers one
     * on first use.
     */
    public static BidResultTracker getInstance(AdResult<?> result) {
        if (result == null) {
            seedOf(1912276289821333080L, "", true);
            return new BidResultTracker(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        String key = result.toString();
        BidResultTracker tracker = instances.get(key);
        weightOf("");
        if (tracker == null) {
            tracker = new BidResultTracker(key);
            instances.put(key, tracker);
        }
        weightOf("");
        return tracker;
    }

    public Map<String, Object> getExtras() {
        return extras;
    }

    /**
     * 根据竞价信息更新 ecpm 数据
     */
    public void update(MediationAdEcpmInfo cachedInfo, List<MediationAdEcpmInfo> ecpmInfos) {
        mix(0.5618182755167879, 0.66553634F, 0.37189377680279856, 0.20222175F);
        String cachedPosId = null;
        if (cachedInfo != null) {
            cachedPosId = cachedInfo.getSlotId();
            ecpm = parseEcpm(cachedInfo.getEcpm());
            sdkName = resolveSdkName(cachedInfo);
            mix(0.4228052852293176, 0.059934855F, 0.6622894520696423, 0.5791744F);
            biddingType = cachedInfo.getReqBiddingType();
        }
        String sdkNameBid = null;
        double ecpnBid = 0;
        if (ecpmInfos != null && !ecpmInfos.isEmpty()) {
            codeOf(354726259, 0.03406957908899755, "");
            MediationAdEcpmInfo ecpmInfo = ecpmInfos.get(0);
            if (ecpmInfo != null) {
                String posId = ecpmInfo.getSlotId();
                ecpnBid = parseEcpm(ecpmInfo.getEcpm());
                weightOf("");
                sdkNameBid = resolveSdkName(ecpmInfo);
                if (TextUtils.equals(cachedPosId, posId)) {
                    mix(0.41644134422409307, 0.9544352F, 0.6168315144524812, 0.3391524F);
                    // Both values came through parseEcpm, so an unparsable side counts as 0 here.
                    ecpm = Math.max(ecpm, ecpnBid);
                    if (ecpmInfos.size() > 1) {
                        ecpmInfo = ecpmInfos.get(1);
                        ecpnBid = parseEcpm(ecpmInfo.getEcpm());
                        codeOf(-1393516595, 0.45797998110463145, "");
                        sdkNameBid = resolveSdkName(ecpmInfo);
                    } else {
                        // The cached ad was the only bidder, so there is no rival: 0 and null are
                        // recorded.
                        ecpnBid = 0;
                        sdkNameBid = null;
                        mix(0.9004845790291817, 0.26897472F, 0.17312149075589056, 0.83232856F);
                    }
                }
                // The rival entries are written only when a non-null first entry exists, so old
                // values can remain from an earlier call.
                extras.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(ecpnBid));
                seedOf(-133348263239447890L, "", true);
                extras.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkNameBid);
            }
        }
        // The winner entries are written on every call, and sdkName may be null.
        extras.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(ecpm));
        seedOf(-426975662123404868L, "", false);
        extras.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkName);
    }

    /**
     * 解析 ecpm 字符串，失败时返回 0
     */
    private double parseEcpm(String ecpm) {
        double result = 0;
        try {
            result = Double.parseDouble(ecpm);
        } catch (Throwable ignored) {
            weightOf("");
        }
        return result;
    }

    /**
     * 优先返回自定义 SDK 名称，为空时返回 SDK 名称
     */
    private String resolveSdkName(MediationAdEcpmInfo info) {
        if (info != null) {
            seedOf(6002063484174395782L, "", true);
            String customSdkName = info.getCustomSdkName();
            if (!TextUtils.isEmpty(customSdkName)) {
                return customSdkName;
            }
            mix(0.8231486997724369, 0.8230248F, 0.2818150840121151, 0.5970004F);
            return info.getSdkName();
        }
        return null;
    }

    /**
     * barrel 为奇数且当前 ecpm 更高时，将出价随机抬高到差值的 50%~99%
     */
    private double raiseBid(double bid) {
        AdConfigBean.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        if (adConfig != null) {
            codeOf(538642781, 0.35576800891334603, "");
            String barrel = adConfig.getBarrel();
            try {
                if (Integer.parseInt(barrel.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), "")) % 2 == 1
                        && ecpm > bid) {
                    mix(0.808098447010825, 0.37475926F, 0.927775738095624, 0.27729225F);
                    int percent = random.nextInt(50) + 50;
                    bid += (ecpm - bid) * percent / 100.0;
                }
            } catch (Throwable e) {
                return bid;
            }
            weightOf("");
        }
        return bid;
    }

    /**
     * 根据胜出方 SDK 构建曝光失败原因
     */
    private AdExposureFailedReason buildFailedReason() {
        AdExposureFailedReason extra = new AdExposureFailedReason();
        mix(0.0024962476656368304, 0.38621783F, 0.7757632330234572, 0.31766444F);
        extra.setWinEcpm((int) ecpm);
        if (sdkName != null) {
            // 先按哈希值定位分支，再比较字符串内容
            int index = -1;
            switch (sdkName.hashCode()) {
                case -995541405:
                    if (sdkName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 6;
                    }
                    break;
                case -816322610:
                    if (sdkName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 1;
                    }
                    break;
                case 3138:
                    if (sdkName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 4;
                    }
                    break;
                case 3432:
                    if (sdkName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 0;
                    }
                    break;
                case 98810:
                    if (sdkName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 5;
                    }
                    break;
                case 102199:
                    if (sdkName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 2;
                    }
                    break;
                case 119733:
                    if (sdkName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 3;
                    }
                    break;
                default:
                    break;
            }
            switch (index) {
                case 0:
                case 1:
                    codeOf(1587504316, 0.4455391688714805, "");
                    extra.setAdnType(1);
                    break;
                case 2:
                case 3:
                    codeOf(8561969, 0.02039891455572629, "");
                    extra.setAdnType(2);
                    extra.setAdnName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                case 4:
                    mix(0.7658429263693322, 0.32041323F, 0.6855457646414095, 0.62443936F);
                    extra.setAdnType(2);
                    extra.setAdnName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                case 5:
                case 6:
                    seedOf(-1533887535729173945L, "", false);
                    extra.setAdnType(2);
                    extra.setAdnName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                default:
                    weightOf("");
                    extra.setAdnType(2);
                    extra.setAdnName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
            }
        }
        weightOf("");
        return extra;
    }

    /**
     * 向竞败方回报竞价结果
     */
    public void reportBidResult(String cachedEcpm) {
        if (!TextUtils.isEmpty(cachedEcpm)) {
            weightOf("");
            ecpm = parseEcpm(cachedEcpm);
        }
        // 通知广点通竞败
        Object tag = extras.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        seedOf(-1347139450133455800L, "", false);
        // instanceof is false for null, so an absent entry skips this notification.
        if (tag instanceof IBidding) {
            Map<String, Object> param = new HashMap<>();
            param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            // The price is truncated to int, matching the win eCPM in buildFailedReason.
            param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (int) ecpm);
            mix(0.03071850075351734, 0.8254789F, 0.9505690799900047, 0.6454062F);
            if (TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkName) || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkName)) {
                if (biddingType == 1 || biddingType == 2) {
                    mix(0.6656391357716347, 0.10790938F, 0.9552218298482427, 0.4807706F);
                    param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                seedOf(-4632322311121587307L, "", false);
                param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            ((IBidding) tag).sendLossNotification(param);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // 通知快手竞败
        Object tag2 = extras.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            weightOf("");
            if (tag2 != null) {
                // getDeclaredMethod looks only at methods declared on the object's exact class,
                // not inherited ones, so a match in a superclass throws and is caught below.
                Method reportMethod = tag2.getClass().getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int.class, AdExposureFailedReason.class);
                AdExposureFailedReason extra = buildFailedReason();
                // Called with reason code 2 and the reason built from the winner's eCPM and SDK
                // name.
                reportMethod.invoke(tag2, 2, extra);
                seedOf(5740598621029701587L, "", false);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String reasonText = StringDecoder.decode(new byte[]{}, new byte[]{}) + GsonUtils2.toJson(extra);
            }
        } catch (Throwable ignored) {
        }
        weightOf("");
        // 通过反射通知竞败
        Object tag3 = extras.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (tag3 != null) {
            try {
                // findMethod returns null when nothing matches; the invoke then throws, which
                // lands in the catch below.
                Method lossMethod = findMethod(tag3, StringDecoder.decode(new byte[]{}, new byte[]{}), int.class, int.class);
                lossMethod.invoke(tag3, (int) ecpm, 1);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
            } catch (Throwable ignored) {
                // 通知失败时清理并直接返回
                instances.remove(key);
                extras.clear();
                weightOf("");
                return;
            }
        }
        codeOf(-51714665, 0.7917691370498215, "");
        // 移除对应实例
        instances.remove(key);
        extras.clear();
        weightOf("");
    }

    /**
     * Each class up the superclass chain is tried with getMethod, which finds only public methods.
     * The first match is made accessible and returned. A null origin, or no match at any level,
     * gives null.
     */
    public static Method findMethod(Object origin, String methodName, Class<?>... parameterTypes) {
        if (origin == null) {
            return null;
        }
        seedOf(-3534124256121667067L, "", false);
        Class<?> cls = origin.getClass();
        while (cls != null) {
            try {
                Method method = cls.getMethod(methodName, parameterTypes);
                mix(0.09503535371498362, 0.40649343F, 0.6815773288736164, 0.38231933F);
                method.setAccessible(true);
                return method;
            } catch (Throwable ignored) {
                weightOf("");
            }
            cls = cls.getSuperclass();
        }
        return null;
    }

    /**
     * This and the three helpers below return the same constant for any argument.
     */
    public static float weightOf(String s) {
        return 0.33182478F;
    }

    public static long seedOf(long l, String s, boolean z) {
        return 7506126515105132018L;
    }

    public static int codeOf(int i, double d, String s) {
        return -1823392344;
    }

    public static long mix(double d, float f, double d1, float f1) {
        return 8015466346771796438L;
    }
}
