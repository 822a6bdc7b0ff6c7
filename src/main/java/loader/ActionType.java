package loader;

import java.io.InputStream;

/**
 * One HTTP answer as app.loader.AdInfoSource hands it to the AdCallbacks tasks: the status code,
 * the content length, the body stream (or the error stream), or the exception that stopped the
 * request.
 */
public class ActionType {
    public int code;
    public long length;
    public InputStream body;
    public InputStream fallbackBody;
    public Exception exception;
}
