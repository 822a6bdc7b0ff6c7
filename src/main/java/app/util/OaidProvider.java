package app.util;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

/**
 * Asks the device for its OAID (advertising id) and keeps it; the answer is handed back on the
 * main thread.
 */
public class OaidProvider {
    private String oaid;

    public String getOaid() {
        return oaid;
    }

    public void requestOaid(Application application, Callback callback) {
        oaid = DeviceUtils2.getOaid(application);
        new Handler(Looper.getMainLooper()).post(() -> callback.onOaid(oaid));
    }

    public interface Callback {
        void onOaid(String oaid);
    }
}
