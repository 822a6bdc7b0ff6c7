package camera;

/** Asked by the legacy camera preview to request the camera permission it lacks. */
public interface PermissionCallback {
    void onRequestPermission();
}
