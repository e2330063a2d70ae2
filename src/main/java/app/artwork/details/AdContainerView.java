/*
 * Hosts an ad view in a frame layout that inflates an empty layout into itself; setAdView stores
 * the ad view and attaches this container's listener, so load results resize this container.
 */
package app.artwork.details;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.tordenix.mellevo.R;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import kotlin.jvm.internal.Intrinsics;

public final class AdContainerView extends FrameLayout {
    public static final int defaultState = 0;
    public AdManagerAdView adView;
    /**
     * One listener per container, built with this container, so every ad callback acts on the
     * container that owns the ad.
     */
    public final AdViewListener adListener = new AdViewListener(this);

    public AdContainerView(Context context) {
        super(context, null, defaultState);
        Intrinsics.checkNotNullParameter(context, "context");
        View.inflate(context, R.layout.item_empty_layout, this);
    }

    public final void setAdView(AdManagerAdView adView) {
        this.adView = adView;
        if (adView != null) {
            adView.setAdListener(this.adListener);
        }
    }
}
