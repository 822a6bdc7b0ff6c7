/*
 * Permission status listener; the status codes 0 to 5 it works with are declared here as
 * constants.
 */
package app.permission;

public interface PermissionStatus {
    int STATUS_UNKNOWN = 0;
    int STATUS_PENDING = 1;
    int STATUS_GRANTED = 2;
    int STATUS_RATIONALE = 3;
      int STATUS_DENIED = 4;
    int STATUS_DENIED_FOREVER = 5;


    void onStatusChanged(int status);

    void onRequestResult(String deniedPermission,String deniedPermissionsign, String type);

}
