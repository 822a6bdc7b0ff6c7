/*
 * Single callback that reports progress as an integer value.
 */
package app.ads;

public interface ProgressListener {
    void onProgress(final int progress);

}
