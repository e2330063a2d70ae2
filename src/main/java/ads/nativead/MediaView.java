package ads.nativead;

import android.os.RemoteException;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.internal.ads.zzbmy;
import com.google.android.gms.internal.ads.zzcgp;

import ads.MediaContent;
import content.IncludedLayouts;
import wrappers.MediaViewCallback;

/** A view for showing the media content of a native ad. */
public final class MediaView extends FrameLayout {
    /**
     * Set on every call to setMediaContent, including null, before the ad data is consulted.
     */
    public MediaContent mediaContent;

    /** Creates a new {@code MediaView}. */
    protected MediaView() {
        super(null);
    }

    /**
     * @return The {@code MediaContent} associated with the view.
     */
    public MediaContent getMediaContent() {
        return mediaContent;
    }

    /**
     * Sets the image {@link ImageView.ScaleType}. The scale type is ignored.
     */
    public void setImageScaleType(ImageView.ScaleType scaleType) {
    }

    /**
     * A null content clears the field but leaves the current child views in place. Non-null
     * content must be an IncludedLayouts; only RemoteException is caught, so a ClassCastException
     * propagates.
     */
    public void setMediaContent(MediaContent mediaContent) {
        this.mediaContent = mediaContent;

        if (mediaContent == null) {
            return;
        }

        try {
            zzbmy adData = (zzbmy) ((IncludedLayouts) mediaContent).adData;
            // The views are cleared only when the ad data rejects this view
            if (adData != null && !adData.zzr(new MediaViewCallback(this))) {
                removeAllViews();
            }
        } catch (RemoteException e) {
            // On a RemoteException the children are removed before logging, so stale media is
            // never left showing.
            removeAllViews();
            zzcgp.zzh("", e);
        }
    }
}
