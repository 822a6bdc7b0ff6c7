/*
 * Single-method callback, usable as a lambda, that receives one string result.
 */
package app.ads2;

public interface StringCallback {
    void onResult(String value);
}
