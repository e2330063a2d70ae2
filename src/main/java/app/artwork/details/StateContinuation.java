/*
 * Continuation for ArtworkDetailsViewModel.toggleCollection. When resumed, invokeSuspend stores
 * the incoming value in savedResult and calls toggleCollection again, passing null for the other
 * arguments and this object as the continuation, so that call's state lives in these fields.
 */
package app.artwork.details;

import continuation.Continuation;
import suspend.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public ArtworkDetailsViewModel savedViewModel;
    public Object savedResult;
    public int stateFlags;
    public final ArtworkDetailsViewModel viewModel;
    public String savedFirst;
    public String savedSecond;

    public StateContinuation(ArtworkDetailsViewModel artworkDetailsViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = artworkDetailsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.savedResult = obj;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.viewModel.toggleCollection(null, null, null, this);
    }
}
