/*
 * Saves the state of a suspended ArtistDetailsMapper.loadDetails call and, on resume, stores the
 * value, sets the label's sign bit and calls loadDetails again with null and this object.
 */
package app.artist;

import pg.d_2;
import rg.c_2;

// Continuation of ArtistDetailsMapper.loadDetails
public final class LoadDetailsContinuation extends c_2 {
    public Object result;
    public int label;

    public ArtistDetailsMapper service;
    public final ArtistDetailsMapper owner;

    public LoadDetailsContinuation(ArtistDetailsMapper owner, d_2 completion) {
        super(completion);
        this.owner = owner;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.loadDetails(null, this);
    }
}
