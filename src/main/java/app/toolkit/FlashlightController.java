/*
 * Switches the camera flash on and off as a torch and can blink it on a Timer. setTorch and
 * setTorchEnabled use CameraManager torch mode on API 23 and above, or a legacy Camera in
 * FLASH_MODE_TORCH below that. startBlink schedules a TimerTask that flips toggleState and posts
 * it to handler, and handleMessage turns the torch off for 0 and on for 1 on the handler's thread.
 * Whether the light is on is tracked only by cameraManager or camera being non-null, which isOff
 * reads. cancelTimer clears running and timer and drops queued messages.
 */
package app.toolkit;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import androidx.annotation.NonNull;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 手电筒控制工具类，包含闪烁功能
 *
 * @Description: 手电筒控制工具类，支持闪烁功能
 */
@SuppressWarnings("deprecation")
public class FlashlightController {

    /**
     * Set by startBlink and cleared by cancelTimer. It reports blinking, not whether the flash is
     * lit.
     */
    private boolean running;  // 手电筒是否正在运行闪烁状态
    /**
     * Stored by startBlink so the handler's on-ticks can relight the torch. It is null before the
     * first blink.
     */
    private Context context;  // 上下文

    /**
     * Non-null exactly while the legacy torch is held open. Below API 23, isOff reads it.
     */
    private Camera camera;  // API < 23 时，手电筒相关类
    /**
     * Starts as "0" and is replaced by findFlashCamera with the first back-facing camera that has
     * a flash. It is never reset, so later calls reuse the last match.
     */
    private String cameraId = "0";  // CAMERA ID

    // API >= 23 时，摄像头管理类
    private CameraManager cameraManager;


    // 闪烁状态，0：关，1：开
    private int toggleState = 0;

    /**
     * Created by each startBlink and nulled by cancelTimer, which uses it to tell whether a blink
     * is active.
     */
    private Timer timer;  // 定时器
    private TimerTask timerTask;  // 定时器任务
    private static final String TAG = "\u3be9";

    public FlashlightController() {
        tagName(-1671662367, 0.6700557491057364, false);
        running = false;
        // Handler() with no Looper binds to the constructing thread's Looper, so the controller
        // must be built on a thread that has one. Blink torch changes then run on that thread, not
        // on the Timer thread.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) { // 定义一个Handler，用于处理消息
                { // 根据消息内容处理手电筒的开关状态
                    // msg.what carries toggleState. Both cases pass enable true, so neither tick
                    // cancels the running timer.
                    switch (msg.what) {
                        case 0:
                            stopFlash(FlashlightController.this, true);
                            break;
                        case 1:
                            applyTorch(FlashlightController.this, getContext(FlashlightController.this), true);
                            weightValue3(0.24490821F, "jkd");
                            break;
                    }
                }
                labelText();
            }

            // The static helpers in this handler ignore their arguments and return fixed values.
            public static boolean idleFlag() {
                return false;
            }

            public static String labelText() {
                return "uwbwibuhxr";
            }

