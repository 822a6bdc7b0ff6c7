/*
 * A SurfaceView whose holder callbacks and the host's onResume/onPause together decide when the
 * camera proxy opens. The proxy opens only once both the surface exists and the host is resumed,
 * whichever of the two comes second. It pauses when either one goes away.
 */
package app.modules.identify.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import filter.ActionType;

/**
 * The thermal screen's camera preview: a surface the camera proxy draws its preview on while the
 * screen is resumed.
 */
public class CameraSurfaceView extends SurfaceView implements SurfaceHolder.Callback {

    /**
     * The proxy is created with the view and handed out by getCameraProxy, so every caller shares
     * this one instance.
     */
    private final ActionType cameraProxy = new ActionType();
    private boolean resumed;
    private boolean surfaceReady;

    public CameraSurfaceView(Context context) {
        this(context, null);
    }

    public CameraSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Registering as the holder callback is what makes surfaceReady ever become true; without
        // it the proxy would never open.
        getHolder().addCallback(this);
    }

    public ActionType getCameraProxy() {
        return cameraProxy;
    }

    public void onResume() {
        resumed = true;
        if (surfaceReady) cameraProxy.open(getHolder());
    }

    public void onPause() {
        resumed = false;
        cameraProxy.pause();
    }

    public void switchCamera() {
        cameraProxy.switchFacing(getHolder());
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        if (resumed) cameraProxy.open(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // surfaceReady is cleared before pausing, so a later onResume does not open the proxy on a
        // destroyed surface.
        surfaceReady = false;
        cameraProxy.pause();
    }
}
