/*
 * Static entry points that pass the Application and ad configuration to AdSdkManager, check
 * whether the current process is the app's main process, and prepare the X5 web core through
 * QbSdk.
 */
package ad.mediation;

import android.app.ActivityManager;
import android.app.Application;

import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;

import ad.config.AdSdkManager;
import ads.AdConfig2;
import ads.LoadCallback;
import codec.StringDecoder;

public class WebCoreInitializer {
    /**
     * Calls initOnce without a callback, while initWebCoreWithCallback calls init and passes the
     * LoadCallback through.
     */
    public static void initWebCore(Application application, final AdConfig2 config) {
        AdSdkManager.getInstance().initOnce(application, config);


    }

    public static void initWebCoreWithCallback(Application application, final AdConfig2 config, LoadCallback callback) {
        AdSdkManager.getInstance().init(application, config, callback);
    }

    public static void registerCallback(LoadCallback callback){
        AdSdkManager.getInstance().startWithListener(callback);
    }


    /**
     * Finds this process's pid among the running app processes and returns true only when that
     * process name equals the package name; a pid missing from the list gives false.
     */
    public static boolean isMainProcess(Application application) {
        int pid = android.os.Process.myPid();
        ActivityManager am = (ActivityManager) application.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        for (ActivityManager.RunningAppProcessInfo process : am.getRunningAppProcesses()) {
            if (process.pid == pid) {
                return application.getApplicationInfo().packageName.equals(process.processName);
            }
        }
        return false;
    }
    /**
     * Two TBS settings are switched on before initX5Environment starts the environment; both
     * callback methods are empty, so the caller is never told when loading finishes.
     */
    public static void preInitX5(Application application) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        QbSdk.initTbsSettings(map);

        QbSdk.PreInitCallback callback = new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {

            }

            @Override
            public void onViewInitFinished(boolean b) {

            }
        };

        QbSdk.initX5Environment(application, callback);
    }


}
