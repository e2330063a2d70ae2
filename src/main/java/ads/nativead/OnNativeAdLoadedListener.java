package ads.nativead;

/**
 * An interface to be implemented by classes that are interested in receiving notifications when a
 * native ad is loaded.
 */
public interface OnNativeAdLoadedListener {
    /**
     * Receives the loaded response; this interface declares no failure callback.
     */
    void onNativeAdLoaded(AdResponse response);
}