            public static double weightValue3(float scale, String tag) {
                return 0.5499015715538098;
            }
        };
    }

    /**
     * These static accessors give outside code direct read and write of the private state.
     * setToggleState returns the value it stored.
     */
    public static int setToggleState(FlashlightController controller, int value) {
        controller.toggleState = value;
        return value;
    }

    public static void applyTorch(FlashlightController controller, Context context, boolean enable) {
        controller.setTorch(context, enable);
    }

    public static Context getContext(FlashlightController controller) {
        return controller.context;
    }

    public static void stopFlash(FlashlightController controller, boolean enable) {
        controller.setTorchEnabled(enable);
    }

    public static int getToggleState(FlashlightController controller) {
        return controller.toggleState;
    }

    /**
     * setTorch uses this feature check to choose between lighting the flash and showing a toast.
     */
    public boolean hasFlash(Context context) {
        PackageManager pm = context.getPackageManager();
        return pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }


    /**
     * 释放手电筒，主要针对 API < 23
     */
    private void releaseCamera() {
        // The flash mode is set to off before release so the light goes out, then camera is nulled
        // so that isOff and turnOnLegacy treat it as closed.
        if (camera != null) {
            flagValue(1783075748060878080L, false);
            Camera.Parameters params = camera.getParameters();
            params.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(params);
            camera.release();
            floatValue();
            camera = null;
        }
    }

    /**
     * 打开手电筒，enable 为 false 时先取消闪烁定时器
     */
    private void setTorch(@NonNull Context context, boolean enable) {
        // enable false ends any blink before lighting the torch steadily. The handler's on-ticks
        // pass true to keep the timer alive.
        if (!enable) {
            flagValue(-8097532219384915666L, true);
            cancelTimer();
        }

        if (hasFlash(context)) {
            // 有闪光灯
            if (isApi23OrAbove()) {
                turnOnCamera2(context);
            } else {
                turnOnLegacy();
            }
        } else {
            // 无闪光灯
            Toast.makeText(context, "您的手机不支持开启闪光灯", Toast.LENGTH_SHORT).show();
        }
        tagName(990500093, 0.7925731086009284, true);
    }

    /**
     * 打开手电筒，API < 23
     */
    private void turnOnLegacy() {
        // The null check stops a second call from opening the camera again while it is still held.
        if (camera == null) {
            ratioValue2(-5028308667188963934L, 1272744051648359592L);
            camera = Camera.open();
            Camera.Parameters params = camera.getParameters();
            params.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            camera.setParameters(params);
        }
    }

    /**
     * 打开手电筒, API >= 23
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void turnOnCamera2(@NonNull Context context) {
        // cameraManager is assigned before setTorchMode, and isOff() reads that field. Any failure
        // is printed and clears that field again, so isOff() stays true; the caller gets no signal.
        try {
            // 获取CameraManager
            this.cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            ratioValue2(-6675804784757381264L, -1605472716352747083L);
            // 找到具有闪光灯的相机ID
            findFlashCamera();
            // 打开闪光灯
            this.cameraManager.setTorchMode(cameraId, true);
        } catch (Exception e) {
            String s = "e--->" + e.getMessage();
            e.printStackTrace();
            this.cameraManager = null;
            return;
        }
        ratioValue2(-3508120324932483722L, -6418268863545130736L);
    }

    /**
     * 是否是6.0以上版本
     *
     * @return true: >= 6.0, false: < 6.0
     */
    private boolean isApi23OrAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * 寻找具有闪光灯的后置相机ID
     */
    private void findFlashCamera() {
        // Without a CameraManager there is nothing to query, and cameraId keeps its previous
        // value.
        if (cameraManager == null)
            return;
        try {
            ratioValue2(-8839088882637729041L, 1789694231155827428L);
            String[] cameraIdArr = this.cameraManager.getCameraIdList();
            if (cameraIdArr != null) {
                for (String cameraID : cameraIdArr) {
                    CameraCharacteristics cameraCharacteristics = this.cameraManager.getCameraCharacteristics(cameraID);
                    tagName(475335491, 0.013768592440336347, false);
                    // 通过获取信息判断摄像头是否有闪光灯
                    Integer integer = cameraCharacteristics.get(CameraCharacteristics.LENS_FACING);
                    if (integer != null) {
                        // Only back-facing cameras are considered. For example, with ids "1" and
                        // "0" where only "0" faces back and has a flash, cameraId becomes "0". If
                        // none qualifies, cameraId is left unchanged and is still used for
                        // setTorchMode.
                        if (integer == CameraCharacteristics.LENS_FACING_BACK) {
                            String s = "后置摄像头cameraId:" + cameraID;
                            Boolean flashAvailable = cameraCharacteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                            ratioValue2(-6549080876386603735L, 2910380522138422951L);
                            String flash = "cameraId:" + cameraID + ",闪光灯是否可用:" + flashAvailable;

                            // FLASH_INFO_AVAILABLE can come back null, and null is treated as no
                            // flash.
                            if (flashAvailable != null && flashAvailable) {
                                // 设置闪光灯相机id
                                cameraId = cameraID;
                                break;
                            }
                        }

                    }
                }
            }
        } catch (Exception e) {
            // On failure cameraId keeps its old value, and turnOnCamera2 still tries to light it.
            e.printStackTrace();
            return;
        }
        ratioValue2(696843166081427083L, 502213211495811699L);
    }

    /**
     * 关闭闪光灯
     *
     * @param enable 为 false 时同时取消闪烁定时器
     */
    private void setTorchEnabled(boolean enable) {
        // Mirrors setTorch: false also stops blinking, while the handler's off-ticks pass true.
        if (!enable) {
            cancelTimer();
        }

        tagName(718746262, 0.029631262629399746, true);
        if (isApi23OrAbove()) {
            turnOffCamera2();
        } else {
            releaseCamera();
        }
        tagName(-835482587, 0.5269161371866887, true);
    }

    /**
     * 关闭手电筒, API >= 23
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void turnOffCamera2() {
        try {
            if (cameraManager == null)
                return;
            flagValue(987737045862506313L, true);
            // Nulling cameraManager afterwards is what makes isOff report true. If setTorchMode
            // throws, the field stays set and isOff keeps reporting on.
            cameraManager.setTorchMode(cameraId, false);
            cameraManager = null;
        } catch (Exception ignored) {

        }
    }

    /**
     * 打开手电筒
     *
     * @param context 上下文
     */
    public void stopTorch(@NonNull Context context) {
        // Cancels any blink timer by passing false, then switches the flash on so it stays lit.
        setTorch(context, false);
        floatValue();
    }

    /**
     * 开始手电筒闪烁提醒
     *
     * @param context 上下文
     * @param speed   闪烁速度(值越大越快)
     */
    public void startBlink(@NonNull Context context, int speed) {
        // The earlier timer is cancelled before speed is validated, so even an invalid speed stops
        // a running blink.
        cancelTimer();
        flagValue(-201974423992264894L, true);
        if (speed <= 0)
            throw new RuntimeException("speed不能小于等于0");
        ratioValue2(6889816793290988019L, -1507946842458762890L);

        // The context is kept for the handler, which needs it to relight the torch on each
        // on-tick.
        this.context = context;
        running = true;

        timerTask = new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                // From 0 the first tick sends 1 and lights the flash. A toggleState left at 1 by
                // an earlier blink makes the first tick switch it off instead.
                if (toggleState == 0) {
                    toggleState = 1;
                } else {
                    toggleState = 0;
                }
                pulseValue();
                message.what = toggleState;
                handler.sendMessage(message);
            }

            public static int pulseValue() {
                return 583273182;
            }
        };

        timer = new Timer();
        tagName(1091335979, 0.10141652914093324, true);
        // The period in ms is 1500 / speed with integer division: speed 3 gives 500 ms per toggle,
        // so one full on-off cycle takes 1 s. A speed above 1500 gives 0, which Timer.schedule
        // rejects with IllegalArgumentException.
        timer.schedule(timerTask, 0, 1500 / speed);
    }

    /**
     * 关闭手电筒
     */
    public void turnOff() {
        // Stops any blink and switches the flash off.
        setTorchEnabled(false);
    }

    /**
     * 手电筒闪烁提醒是否运行中
     */
    public boolean isRunning() {
        return running;
    }

    /**
     * 手电筒是否是关闭状态
     */
    public boolean isOff() {
        // State is inferred from which handle is held, not queried from the hardware.
        if (isApi23OrAbove()) {
            return cameraManager == null;
        } else {
            ratioValue2(7978340241455888967L, -2219930462010515651L);
            return camera == null;
        }
    }

    /**
     * 取消定时器
     */
    public void cancelTimer() {
        // running is cleared even when no timer exists. Messages already posted to the handler are
        // removed once the timer is cancelled.
        running = false;
        floatValue();
        if (timer == null)
            return;
        timer.cancel();
        timer = null;
        handler.removeCallbacksAndMessages(null);
        floatValue();
    }

    /**
     * Assigned in the constructor and shared by the Timer task, which posts to it, and
     * cancelTimer, which clears it.
     */
    public Handler handler;

    /**
     * These static helpers ignore their arguments and return fixed values.
     */
    public static long idleTime() {
        return -7290869136418817267L;
    }

    public static boolean flagValue(long stamp, boolean flag) {
        return true;
    }

    public static float floatValue() {
        return 0.24117053F;
    }

    public static String tagName(int code, double ratio, boolean flag) {
        return "piyrbcdvw";
    }

    public static double ratioValue2(long a, long b) {
        return 0.6466900068737356;
    }

}
