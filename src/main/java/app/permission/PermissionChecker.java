/*
 * Single query asking whether the named permission is currently granted.
 */
package app.permission;

public interface PermissionChecker {

    boolean isPermissionGranted(String permissionName);
}
