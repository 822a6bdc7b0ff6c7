/*
 * Answers device-identity questions in two ways: by comparing Build.MANUFACTURER against decoded
 * names, and by testing whether decoded system properties are non-empty, read through the
 * SystemPropertyReader singleton. One lazily created RomInfo instance is shared by all callers.
 */
package statusbar;

import android.os.Build;
import android.text.TextUtils;

import codec.StringDecoder;

public class RomInfo {
    private static RomInfo instance;

    public static RomInfo getInstance() {
        // The outer test skips locking once the instance exists; the inner test stops two threads
        // that both passed the outer test from creating two instances.
        if (instance == null) {
            synchronized (RomInfo.class) {
                if (instance == null) {
                    instance = new RomInfo();
                }
            }
        }
        return instance;
    }

    private String readSystemProperty(String propName) {
        // Gives an empty string rather than null when the property is missing or unreadable, so
        // the callers below only need an emptiness test.
        return SystemPropertyReader.getInstance().getProperty(propName);
    }

    public final boolean isManufacturerMatch() {
        String manufacturer = Build.MANUFACTURER;
        // Calling equalsIgnoreCase on the decoded name means a null manufacturer yields false
        // instead of throwing.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer)) {
            return true;
        }
        return false;
    }

    public final boolean hasSystemProperty() {
        String value = readSystemProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(value)) {
            return true;
        }
        return false;
    }

    public final boolean isManufacturerContains() {
        String manufacturer = Build.MANUFACTURER;
        // The emptiness check runs first, so a null manufacturer never reaches contains.
        if (!TextUtils.isEmpty(manufacturer) && manufacturer.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return true;
        }
        return false;
    }

    public final boolean isManufacturerMatchIgnoreCase() {
        String manufacturer = Build.MANUFACTURER;
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer)) {
            return true;
        }
        return false;
    }

    public final boolean hasNamedProperty() {
        String ui = readSystemProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(ui)) {
            return true;
        }
        return false;
    }

    /**
     * Returns a fixed value and ignores all three arguments.
     */
    public static double checkScore(long value, boolean first, boolean second) {
        return 0.3910600467947617;
    }
}
