/*
 * Saves the state of a suspended ArtistRepository.findArtistByName call, including the artist
 * name, and on resume calls that method again with null and this object.
 */
package app.artist;

import pg.d_2;
import rg.c_2;

// Continuation of ArtistRepository.findArtistByName
public final class FindArtistByNameContinuation extends c_2{
    public String artistName;
    public Object result;
    public int label;

    public final ArtistRepository owner;

    public FindArtistByNameContinuation(ArtistRepository owner, d_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit changes.
        label |= Integer.MIN_VALUE;
        return owner.findArtistByName(null, this);
    }
}
