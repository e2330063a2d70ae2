/*
 * Keeps the state of a suspended ArtistUrlLoader.fetchArtist call and, when resumed, re-enters
 * that method with itself as the continuation.
 */
package app.artist;

import pg.d_2;
import rg.c_2;

// Continuation of ArtistUrlLoader.fetchArtist
public final class FetchArtistContinuation extends c_2 {
    public Object result;
    public int label;
    public final ArtistUrlLoader owner;

    public FetchArtistContinuation(ArtistUrlLoader owner, d_2 $completion) {
            super($completion);
            this.owner = owner;
            }
            @Override
            public final Object invokeSuspend(Object $result) {
            result = $result;
            // Sets only the sign bit; the lower bits of label keep their value.
            label |= Integer.MIN_VALUE;
            return owner.fetchArtist(null, this);
            }
            }
