/*
 * Maps the outcomes of artwork detail operations into the view model. A bitmap or URI result
 * becomes BitmapContent or UriContent, and a failure becomes error UI state, a wallpaper error or
 * a favourite error message. The variant given at construction picks the branch. Variants 0, 2, 4
 * and any above 4 expect a Failure, 1 expects a Bitmap and 3 a Uri, and passing the wrong type
 * throws ClassCastException.
 */
package app.artwork.details;

import android.graphics.Bitmap;
import android.net.Uri;

import com.tordenix.mellevo.R;
import core.Unit;
import data.result.Failure;
import data.result.NullChecks;
import firebase.FirestoreHelper;
import functions.Function1;
import lambda.Lambda;

public final class ArtworkResultHandler extends Lambda implements Function1 {
    // Selects which of the merged callbacks this instance handles.
    public final int variant;
    public final ArtworkDetailsViewModel viewModel;

    public ArtworkResultHandler(ArtworkDetailsViewModel artworkDetailsViewModel, int variant) {
        super(1);
        this.variant = variant;
        this.viewModel = artworkDetailsViewModel;
    }

    /**
     * Reached only from invoke for the failure variants. Variant 0 records the failure in UI
     * state, reports the exception when there is one, then posts PlaceholderContent. A failure
     * with no exception is therefore still shown but not reported.
     */
    public final void handleResult(Failure failure) {
        switch (this.variant) {
            case 0:
                NullChecks.checkNotNullParameter(failure, "error");
                ArtworkDetailsViewModel.updateUiState$default(this.viewModel, false, failure.exception, null, null, null, 24);
                androidx.lifecycle.k0_2 state = this.viewModel.state;
                Exception exception = failure.exception;
                if (exception != null) {
                    FirestoreHelper.reportException(exception);
                }
                state.k(new PlaceholderContent());
                return;
            case 2:
                NullChecks.checkNotNullParameter(failure, "it");
                ArtworkDetailsViewModel.showWallpaperSetError(this.viewModel, failure.exception);
                return;
            case 4:
                NullChecks.checkNotNullParameter(failure, "it");
                ArtworkDetailsViewModel.showWallpaperSetError(this.viewModel, failure.exception);
                return;
            default:
                NullChecks.checkNotNullParameter(failure, "it");
                // Covers variant 5 and above with a fixed favourite-error message, whatever the
                // failure's exception.
                this.viewModel.state.k(new ResourceContent(R.string.error_favorite_message));
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                handleResult((Failure) obj);
                return unit;
            case 1:
                Bitmap bitmap = (Bitmap) obj;
                NullChecks.checkNotNullParameter(bitmap, "bitmap");
                this.viewModel.state.k(new BitmapContent(bitmap));
                return unit;
            case 2:
                handleResult((Failure) obj);
                return unit;
            case 3:
                Uri uri = (Uri) obj;
                NullChecks.checkNotNullParameter(uri, "uri");
                this.viewModel.state.k(new UriContent(uri));
                return unit;
            case 4:
                handleResult((Failure) obj);
                return unit;
            default:
                handleResult((Failure) obj);
                return unit;
        }
    }
}
