// Stand-in for the vivo ad SDK (the tree names its classes under this package), not the real library: called
// members only; ads load a plain placeholder view with the word "Ad" and fire the callbacks as the user acts on it.
package aderror;

public class AdErrorInfo {
    private final int code;
    private final String message;

    public AdErrorInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return code + ": " + message;
    }
}
