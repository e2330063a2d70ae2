package app.artwork.details;

import com.tordenix.mellevo.R;
import com.tordenix.mellevo.ui.artworkdetails.ArtworkDetailsActivity;

import base.Unit;
import continuation.Continuation;
import data.result.NullChecks;
import functions.SearchCallback;
import refs.BooleanRef;
import shared.CoroutineScope;
import suspend.SuspendLambda;

/**
 * Shows a snackbar reporting whether the wallpaper was applied, based on the shared flag.
 */
public final class WallpaperResultContinuation extends SuspendLambda implements SearchCallback {
    public final ArtworkDetailsActivity activity;
    public final BooleanRef result;

    public WallpaperResultContinuation(BooleanRef booleanRef, ArtworkDetailsActivity artworkDetailsActivity, Continuation continuation) {
        super(2, continuation);
        this.result = booleanRef;
        this.activity = artworkDetailsActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new WallpaperResultContinuation(this.result, this.activity, continuation);
    }

    @Override // functions.SearchCallback
    public final Object invoke(Object scope, Object continuation) {
        return ((WallpaperResultContinuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object previousResult) {
        NullChecks.throwOnFailure(previousResult);
        // A false flag, whether never set or left unset by a failure, selects the error message.
        int messageRes = this.result.element ? R.string.wallpaper_applied_successfully : R.string.error_unable_set_wallpaper;
        ArtworkDetailsActivity artworkDetailsActivity = this.activity;
        String string = artworkDetailsActivity.getString(messageRes);
        NullChecks.checkNotNullExpressionValue(string, "getString(resultMessageRes)");
        ArtworkDetailsActivity.showSnackbar(artworkDetailsActivity, string, null, 0, null, 30);
        return Unit.INSTANCE;
    }
}
