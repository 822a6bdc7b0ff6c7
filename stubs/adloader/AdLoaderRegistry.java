// Stand-in for the vivo ad SDK (the tree names its classes under this package), not the real library: called
// members only; ads load a plain placeholder view with the word "Ad" and fire the callbacks as the user acts on it.
package adloader;

import android.content.Context;

import aderror.AdErrorInfo;
import adrequest.AdRequest;
import standin.AdPlaceholder;

/** SDK initialisation: succeeds for a media id, fails without one. */
public final class AdLoaderRegistry {
    private static final AdLoaderRegistry INSTANCE = new AdLoaderRegistry();
    private String mediaId;

    public static AdLoaderRegistry getInstance() {
        return INSTANCE;
    }

    public void load(Context context, AdRequest request, AdLoadCallback callback) {
        AdPlaceholder.post(() -> {
            if (!AdPlaceholder.known(request.getMediaId())) {
                callback.onLoadFailed(new AdErrorInfo(402100, "media id unknown"));
                return;
            }
            mediaId = request.getMediaId();
            callback.onLoadSucceeded();
        });
    }
}
