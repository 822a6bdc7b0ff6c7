package app.loader;

import android.net.Uri;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import loader.ActionType;
import loader.AdCallbacks;

/**
 * Runs AdInfoSource requests on a worker thread and hands each answer to its AdCallbacks task: a
 * 2xx answer to dispatchResult (which converts it there and posts onSuccess to the main thread),
 * anything else to dispatchFailure.
 */
public class BitmapDecoder {
    private static final ExecutorService WORKERS = Executors.newCachedThreadPool();

    private BitmapDecoder() {
    }

    /** GET url with params appended as its query. */
    public static void loadWithParams(String url, Map<String, String> params, AdCallbacks<?> callbacks) {
        Uri.Builder builder = Uri.parse(url).buildUpon();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        download(builder.build().toString(), callbacks);
    }

    /** GET url; the task decides what the body becomes (text, bitmap, a saved file). */
    public static void download(String url, AdCallbacks<?> callbacks) {
        WORKERS.execute(() -> deliver(AdInfoSource.getInstance().get(url, null), callbacks));
    }

    /** Multipart POST of file under fileField (with mimeType), the text parts and the extra headers. */
    public static void uploadMultipart(String url, File file, String fileField, String mimeType,
                                       Map<String, String> textParts, Map<String, String> headers,
                                       AdCallbacks<?> callbacks) {
        WORKERS.execute(() -> deliver(AdInfoSource.getInstance().upload(url, file, null, null, fileField,
                mimeType, textParts, headers, callbacks), callbacks));
    }

    private static void deliver(ActionType response, AdCallbacks<?> callbacks) {
        if (callbacks == null) return;
        if (response.exception == null && response.code >= 200 && response.code < 300) {
            try {
                callbacks.dispatchResult(response);
                return;
            } catch (RuntimeException e) {
                response.exception = e;
            }
        }
        callbacks.dispatchFailure(response);
    }
}
