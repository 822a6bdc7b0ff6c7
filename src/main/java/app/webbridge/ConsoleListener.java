/*
 * Receives the console message strings that the page sends through JsBridge.receiveConsole.
 */
package app.webbridge;

public interface ConsoleListener {
    void onConsole(String message);
}
