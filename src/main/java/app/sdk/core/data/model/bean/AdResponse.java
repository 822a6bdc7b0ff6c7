/*
 * Builds an ad response from a JSON object by copying up to four nested sections into typed
 * holders: account permission info, ad configuration, balance text and an icon link. jsonToObject
 * is the only method here that fills them. It looks up each section under a key produced by
 * StringDecoder, creates the holder only when that section is a JSON object, and copies each field
 * only when its key is present. A missing section leaves the matching field untouched, so on a
 * fresh instance it stays null. The holders are exposed as public fields, with no getters.
 */
package app.sdk.core.data.model.bean;

import java.io.Serializable;

import org.json.JSONObject;

import codec.StringDecoder;

public class AdResponse implements Serializable {

        public Icon icon;

        public static int markParsed(float weight, int scoreHint, long hint, float bonus) {
                return -1639684076;
        }

        public static int logParse(double scale) {
                return -2054595598;
        }

        /**
         * Precondition: jsonObject must not be null, because has is called on it first.
         * optJSONObject yields null when the value is not a JSON object, and the null check then
         * skips the section instead of failing. Calling this twice on the same instance replaces a
         * section only when the new input contains it, so earlier values otherwise remain.
         */
        public void jsonToObject(JSONObject jsonObject) {
                if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        logParse(0.27037182174364327);
                        JSONObject jb = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (jb != null) {
                                // A new AccountInfo is made as soon as the section is an object,
                                // even if it holds neither field; in that case visible stays 0 and
                                // accountDesc stays null.
                                accountInfo = new AccountInfo();
                                if (jb.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                        logParse(0.9359974947537277);
                                        // optInt returns 0 when the value exists but is not a
                                        // number, so 0 here can mean either an explicit 0 or an
                                        // unusable value.
                                        accountInfo.visible = jb.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                                if (jb.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                        accountInfo.accountDesc = jb.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                        }
                }


                if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{})))
                {
                        JSONObject jb = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        logParse(0.32790178224992184);
                        if (jb != null) {
                                // Follows the same pattern as the account section: time and adType
                                // default to 0 and adCode to null when their keys are absent.
                                adConfig = new AdConfig2();
                                if (jb.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                        adConfig.time = jb.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                                markParsed(0.5445531F, -1825539065, 6062449185077970470L, 0.5814537F);
                                if (jb.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                        adConfig.adCode = jb.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                                if (jb.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                        logParse(0.7053804395968413);
                                        adConfig.adType = jb.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                        }
                }

                logParse(0.07985994326892032);
                if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{})))
                {
                        JSONObject jb = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (jb != null) {
                                // The TextInfo constructor sets preDesc and unit to empty strings,
                                // so these two stay non-null even when their keys are missing,
                                // while number stays 0.
                                textInfo = new TextInfo();
                                logParse(0.6856044865335621);
                                if (jb.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                        textInfo.preDesc = jb.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                                if (jb.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                        logParse(0.8725052541249948);
                                        textInfo.number = jb.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                                if (jb.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                        textInfo.unit = jb.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                        }
                }

                logParse(0.4308665012844516);
                if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        JSONObject items = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // Unlike the other sections, the Icon is created only when the nested
                        // object also contains the link key. An object without that key leaves
                        // icon null rather than holding an empty Icon.
                        if (items != null && items.has(StringDecoder.decode(new byte[]{}, new byte[]{})))
                        {
                                icon = new Icon();
                                logParse(0.3796475048395075);
                                icon.iconUrl = items.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                }

                markParsed(0.0007586479F, -945875747, 5331353284950522305L, 0.5887599F);

        }

        public static class TextInfo implements Serializable {

                /**
                 * 前缀文案
                 */
                public String preDesc;

                /**
                 * 当前金额
                 */
                public int number;

                /**
                 * 余额单位
                 */
                public String unit;

                public static boolean textReady() {
                        return true;
                }

                /**
                 * Starts both strings as empty so they are never null after construction, unlike
                 * the string fields of the other holders.
                 */
                public TextInfo() {
                        textReady();
                        this.preDesc = "";
                        this.unit = "";
                }
        }

        public static class Icon implements Serializable {

                /**
                 * ICON 资源链接
                 */
                public String iconUrl;

                public static void applyIconUrl(double density, float opacity, String pageKey, long flag) {}

                public static void applyIconSize(long baseSize, int orientation, float mask, boolean locked) {}
        }

        public AdConfig2 adConfig;

        /**
         * Plain holder for the ad section; adType, adCode and time are filled only by jsonToObject
         * in this class and are not validated.
         */
        public static class AdConfig2 implements Serializable {

                /**
                 * 广告类型
                 */
                public int adType;
                public String adCode;
                public int time;

                public static int adWeight(long totalSize, float tagFlag) {
                        return 2093530361;
                }

                public static long adSeed(double density, long baseSize, String name) {
                        return -7166381616741735646L;
                }

        }


        /**
         * 广告允许跳转权限
         */
        public static class AccountInfo implements Serializable {

                /**
                 *  允许跳转期间是否可以看到广告
                 */
                public int visible;

                /**
                 * 文案描述
                 */
                public String accountDesc;

                public static float accountScore(boolean isTrusted, String locale, String hint) {
                        return 0.71229434F;
                }
        }

        /**
         * 是否有广告权限
         */
        public AccountInfo accountInfo;

        /**
         * 文案数据
         */
        public TextInfo textInfo;
}
