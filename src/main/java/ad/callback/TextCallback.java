/*
 * Single-method callback that receives one String through deliver, so a lambda can implement it.
 */
package ad.callback;

public interface TextCallback {
    void deliver(String text);
}
