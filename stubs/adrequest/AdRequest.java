// Stand-in for the vivo ad SDK (the tree names its classes under this package), not the real library: called
// members only; ads load a plain placeholder view with the word "Ad" and fire the callbacks as the user acts on it.
package adrequest;

/** The SDK's init config: the media id and whether splash ads are used. */
public class AdRequest {
    private String mediaId;
    private boolean splash;

    public String getMediaId() {
        return mediaId;
    }

    public boolean isSplash() {
        return splash;
    }

    public static class AdRequestBuilder {
        private final AdRequest request = new AdRequest();

        public AdRequestBuilder setMediaId(String mediaId) {
            request.mediaId = mediaId;
            return this;
        }

        public AdRequestBuilder setSplash(boolean splash) {
            request.splash = splash;
            return this;
        }

        public AdRequest build() {
            return request;
        }
    }
}
