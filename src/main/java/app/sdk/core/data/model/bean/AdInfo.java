/*
 * Holds one ad slot's configuration and fills it from a JSON object through jsonToObject, which
 * reads top-level strings and int flags and then up to five nested JSON objects into the button
 * and bounce types declared below. Every field is written only when its key is present, so absent
 * keys keep whatever the field held before. Nested types are allocated fresh whenever their JSON
 * object is present, so their own absent keys fall back to Java defaults (0 or null). All types
 * implement Serializable, so a parsed AdInfo and everything it references can be serialized as one
 * object graph.
 */
package app.sdk.core.data.model.bean;

import java.io.Serializable;

import org.json.JSONObject;

import codec.StringDecoder;

/**
 * 广告配置信息对象
 */

public class AdInfo implements Serializable {
    public String adCode; //广告位id
    public String channel; //渠道id
    /**
     * Read with optInt, so a numeric string such as "1" becomes 1, while a boolean or non-numeric
     * text becomes 0.
     */
    public int noCache; // 广告是否允许缓存
    public String taskId; //发起广告请求的 task id
    /**
     * The only field with an explicit initializer; it stays 0 unless jsonToObject finds its key,
     * including when jsonToObject is never called.
     */
    public int noIntercept = 0;
    public int hasReward; //是否是激励任务
    public String iconUrl; //广告icon
    public String fromUrl; //拦截页的来源
    public String title; //标题
    public String desc; //描述
    public String rewardUnit;  //激励点单位
    /**
     * Kept as text and read with optString, so a JSON number 10 arrives here as "10" and is never
     * range-checked.
     */
    public String rewardCount; //激励点数量
    /**
     * Stays null until jsonToObject finds the bounce key holding a JSON object.
     */
    public BounceAdInfo bounceAdInfo; //弹金蛋广告信息
    public String actionId; //行为id
    public int adType; //广告类型
    public String coinDesc; //展示的文案
    public TopButtonInfo topButtonInfo; //激励视频顶部按钮
    public CloseButton closeButton; //关闭按钮
    public BottomButtonInfo bottomButtonInfo; //底部按钮
    public TopCloseButton topCloseButton; // 关闭按钮信息
    public ExtraButton extraButton; //额外按钮信息

