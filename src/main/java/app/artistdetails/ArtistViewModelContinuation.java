package app.artistdetails;

import rg.c_2;
import pg.d_2;

/**
 * On each resume, stores the result, sets the sign bit of resultFlags and re-enters
 * toggleArtistInCollection with null arguments.
 */
public final class ArtistViewModelContinuation extends c_2 {

    public final ArtistViewModel outer;

    public ArtistViewModelContinuation(ArtistViewModel outer, d_2 completion) {
        super(completion);
        this.outer = outer;
    }

    public String id, name;
    public Object result;
    public int resultFlags;
    public ArtistViewModel viewModel;
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return outer.toggleArtistInCollection(null, null, null, this);
    }
}
