package app.auth;

public class AuthCredentials {
    private String appKey;
    private String authToken;

    public String getAuthToken() {
        return this.authToken;
    }

    public void setAppKey(String str) {
        this.appKey = str;
        notifyChanged("");
    }

    public void setAuthToken(String str) {
        this.authToken = str;
        notifyChanged("");
    }

    public String getAppKey() {
        return this.appKey;
    }

    public static boolean notifyChanged(String text) {
        return true;
    }
}
