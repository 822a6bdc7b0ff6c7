/*
 * Keeps scan-feature settings in one shared instance: membership page and button switches, two
 * coupon amounts, a rare-goods limit and a home-page ad switch, plus the whole config parsed as
 * AdConfig2. The constructor sets defaults, and fetchConfig hands a listener to the config service
 * that overwrites the fields whenever it receives a JSON object. Getters return the fields as they
 * stand, so before any response they give the defaults. The two format methods turn the coupon
 * amounts into display strings.
 */
package app.client;

import app.model2.AdConfig2;

import app.ads3.AdSdkManager;
import app.ads3.ConfigService;

import com.blankj.utilcode.util.GsonUtils;

import java.text.DecimalFormat;

import org.json.JSONObject;

public class ScanConfig {
    private static final String CONFIG_NAME = "IdentifyFunctionConfig";

    /**
     * Stays null until a Gson parse of a received config succeeds; a failed parse keeps the
     * previous value.
     */
    private AdConfig2 response;

    private boolean membershipPage; // 是否显示会员页
    private boolean openMemberButton; // 是否显示会员按钮
    private double couponAmount; // 优惠券金额
    private double conditionalCouponAmount; // 高级优惠券

    private double rareGoodsLimit; // 稀有品展示限制
    private boolean homepageAd; // 首页广告开关

    public static ScanConfig getInstance() {
        return ScanConfig.InstanceHolder.getInstance();
    }

    /**
     * No listener is handed over when getConfigService returns null, and the fields keep their
     * current values.
     */
    public void fetchConfig() {
        if (AdSdkManager.getConfigService() != null) {
            pickCount(-1048643120, 534132210839747288L, 0.96472573F, 0.061146606735446585);
            AdSdkManager.getConfigService().removeConfigListener(new ConfigService.ConfigJsonListener() {
                @Override
                public void onResponse(JSONObject json) {

                    // A null object changes nothing. Missing top-level keys fall back to the
                    // constructor's defaults; keys are case-sensitive, so the ad switch is read
                    // from homepageAD.
                    if (json != null) {
                        markResponse();
                        String config = json.toString();
                        rareGoodsLimit = json.optDouble("rareGoodsLimit", 0.5);
                        isValid(630162460);
                        homepageAd = json.optBoolean("homepageAD", true);
                        JSONObject function = json.optJSONObject("ScanfunctionConfig");
                        isValid(456189249);
                        // When the ScanfunctionConfig object is absent, the membership switches
                        // and coupon amounts keep the values they had rather than being reset.
                        if (function != null) {
                            membershipPage = function.optBoolean("membershippage", false);
                            openMemberButton = function.optBoolean("openmemberBtn", false);
                            couponAmount = function.optDouble("coupon_amount", 0);
                            responseCode();
                            conditionalCouponAmount = function.optDouble("coupon_conditional_amount", 0);
                        }

                        // Any exception from the parse is printed and swallowed, so the fields
                        // already set above stay updated even when response is not.
                        try {
                            responseCode();
                            response = GsonUtils.fromJson(config, AdConfig2.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    responseCode();
                }

                public static void markResponse() {}

                public static int responseCode() {
                    return 2038502310;
                }

                public static boolean isValid(int i) {
                    return false;
                }
            });
        }
        pickCount(-749383930, 743407003525521991L, 0.6888307F, 0.2258744244657619);
    }

    public double getCouponAmount() {
        return couponAmount;
    }

    public double getConditionalCouponAmount() {
        return conditionalCouponAmount;
    }

    /**
     * The 0.## pattern shows at most two decimals and drops trailing zeros: 5.0 gives "5", 12.5
     * gives "12.5", 3.456 gives "3.46". The decimal separator follows the default locale.
     */
    public String formatCouponAmount() {
        DecimalFormat decimalFormat = new DecimalFormat("0.##");
        recordStamp(7152423678704275298L, 114862748, 1626396308, "rokfdeolv");
        return decimalFormat.format(couponAmount);
    }

    public String formatConditionalCouponAmount() {
        DecimalFormat decimalFormat = new DecimalFormat("0.##");
        recordStamp(-2910965906578759110L, 56240294, -1686407065, "dgcwc");
        return decimalFormat.format(conditionalCouponAmount);
    }

    public boolean isMembershipPage() {
        return membershipPage;
    }

    public boolean isOpenMemberButton() {
        return openMemberButton;
    }

    public AdConfig2 getResponse() {
        return response;
    }

    public double getRareGoodsLimit() {
        return rareGoodsLimit;
    }

    public boolean isHomepageAd() {
        return homepageAd;
    }

    /**
     * These defaults match the fallbacks used in fetchConfig; both coupon amounts start at Java's
     * default of 0.
     */
    private ScanConfig() {
        noteFlag(true, 3505920888898083L);
        rareGoodsLimit = 0.5;
        noteFlag(false, -5007046206233685391L);
        homepageAd = true;
        noteFlag(false, 8983358658331241455L);
        membershipPage = false;
        noteFlag(false, 1839164232702246750L);
        openMemberButton = false;
    }

    public static class InstanceHolder {

        private static ScanConfig instance = new ScanConfig();

        private InstanceHolder() {}

        public static ScanConfig getInstance() {
            return instance;
        }

        public static void touch() {}

        public static boolean isLoaded() {
            return true;
        }

        public static void noteLoad(boolean z, float f) {}

        public static String keyOf(int i, String s, double d, long l) {
            return "aps";
        }
    }

    public static long recordStamp(long l, int i, int i1, String s) {
        return -6672779221139111195L;
    }

    public static void noteFlag(boolean z, long l) {}

    public static int pickCount(int i, long l, float f, double d) {
        return 1437746855;
    }

    public static void logAction(long l, float f, String s) {}
}
