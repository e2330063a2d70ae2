/*
 * Coroutine body that raises a stored count of how often artwork details were seen, kept under
 * artwork_details_seen_counter in the view model's preferences. It never suspends, so invoke
 * builds a fresh copy through create and runs the whole update at once.
 */
package app.artwork.details;

import android.content.SharedPreferences;

import billing.PreferenceStore;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class IncrementSeenCounter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArtworkDetailsViewModel viewModel;

    public IncrementSeenCounter(ArtworkDetailsViewModel artworkDetailsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = artworkDetailsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new IncrementSeenCounter(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        IncrementSeenCounter incrementSeenCounter = (IncrementSeenCounter) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        incrementSeenCounter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before preferences are touched.
        kotlin.ResultKt.throwOnFailure(obj);
        PreferenceStore preferenceStore = (PreferenceStore) this.viewModel.getPreferenceManager();
        // A missing key counts as 0, so the first visit stores 1.
        int seenCount = preferenceStore.prefs.getInt("artwork_details_seen_counter", 0) + 1;
        SharedPreferences.Editor editor = preferenceStore.prefs.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putInt("artwork_details_seen_counter", seenCount);
        // apply updates the in-memory preferences at once and writes to disk asynchronously, so a
        // read right after sees the new count.
        editor.apply();
        return Unit.INSTANCE;
    }
}
