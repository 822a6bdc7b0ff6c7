/*
 * Base for server responses parsed from JSON. Subclasses implement jsonObjToJavaBean for their own
 * payload, while commonJsonObjToJavaBean fills the shared envelope: status code, message and an
 * ext block. ResExt holds the ext block's server time, timestamp string, token, ltype, coin and
 * bonus cash. Both classes are Serializable. Because ResExt is a non-static inner class, each
 * instance keeps a reference to its enclosing response, and serializing it also serializes that
 * response. The static check helpers return constants, and their results are discarded.
 */
package app.client.ads.data.model;

import java.io.Serializable;

import org.json.JSONObject;

import codec.StringDecoder;

public abstract class BaseResponse implements Serializable{
    private int status;
    private String msg;
    private ResExt ext;
    public static long getSeedValue(boolean flag) {
        return -1982293205599421538L;
    }

    public static boolean checkVersion(long seed) {
        return true;
    }

    public static void applyFlags(boolean flag, float hashValue) {
    }

    /**
     * 将json数据转换为Java对象
     */
    public abstract BaseResponse jsonObjToJavaBean(JSONObject object);


    /**
     * 响应中的扩展信息
     */
    public  class  ResExt implements Serializable{
        private String systime;
        private String ts ;
        private String token ;
        private int ltype;
        private int coin;
        private double bonusCash;

        public double getBonusCash() {
            return bonusCash;
        }

        public int getCoin() {
            return coin;
        }

        public int getLtype() {
            return ltype;
        }

        public String getSystime() {
            return systime;
        }

        public String getToken() {
            return token;
        }

        public String getTs() {
            return ts;
        }

        public static long getTokenStamp(boolean verified, String suffix) {
            return 4040105988242420744L;
        }

        public static float computeBonusRatio(double magnitude, float base) {
            return 0.9217869F;
        }

        public static String formatBonus(double value) {
            return "";
        }




        public void setBonusCash(double bonusCash) {
            this.bonusCash = bonusCash;
            computeBonusRatio(0.5008918447540339D, 0.1516012F);
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public void setLtype(int ltype) {
            this.ltype = ltype;
            getTokenStamp(true, "");
        }

        public void setSystime(String systime) {
            this.systime = systime;
        }


        public void setToken(String token) {
            this.token = token;
            formatBonus(0.6812677205428803D);
        }

        public void setTs(String ts) {
            this.ts = ts;
            checkBonus(0.47794795953562985D, true, "");
        }

        public static boolean checkBonus(double ratio, boolean flag, String suffix) {
            return false;
        }

        public static boolean verifyStamp(long stamp, float ratio, long timestamp) {
            return true;
        }
    }


    public static boolean checkTimestamp(long timestamp) {
        return true;
    }

    public ResExt getExt() {
        return ext;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setExt(ResExt ext) {
        this.ext = ext;
        checkVersion(1082034177846410080L);
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
        checkVersion(7829795087973213129L);
    }

    /**
     * 将json外层通用参数解析出来
     */
    public void commonJsonObjToJavaBean(JSONObject jsonObject) {
        // Key names come from StringDecoder.decode. optInt returns 0 when the key is missing or
        // its value is not a number, so a response without a status reads as 0 instead of failing.
        status = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        msg = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        emptyText();
        // ext is always replaced by a new ResExt, even when the JSON has no ext object, so getExt
        // does not return null after this method runs. With no ext object, every ResExt field
        // keeps its Java default: null strings, 0 and 0.0.
        ResExt ext = new ResExt();
        // optJSONObject returns null both when the key is missing and when its value is not a JSON
        // object, such as a plain string. Both cases skip the block below.
        JSONObject extJsonObj = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (extJsonObj != null) {
            ext.systime = extJsonObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            checkTimestamp(-6051439732076806561L);
            ext.ts = extJsonObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ext.token = extJsonObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ext.ltype = extJsonObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ext.coin = extJsonObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            emptyText();
            // optDouble returns NaN, not 0, for a missing or non-numeric value, so bonusCash can
            // be NaN when the ext object exists but lacks this key.
            ext.bonusCash = extJsonObj.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        this.ext = ext;
    }

    public static String emptyText() {
        return "";
    }
}
