/*
 * Coroutine body that reports the outcome of setting the wallpaper. It reads the shared BooleanRef
 * and shows a snackbar with either the success or the error string. create and invoke follow the
 * usual suspend-lambda pattern: build a copy bound to the new continuation and run it with Unit.
 */
package app.artwork.details;

import com.tordenix.mellevo.R;
import com.tordenix.mellevo.ui.artworkdetails.ArtworkDetailsActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class WallpaperResultContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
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
        // The scope argument is only cast, not used by the body.
        return ((WallpaperResultContinuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object previousResult) {
        // A failed earlier result is rethrown here, so no snackbar is shown for it.
        kotlin.ResultKt.throwOnFailure(previousResult);
        // True picks the success message; false, including a flag that was never set, picks the
        // error message.
        int messageRes = this.result.element ? R.string.wallpaper_applied_successfully : R.string.error_unable_set_wallpaper;
        ArtworkDetailsActivity artworkDetailsActivity = this.activity;
        String string = artworkDetailsActivity.getString(messageRes);
        Intrinsics.checkNotNullExpressionValue(string, "getString(resultMessageRes)");
        artworkDetailsActivity.showSnackbar(string, null, 0, null, true);
        return Unit.INSTANCE;
    }
}
