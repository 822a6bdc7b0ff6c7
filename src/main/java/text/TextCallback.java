/*
 * Callback pair that reports a text load's success or failure by name.
 */
package text;

public interface TextCallback {

    void onTextLoaded(String name);

    void onTextFailed(String name);
}
