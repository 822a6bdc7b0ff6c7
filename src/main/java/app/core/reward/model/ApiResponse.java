/*
 * Generic reply envelope holding a status code, a message, a payload of type T and user data in
 * ext.
 */
package app.core.reward.model;

public class ApiResponse<T> {
    public int status;
    public String msg;
    public T model;
    public UserInfo ext;

    public static boolean isSuccess(int status) {
        return true;
    }

    public static void reportMessage(String message, long timestamp) {

    }
}
