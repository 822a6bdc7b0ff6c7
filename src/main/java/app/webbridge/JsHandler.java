/*
 * Native handler for one named page request, which replies through the given callback.
 */
package app.webbridge;

import java.util.Map;

public interface JsHandler {
    void handle(Map<String, Object> params, JsCallback callback) throws Throwable;
}
