/*
 * Drives the full-screen viewer's loading UI from ImageLoader callbacks: it toggles the binding's
 * progress bar and, on success, configures the SubsamplingScaleImageView for zoom and pan. Each
 * callback that touches the UI reads the binding from the owning ArtworkFullScreenActivity at call
 * time and casts it to ImageViewerBaseBinding, so the activity's binding must be of that type or a
 * ClassCastException follows. The cache hit and cache miss callbacks do nothing.
 */
package app.artwork.details;

import android.view.View;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.tordenix.mellevo.ui.artworkdetails.ArtworkFullScreenActivity;

import app.binding.ImageViewerBaseBinding;
import com.github.piasy.biv.loader.ImageLoader;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class ArtworkFullScreenCallback implements ImageLoader.Callback {

    public final ArtworkFullScreenActivity activity;

    public ArtworkFullScreenCallback(ArtworkFullScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCacheHit(int imageType, File image) {

    }

    @Override
    public final void onCacheMiss(int imageType, File image) {

    }

    /**
     * onStart and onProgress show the bar. onFinish and onFail hide it.
     */
    @Override
    public final void onStart() {
        View progressBar = ((ImageViewerBaseBinding) activity.getBinding()).progressBar;
        // checkNotNullExpressionValue throws if the binding's progressBar is null, naming
        // "binding.progressBar" in the message.
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");

        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onFinish() {
        View progressBar = ((ImageViewerBaseBinding) activity.getBinding()).progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");

        progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void onSuccess(File image) {

        // getSSIV() may return null, in which case no gesture settings are applied; onSuccess
        // leaves the progress bar as it is.
        SubsamplingScaleImageView ssiv = ((ImageViewerBaseBinding) activity.getBinding()).imageView.getSSIV();

        if (ssiv != null) {
            // Both dpi settings use 80, and the double-tap zoom animation lasts 200 ms.
            ssiv.setMinimumDpi(80);
            ssiv.setZoomEnabled(true);
            ssiv.setDoubleTapZoomDpi(80);
            ssiv.setDoubleTapZoomDuration(200);
            ssiv.setDoubleTapZoomStyle(1);
            ssiv.setQuickScaleEnabled(true);
            ssiv.setPanEnabled(true);
        }
    }

    @Override
    public final void onFail(Exception exception) {
        View progressBar = ((ImageViewerBaseBinding) activity.getBinding()).progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");

        progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void onProgress(int progress) {
        View progressBar = ((ImageViewerBaseBinding) activity.getBinding()).progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");

        progressBar.setVisibility(View.VISIBLE);
    }
}
