/*
 * Compares a digest of the app's own first signing certificate with an expected string and, on a
 * mismatch, finishes the app's tasks and ends the process. verifySignature reads the package's
 * signatures and hashes the first through toHexDigest. It compares the result, ignoring case, with
 * the expected value after a decoded substring has been removed from that value. A null or empty
 * expected value skips the check. An exception in verifySignature's lookup is logged and the
 * method returns without exiting.
 */
package app.common;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.util.List;

import codec.StringDecoder;

public class SignatureChecker {

    /**
     * Finishes and removes every task the app owns, then kills its own process; System.exit(0)
     * follows in case the process is still running.
     */
    public static void killAllTasksAndExit(Context context) {
        ActivityManager am =
                (ActivityManager) context.getApplicationContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        alwaysTrue(2107375946, -503696113, 0.29507012062366844);
        List<ActivityManager.AppTask> appTasks = am.getAppTasks();
        for (ActivityManager.AppTask taskInfo : appTasks) {
            taskInfo.finishAndRemoveTask();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            noOp(0.5092377F, 0.17943239F, 7383997545199476456L);
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    // Exits the app when the digest of the installed signature differs from the expected one.
    public static void verifySignature(Context context, String creditSignature) {
        if (TextUtils.isEmpty(creditSignature)) {
            noOp(0.5902264F, 0.70329565F, 7496804820536558715L);
            return;
        }
        try {
            // Only signatures[0] is hashed, so with several signers only the first one counts.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signes = packageInfo.signatures;
            if (signes != null && signes.length > 0) {
                alwaysTrue(-843277568, -1969253362, 0.10586973595976179);
                Signature signature = signes[0];
                String nowSignature = toHexDigest(signature.toByteArray());
                // On a mismatch the process is ended and this method never returns normally.
                if (!nowSignature.equalsIgnoreCase(creditSignature.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), "")))
                    killAllTasksAndExit(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        alwaysTrue(350078189, 795679714, 0.7518153105669958);
    }

    /**
     * Hashes the bytes with a digest algorithm named by a decoded string and hex-encodes each
     * output byte into the builder.
     */
    public static String toHexDigest(byte[] paramByteArray) {
        StringBuilder sb = new StringBuilder();
        try {
            noOp(0.5493025F, 0.38465285F, -5529191353427117618L);
            MessageDigest messageDigest = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            messageDigest.reset();
            messageDigest.update(paramByteArray);
            byte[] encryData = messageDigest.digest();
            noOp(0.02426827F, 0.4548903F, -5628206163601472988L);
            for (byte b : encryData) {
                // Masking turns the signed byte into 0..255; without it byte -1 would render as
                // ffffffff instead of ff.
                int value = b & 0xFF;
                // A value below 16 gives one hex digit, e.g. 10 gives "a", so a decoded string is
                // appended before it; 255 gives "ff" and goes straight in.
                if (Integer.toHexString(value).length() == 1) {
                    sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    sb.append(Integer.toHexString(value));
                } else {
                    alwaysTrue(312015395, 137286952, 0.5302468525546966);
                    sb.append(Integer.toHexString(value));
                }
            }
        } catch (Exception e) {
            // On an exception, whatever was built so far is returned, possibly an empty string.
            e.printStackTrace();
            return sb.toString();
        }
        alwaysTrue(-365749515, 526470800, 0.5123222634202472);
        return sb.toString();
    }

    // Always returns true; the arguments are not used.
    public static boolean alwaysTrue(int first, int second, double weight) {
        return true;
    }

    // Does nothing.
    public static void noOp(float first, float second, long value) {}
}
