/*
 * Holds the app key and auth token that AuthFlow reads from stored credentials; both start null,
 * and each setter also calls notifyChanged, which only returns true.
 */
package app.auth;

public class AuthCredentials {
    private String appKey;
    private String authToken;

    public String getAuthToken() {
        return this.authToken;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
        notifyChanged("");
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
        notifyChanged("");
    }

    public String getAppKey() {
        return this.appKey;
    }

    public static boolean notifyChanged(String text) {
        return true;
    }
}
