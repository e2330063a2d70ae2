/*
 * Saves the state of a suspended ArtistRepository.findArtistByUrl call across a suspension, and on
 * resume calls it again with null and this object.
 */
package app.artist;

import pg.d_2;
import rg.c_2;

// Continuation of ArtistRepository.findArtistByUrl
public final class FindArtistByUrlContinuation extends c_2 {
    public boolean flag;
    public ArtistRepository service;
    public String name;
    public String artistUrl;
    public Object result;
    public int label;

    public final ArtistRepository owner;

    public FindArtistByUrlContinuation(ArtistRepository owner, d_2 completion) {
        super(completion);
        this.owner = owner;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        // The last argument is always false here, whatever value the flag field holds.
        return owner.findArtistByUrl(null, this, false);
    }
}
