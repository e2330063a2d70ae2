/*
 * Saves the state of a suspended ArtistRepository.getArtist call, including its params and a
 * repository reference, and on resume re-enters getArtist with null and this object.
 */
package app.artist;

import pg.d_2;
import rg.c_2;

// Continuation of ArtistRepository.getArtist
public final class GetArtistContinuation extends c_2 {
    public GetArtistInfoParams params;
    public Object result;
    public int label;

    public ArtistRepository service;
    public final ArtistRepository owner;

    public GetArtistContinuation(ArtistRepository owner, d_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        label |= Integer.MIN_VALUE;
        return owner.getArtist(null, this);
    }
}
