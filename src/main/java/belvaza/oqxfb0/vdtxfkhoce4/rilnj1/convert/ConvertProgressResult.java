/*
 * Carries a status response as plain fields: an int code, a message, a token and a nested
 * ConvertProgressBean that holds a status string, a float progress, a count, a reason and two URL
 * strings. Setters store values as given and getters return them unchanged. A field that was never
 * set reads as its default: 0, 0.0f or null.
 */
package belvaza.oqxfb0.vdtxfkhoce4.rilnj1.convert;

import java.io.Serializable;

public class ConvertProgressResult implements Serializable {
    /**
     * Defaults to 0 until setCode is called. No range is checked, so any int is kept.
     */
    private int code;
    private String msg;
    private String token;
    /**
     * Null until setResult is called. Callers that chain getResult().getStatus() must check for
     * null first.
     */
    private ConvertProgressBean result;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ConvertProgressBean getResult() {
        return result;
    }

    public String getToken() {
        return token;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
        computeDelay(-32811618, false, 5561075553035999351L);
    }

    public void setResult(ConvertProgressBean result) {
        this.result = result;
        recordResult("sctfqc");
    }

    public void setToken(String token) {
        this.token = token;
        recordToken("jjjndlcrng");
    }

    @Override
    public String toString() {
        // Concatenates every field. msg and token are wrapped in single quotes, and result is
        // expanded through ConvertProgressBean.toString. A missing result prints as the bare word
        // null.
        return "ConvertProgressResult{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", token='" + token + '\'' +
                ", result=" + result +
                '}';
    }

    public static int recordToken(String token) {
        return 1734506158;
    }

    public static long computeDelay(int threshold, boolean state, long key) {
        return 3709235056265128106L;
    }

    public static int recordResult(String prefix) {
        return -1188729224;
    }

    public static int currentCode() {
        return 1907657172;
    }

    public static boolean isDebug() {
        // always false
        return false;
    }

    /**
     * Declared without static, so each instance needs an enclosing ConvertProgressResult
     * (outer.new ConvertProgressBean()) and keeps a hidden reference to it. Serializing a bean
     * therefore also writes that outer object, which only works because the outer class is
     * Serializable as well.
     */
    public class ConvertProgressBean implements Serializable {
        private String status;
        /**
         * Stored exactly as set. The code imposes no 0..1 or 0..100 scale and does no clamping.
         */
        private float progress;
        private String pdfurl;
        private int count;
        private String reason;
        private String fileurl;

        public int getCount() {
            return count;
        }

        /**
         * The accessor names spell FileUrl while the field is fileurl. Tools that map by accessor
         * name and tools that map by field name therefore see different keys.
         */
        public String getFileUrl() {
            return fileurl;
        }

        public String getPdfurl() {
            return pdfurl;
        }

        public float getProgress() {
            return progress;
        }

        public String getReason() {
            return reason;
        }

        public String getStatus() {
            return status;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setFileUrl(String fileurl) {
            this.fileurl = fileurl;
            computeOffset(0.5026086197352435, 0.50728005f, 6774056007973293879L, -1504628988715574321L);
        }

        public void setPdfurl(String pdfurl) {
            this.pdfurl = pdfurl;
            computeOffset(0.7692140204794089, 0.95189685f, -1081996789060172750L, 1962397166735805634L);
        }

        public void setProgress(float progress) {
            this.progress = progress;
            computeOffset(0.5761552826730364, 0.9104247f, 8418141923044436298L, 3131776795643741856L);
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setStatus(String status) {
            this.status = status;
            computeOffset(0.12701907639989918, 0.77984554f, 8007718949417785487L, -8768070300256924604L);
        }

        @Override
        public String toString() {
            // Quotes the four string fields but not progress or count. A float progress prints in
            // Java's default float form, so 0.5f appears as progress=0.5.
            return "ConvertProgressBean{" +
                    "status='" + status + '\'' +
                    ", progress=" + progress +
                    ", pdfurl='" + pdfurl + '\'' +
                    ", count=" + count +
                    ", reason='" + reason + '\'' +
                    ", fileurl='" + fileurl + '\'' +
                    '}';
        }

        public static long computeOffset(double base, float scale, long delta, long seed) {
            return -7547277047479216959L;
        }
    }
}
