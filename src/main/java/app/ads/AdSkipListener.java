/*
 * Single callback signalling that an ad was skipped.
 */
package app.ads;

public interface AdSkipListener {
    void onAdSkip();

}
