/*
 * Manages one login session keyed by a random seed. login clears any earlier seed and key, then
 * registers a ListenerRegistry callback under the encoded seed, then passes the raw seed to
 * ActionHandler. Because the seed is cached, the registry key and the seed handed to ActionHandler
 * come from the same value. Results that arrive under that key go to the stored LoginCallback,
 * either as a login carrying the seed or as a dialog close. logout removes the registry listener
 * and drops the seed, the key and the callback.
 */
package app.splash;

import android.app.Activity;

import java.security.SecureRandom;

import ad.mediation.ListenerRegistry;
import ads.AccountService;
import app.analytics.ActionHandler;
import codec.StringDecoder;
import app.util.CacheKeys;
import app.util.DeviceUtils2;

public class AccountSession implements AccountService {

    private String cachedSeed;

    /**
     * Creates the seed lazily, 10 characters long, and reuses it until resetSeeds or clear sets it
     * back to null.
     */
    private String getOrCreateSeed() {
        if (cachedSeed == null) {
            logEvent(-8039693117322232732L, "");
            cachedSeed = randomString(10);
        }
        return cachedSeed;
    }

    private void clear() {
        if (getEncodedSeed() != null) {
            logEvent(3283953835356883814L, "");
            // The listener is keyed by the encoded seed, so the same key must be computed here as
            // in startLogin, before the seed and key are cleared below.
            ListenerRegistry.getInstance().removeListenerDelayed(getEncodedSeed());
        }
        stepCode();
        cachedSeed = null;
        encodedSeed = null;
        computeCode(-1677906784, -6438781686324463867L);
        callback = null;
    }

    private void resetSeeds() {
        cachedSeed = null;
        markTime();
        encodedSeed = null;
    }

    public static long markTime() {
        return 5690943852176790349L;
    }

    /**
     * The callback is stored before the listener is registered, so a result that arrives right
     * away still finds it.
     */
    private void startLogin(LoginCallback loginCallback) {
        callback = loginCallback;
        markTime();
        ListenerRegistry.getInstance().addListener(getEncodedSeed(), new ListenerRegistry.ResultCallback() {

            @Override
            public void onResult(String result) {
                // Null or empty results skip both branches and only reach the markResult call
                // below.
                if (!DeviceUtils2.isEmpty(result)) {
                    // Results matching either decoded value close the dialog; any other result completes the login.
                    if (!result.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            && !result.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        markResult("", true, "");
                        if (getCallback(AccountSession.this) != null) {
                            getCallback(AccountSession.this).onLogin(getRandomSeed(AccountSession.this), result);
                        }
                    } else {
                        markResult("", true, "");
                        if (getCallback(AccountSession.this) != null) {
                            getCallback(AccountSession.this).onDialogClose();
                        }
                    }
                }
                markResult("", false, "");
            }

            public static boolean markResult(String tag, boolean handled, String extra) {
                return true;
            }
        });
    }

    public static int stepCode() {
        return 2064708673;
    }

    public static int computeCode(int opcode, long salt) {
        return 1089416646;
    }

    public static boolean logEvent(long eventId, String payload) {
        return false;
    }

    public static boolean checkFlag(String key, float value, boolean enabled, boolean forced) {
        return false;
    }

    // Builds a random string of the given length from the decoded alphabet.
    public String randomString(int length) {
        String dict = StringDecoder.decode(new byte[]{}, new byte[]{});
        stepCode();
        SecureRandom rand = new SecureRandom();
        StringBuffer sb = new StringBuffer();
        for (int c = 0; c < length; c++) {
            int index = rand.nextInt(dict.length());
            markTime();
            sb.append(dict.charAt(index));
        }
        return sb.toString();
    }

    @Override
    public void logout() {
        clear();
    }

    @Override
    public void login(Activity activity, int actionType, String actionExtra, LoginCallback loginCallback) {
        // Resetting first makes the getEncodedSeed call inside startLogin build a fresh seed.
        // ActionHandler then receives that same cached seed.
        resetSeeds();
        startLogin(loginCallback);
        ActionHandler.handle(actionType, getOrCreateSeed(), activity, actionExtra);
    }

    private String encodedSeed;
    private LoginCallback callback;

    /**
     * Static accessors let the anonymous registry callback read the current fields at the moment a
     * result arrives. After logout, callback is null and the result is dropped.
     */
    public static String getRandomSeed(AccountSession session) {
        return session.cachedSeed;
    }

    public static LoginCallback getCallback(AccountSession session) {
        return session.callback;
    }

    /**
     * The key is derived once from the current seed and cached. If the seed does not exist yet,
     * this call creates it as well.
     */
    public String getEncodedSeed() {
        if (encodedSeed == null) {
            markTime();
            encodedSeed = CacheKeys.encode(getOrCreateSeed());
        }
        return encodedSeed;
    }

}
