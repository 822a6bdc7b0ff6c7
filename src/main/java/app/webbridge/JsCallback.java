/*
 * Receives a result map; JsBridge uses it for replies in both directions.
 */
package app.webbridge;

import java.util.Map;

public interface JsCallback {
    void call(Map<String, Object> result);
}
