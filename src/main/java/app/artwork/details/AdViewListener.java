/*
 * Reacts to ad lifecycle callbacks for one container. Most callbacks only log. A failed load
 * animates the container's height down to zero over 250 ms and drops its background. A successful
 * load animates the height to the ad's height in pixels plus two divider heights.
 */
package app.artwork.details;

import android.animation.ValueAnimator;
import android.content.Context;

import com.tordenix.mellevo.R;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;
import animation.ViewHeightUpdater;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger;

public final class AdViewListener extends AdListener {
    public final AdContainerView adView;

    public AdViewListener(AdContainerView adContainerView) {
        this.adView = adContainerView;
    }

    @Override // ads.AdListener
    public final void onAdClicked() {
        Logger.debug("onAdClicked");
    }

    @Override // ads.AdListener
    public final void onAdClosed() {
        Logger.debug("onAdClosed");
    }

    @Override // ads.AdListener
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Logger.debug("onAdFailedToLoad: " + loadAdError.getMessage());
        // The animation starts from the container's current layout height, so a container that
        // never grew collapses with no visible change.
        ValueAnimator duration = ValueAnimator.ofInt(adView.getLayoutParams().height, 0).setDuration(250L);
        duration.addUpdateListener(new ViewHeightUpdater(adView, 4));
        duration.start();
        // Clearing the background removes the ad color set during binding, so nothing shows behind
        // the collapsed space.
        adView.setBackground(null);
    }

    @Override // ads.AdListener
    public final void onAdImpression() {
        Logger.debug("onAdImpression");
    }

    @Override // ads.AdListener
    public final void onAdLoaded() {
        ValueAnimator duration;
        int heightInPixels;
        Logger.debug("onAdLoaded");
        AdContainerView adContainerView = adView;
        // The ad view comes from the container and is set by setAdView; if it is null, nothing
        // happens past the log.
        BaseAdView adView2 = adContainerView.adView;
        if (adView2 != null) {
            AdSize adSize = adView2.getAdSize();
            Logger.debug("ad height: " + (adSize != null ? Integer.valueOf(adSize.getHeight()) : null));
            AdSize adSize2 = adView2.getAdSize();
            // If the ad size is unknown, the height and padding are left unchanged.
            if (adSize2 != null) {
                heightInPixels = adSize2.getHeightInPixels(adContainerView.getContext());
                Logger.debug("ad height in px: " + heightInPixels);
                if (heightInPixels > 0) {
                    Context context = adContainerView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    int dimensionPixels = context.getResources().getDimensionPixelSize(R.dimen.divider_height);
                    // The target adds one divider above and one below, e.g. a 100 px ad with 2 px
                    // dividers gives 104 px.
                    duration = ValueAnimator.ofInt(adContainerView.getLayoutParams().height, heightInPixels + (dimensionPixels * 2)).setDuration(250L);
                    duration.addUpdateListener(new ViewHeightUpdater(adContainerView, 4));
                    duration.start();
                    adContainerView.setPadding(0, 0, 0, 0);
                } else {
                    adContainerView.setPadding(0, 0, 0, 0);
                }
            }
        }
    }

    @Override // ads.AdListener
    public final void onAdOpened() {
        Logger.debug("onAdOpened");
    }
}
