package ads.nativead;

import ads.MediaAspectRatio;

/** Configuration options for native ads. */
public final class NativeAdOptions {
    /** Indicates which preferred ad choices placement to use for the native ad's ad choices icon. */
    public final int adChoicesPlacement;
    public final MediaAspectRatio mediaAspectRatio;
    public final boolean requestCustomMuteThisAd;
    public final int requestedImageSize;
    public final boolean returnUrlsForImageAssets;
    public final boolean startMuted;

    /**
     * Every option is read from the builder once. Later changes to the builder do not reach this
     * instance. mediaAspectRatio is the same object reference the builder holds.
     */
    public NativeAdOptions(NativeAdOptionsBuilder builder) {
        this.startMuted = builder.startMuted;
        this.adChoicesPlacement = builder.adChoicesPlacement;
        this.returnUrlsForImageAssets = builder.returnUrlsForImageAssets;
        this.requestedImageSize = builder.requestedImageSize;
        this.mediaAspectRatio = builder.mediaAspectRatio;
        this.requestCustomMuteThisAd = builder.requestCustomMuteThisAd;
    }
}
