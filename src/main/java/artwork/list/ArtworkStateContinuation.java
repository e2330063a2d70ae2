/*
 * Holds the resumable state of ArtworkViewModel.loadPage as a Kotlin coroutine continuation. On
 * resume it stores the result, sets the sign bit of label and calls loadPage again with itself.
 */
package artwork.list;

import pg.d_2;

// Suspension state of ArtworkViewModel.loadPage
public final class ArtworkStateContinuation extends rg.c_2 {
    public boolean savedFlag;
    public Object result;
    public int label;
    public final ArtworkViewModel outer;
    public ArtworkViewModel stateHolder;

    public ArtworkStateContinuation(ArtworkViewModel viewModel, d_2 continuation) {
        super(continuation);
        this.outer = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells loadPage that it is being resumed rather than called fresh, so it
        // reads its saved state instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.outer.loadPage(false, this);
    }
}
