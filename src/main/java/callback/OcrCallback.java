package callback;

import app.identify.error.IdentifyError;

/** Result of a recognition request: the parsed value, or the error (null when the request could not be sent). */
public interface OcrCallback<T> {
    void onSuccess(T result);

    void onError(IdentifyError error);
}
