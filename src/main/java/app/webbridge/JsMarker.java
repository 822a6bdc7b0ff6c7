package app.webbridge;

/**
 * 标记接口
 */
public interface JsMarker {
}
