// Stand-in for the vivo ad SDK (the tree names its classes under this package), not the real library: called
// members only; ads load a plain placeholder view with the word "Ad" and fire the callbacks as the user acts on it.
package aderror;

/** The same error under the other package name the tree imports. */
public class AdErrorInfo extends vivoad.AdErrorInfo {
    public AdErrorInfo(int code, String message) {
        super(code, message);
    }
}
