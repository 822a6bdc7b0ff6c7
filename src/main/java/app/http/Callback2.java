/*
 * Callback with one success method taking a string and one error method taking a code and two
 * strings.
 */
package app.http;

public interface Callback2 {
    void onSuccess(String str);

    void onError(int i, String str, String str2);
}
