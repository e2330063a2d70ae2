/*
 * Coroutine body that sets a bitmap as the device wallpaper through the activity's
 * WallpaperManager. It records success by setting a BooleanRef to true, which
 * WallpaperResultContinuation turns into a message when it is given the same BooleanRef. create
 * copies the captured values onto a new continuation, and invoke runs that copy at once.
 */
package app.artwork.details;

import android.app.WallpaperManager;
import android.graphics.Bitmap;

import com.tordenix.mellevo.ui.artworkdetails.ArtworkDetailsActivity;

import java.io.IOException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import logging.Logger;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SetWallpaperContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArtworkDetailsActivity activity;
    public final Bitmap bitmap;
    public final BooleanRef result;

    public SetWallpaperContinuation(ArtworkDetailsActivity artworkDetailsActivity, Bitmap bitmap, BooleanRef booleanRef, Continuation continuation) {
        super(2, continuation);
        this.activity = artworkDetailsActivity;
        this.bitmap = bitmap;
        this.result = booleanRef;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SetWallpaperContinuation(this.activity, this.bitmap, this.result, continuation);
    }

    @Override // functions.SearchCallback
    public final Object invoke(Object scope, Object continuation) {
        // Each invocation runs a fresh copy, so the captured activity, bitmap and flag are shared,
        // but continuation state is not.
        return ((SetWallpaperContinuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object previousResult) {
        // Rethrows if the resumed result carries a failure, before any wallpaper work starts.
        kotlin.ResultKt.throwOnFailure(previousResult);
        try {
            WallpaperManager wallpaperManager = this.activity.wallpaperManager;
            if (wallpaperManager != null) {
                wallpaperManager.setBitmap(this.bitmap);
                // The flag is set only after setBitmap returns normally; on an IOException it
                // keeps whatever value it had.
                this.result.element = true;
                return Unit.INSTANCE;
            }
            // A wallpaper manager that was never set throws an uninitialized-property error, which
            // the IOException handler does not catch.
            Intrinsics.throwUninitializedPropertyAccessException("wallpaperManager");
            throw null;
        } catch (IOException e) {
            // The IO failure is logged and the coroutine still completes normally, leaving the
            // flag for the result step to read.
            Logger.error("Error setting wallpaper bitmap: " + e);
            return Unit.INSTANCE;
        }
    }
}