    /**
     * 解析 JSON 配置
     */
    public void jsonToObject(JSONObject object) {


        // The object must be non-null, or this first has call throws NullPointerException. Each
        // block checks has before reading, so a missing key leaves the current value in place
        // rather than writing optString's "" or optInt's 0. Calling this twice on one instance
        // therefore merges both objects, with the later one winning per key.
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            recordValues(-4822165637984664299L, 278029144, 319144336, "");
            iconUrl = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // Overwrites the default 0 only when the key exists; a present but non-numeric value still
        // writes 0.
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            noIntercept = object.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        buildText(7332930845363330532L, "");

        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            fromUrl = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            computeStamp(0.5882509025415311);
            title = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // An int flag rather than a boolean, so any numeric value is stored as given, for
            // example 2 stays 2.
            hasReward = object.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        computeStamp(0.8401708762056779);

        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            desc = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            recordFlag(true, "");
            rewardUnit = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            rewardCount = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        recordValues(-1109147116119324609L, 2090148536, -1748329736, "");

        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // String fields such as adCode take any JSON value's text form, so a numeric id 123
            // becomes "123".
            adCode = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            computeRatio(0.5555062F, "", true, false);
            channel = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            taskId = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        recordValues(-5513897685364853324L, 1040833846, -305707316, "");

        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            actionId = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            computeRatio(0.74641114F, "", true, false);
            // adType is read with optInt, so a fractional number such as 2.7 is truncated to 2 by
            // org.json's number conversion.
            adType = object.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            coinDesc = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        recordValues(1828877386600901224L, 1159762170, 524306899, "");

        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            noCache = object.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // If the key is present but holds a non-object value, optJSONObject returns null and
        // topButtonInfo keeps its previous value, which may be null.
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            recordFlag(true, "");

            JSONObject topButtonJSONObj = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));

            if (topButtonJSONObj != null) {
                // A new instance replaces any earlier one, so inner keys missing here leave
                // multipleCount and isVideo at 0 and text and data at null.
                topButtonInfo = new TopButtonInfo();

                if (topButtonJSONObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // A multiplier given as 2 or as "2" both store 2, through org.json's
                    // string-to-number coercion.
                    topButtonInfo.multipleCount = topButtonJSONObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                recordFlag(false, "");

                if (topButtonJSONObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.text = topButtonJSONObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                if (topButtonJSONObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    recordFlag(true, "");
                    topButtonInfo.data = topButtonJSONObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                if (topButtonJSONObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.isVideo = topButtonJSONObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        // Same pattern as the top button: the nested object is rebuilt only when the value really
        // is a JSON object.
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {

            JSONObject closeButtonJSONObj = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));

            if (closeButtonJSONObj != null) {
                recordValues(5577125466197649935L, -1569777939, -1047509445, "");
                // An object carrying only the countdown yields a CloseButton with time set,
                // visible 0 and data null.
                closeButton = new CloseButton();

                if (closeButtonJSONObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    closeButton.visible = closeButtonJSONObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                recordFlag(true, "");

                if (closeButtonJSONObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    closeButton.time = closeButtonJSONObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (closeButtonJSONObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    closeButton.data = closeButtonJSONObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        recordFlag(false, "");

        // The top close button has just two inner fields, time and data, each read only when
        // present.
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {

            JSONObject topCloseButtonJSONObj = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));

            if (topCloseButtonJSONObj != null) {
                // Allocated before its keys are checked, so an empty JSON object still produces a
                // TopCloseButton with time 0 and data null.
                topCloseButton = new TopCloseButton();

                computeRatio(0.5976859F, "", false, true);

                if (topCloseButtonJSONObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topCloseButton.time = topCloseButtonJSONObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                if (topCloseButtonJSONObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    computeStamp(0.032241060299850854);
                    topCloseButton.data = topCloseButtonJSONObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        // Reads the extra button's data and text independently; either may end up null when its
        // key is absent.
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            recordFlag(true, "");

            JSONObject extraButtonJSONObj = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));

            if (extraButtonJSONObj != null) {
                extraButton = new ExtraButton();

                if (extraButtonJSONObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    buildText(-28520354633980430L, "");
                    extraButton.data = extraButtonJSONObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                if (extraButtonJSONObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    extraButton.text = extraButtonJSONObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        // The bottom button object has six inner keys, each read independently of the others.
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            recordValues(5978998797550640287L, -991076403, -804995161, "");

            JSONObject bottomButtonJSONObj = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));

            if (bottomButtonJSONObj != null) {
                // BottomButtonInfo is a non-static inner class, so this instance is bound to the
                // current AdInfo as its enclosing object.
                bottomButtonInfo = new BottomButtonInfo();

                if (bottomButtonJSONObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    computeRatio(0.7844533F, "", false, false);
                    bottomButtonInfo.text = bottomButtonJSONObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                if (bottomButtonJSONObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.data = bottomButtonJSONObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                computeRatio(0.9904963F, "", false, false);

                if (bottomButtonJSONObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // The timer flag and its duration are separate keys, so hasTimer can be
                    // nonzero while time stays 0 if the duration key is missing.
                    bottomButtonInfo.hasTimer = bottomButtonJSONObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                if (bottomButtonJSONObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.time = bottomButtonJSONObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                computeRatio(0.628688F, "", false, true);

                if (bottomButtonJSONObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // text1 and text2 are stored beside text; choosing which one to show is left
                    // to the code that reads this object.
                    bottomButtonInfo.text1 = bottomButtonJSONObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                if (bottomButtonJSONObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    recordValues(4930592112960093358L, -160246671, 485968932, "");
                    bottomButtonInfo.text2 = bottomButtonJSONObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        buildText(6838493950393857967L, "");

        // Parsed last; like the other nested blocks, a non-object value leaves bounceAdInfo
        // unchanged.
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject bounceAdJsonObj = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));

            if (bounceAdJsonObj != null) {
                // Also a non-static inner class, created here with this AdInfo as its enclosing
                // instance.
                bounceAdInfo = new BounceAdInfo();

                recordFlag(false, "");

                if (bounceAdJsonObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // noCode and delay come through optInt, so each is 0 when its key is absent
                    // from a present bounce object.
                    bounceAdInfo.noCode = bounceAdJsonObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                if (bounceAdJsonObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    computeRatio(0.6828095F, "", true, false);
                    bounceAdInfo.delay = bounceAdJsonObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }

    // 以下方法只返回固定值，不参与解析
    public static long computeStamp(double value) {
        // Ignores its argument and returns the same constant on every call.
        return -4250748162744403425L;
    }

    public static String buildText(long value, String text) {
        return "";
    }

    public static double computeRatio(float value, String text, boolean first, boolean second) {
        // Returns one constant whatever the four arguments are; its callers in jsonToObject
        // discard the result.
        return 0.05865161154164067;
    }

    /**
     * Has an empty body, so calling it never changes any field.
     */
    public static void recordValues(long value, int first, int second, String text) {}

    public static void recordFlag(boolean flag, String text) {}

    /**
     * 弹金蛋信息
     */
    public class BounceAdInfo implements Serializable {
        /**
         * An int flag read with optInt, so 0 both when absent and when given a non-numeric value.
         */
        public int noCode;  //加载广告是否无code
        public int delay; //倒计时时长

        /**
         * Returns a constant for either flag value; jsonToObject does not call it.
         */
        public static float flagRatio(boolean flag) {
            return 0.34141576F;
        }

        public static float mixedRatio(boolean flag, double value, int count, float scale) {
            return 0.0063097477F;
        }

        public static int seedFor(long value) {
            return -1973427035;
        }
    }

    /**
     * Declared static, so it can be built without an AdInfo, unlike BounceAdInfo and
     * BottomButtonInfo.
     */
    public static class TopButtonInfo implements Serializable {
        /**
         * Stored as the raw int from JSON; nothing here limits it to positive values.
         */
        public int multipleCount;  //翻倍的数值
        public String text; //按钮文案
        public String data; //按钮链接
        /**
         * An int flag, so any number other than 0 passes through unchanged.
         */
        public int isVideo;  //是否需要按钮视频

        public static long scaledStamp(float scale) {
            return -2952132188266788757L;
        }

        public static void applyOffset(float scale, int offset) {}

        public static String emptyText() {
            return "";
        }
    }

    /**
     * 关闭按钮
     */
    public static class CloseButton implements Serializable {
        /**
         * An int flag rather than a boolean, left at 0 when its key is absent.
         */
        public int visible;  //按钮是否显示
        public int time;  //倒计时时间
        public String data; //按钮链接

        /**
         * Returns a fixed value regardless of its three arguments.
         */
        public static int offsetFor(float x, float y, int count) {
            return -289157627;
        }
    }

    /**
     * 顶部关闭按钮
     */
    public static class TopCloseButton implements Serializable {
        /**
         * A countdown read with optInt; jsonToObject does not check its sign or range.
         */
        public int time;  //倒计时时间
        public String data;  //按钮链接

        public static String emptyText() {
            return "";
        }

        public static long defaultStamp() {
            return 4887853569299953318L;
        }

        public static long stampFor(boolean first, boolean second) {
            // Returns the same constant for all four combinations of its two flags.
            return -5377536345083355441L;
        }
    }

    /**
     * 额外按钮
     */
    public static class ExtraButton implements Serializable {
        /**
         * Filled from the extra button object only when its own key is present.
         */
        public String text; //标题
        public String data; //按钮链接

        public static void reset() {}

        /**
         * Returns false for every input, including null.
         */
        public static boolean matches(String text) {
            return false;
        }

        public static int defaultCode() {
            return 1298595620;
        }

        public static void applyScale(float scale, long value) {}
    }

    /**
     * Being an inner class, each instance keeps a reference to its enclosing AdInfo, so
     * serializing it also serializes that AdInfo.
     */
    public class BottomButtonInfo implements Serializable {
        public String text;  //按钮上的文字
        public String data; //按钮链接
        public int hasTimer;  //是否展示倒计时
        /**
         * Duration read as an int, independent of hasTimer.
         */
        public int time;  //倒计时时长
        public String text1; //倒计时前文案
        public String text2; //倒计时后文案

        public static int defaultCode() {
            // Returns a fixed code and is not used by jsonToObject.
            return -449434064;
        }
    }
}
