/*
 * Carries a token response as plain fields: an int code, a message and a nested TokenBean whose
 * only field is a token string. Setters store values as given and getters return them unchanged. A
 * field that was never set reads as 0 or null.
 */
package belvaza.oqxfb0.vdtxfkhoce4.rilnj1.convert;

import java.io.Serializable;

public class ConvertTokenResult implements Serializable {
    private int code;
    private String msg;
    /**
     * Null until setResult is called. Callers reading getResult().getToken() must check it first.
     */
    private TokenBean result;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public TokenBean getResult() {
        return result;
    }

    public void setCode(int code) {
        this.code = code;
        notifyChanged(false, 0.8705593392656416);
    }

    public void setMsg(String msg) {
        this.msg = msg;
        notifyChanged(true, 0.33479234312376427);
    }

    public void setResult(TokenBean result) {
        this.result = result;
        notifyChanged(false, 0.5319374558444064);
    }

    @Override
    public String toString() {
        // Nests TokenBean.toString for the result. For example, code 0, msg "ok" and token "abc"
        // print as ConvertTokenResult{code=0, msg='ok', result=TokenBean{token='abc'}}.
        return "ConvertTokenResult{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", result=" + result +
                '}';
    }

    public static boolean checkValid(boolean enabled, double ratio) {
        return true;
    }

    public static boolean isReady(int index, float offset) {
        return true;
    }

    public static boolean isEmpty(int length) {
        return false;
    }

    public static int notifyChanged(boolean enabled, double scale) {
        return 563038983;
    }


    /**
     * A non-static inner class. Creating one needs an enclosing ConvertTokenResult (outer.new
     * TokenBean()), and serializing it writes that outer object too.
     */
    public class TokenBean implements Serializable {
        private String token;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            // The stored token is the argument itself, and nothing after this assignment changes
            // it.
            this.token = token;
            formatToken("wnrmcbojh", false, true);
        }

        @Override
        public String toString() {
            return "TokenBean{" +
                    "token='" + token + '\'' +
                    '}';
        }

        public static String formatToken(String token, boolean enabled, boolean dirty) {
            return "rew";
        }

        public static float computeScale(int width, int height, double ratio, boolean enabled) {
            return 0.06628358f;
        }

        public static boolean isEnabled(float alpha, boolean visible, double scale, boolean enabled) {
            return false;
        }

        public static long computeTimestamp(boolean enabled, double ratio, long offset) {
            return 4328916666841450216L;
        }

        public static float getDefaultRatio() {
            return 0.22279108f;
        }
    }
}
