/*
 * Saves the state of a suspended ArtistPageLoader.loadPage call; each resume stores the incoming
 * value, sets the sign bit of label and re-enters loadPage with null and this object.
 */
package app.artist;

import pg.d_2;
import rg.c_2;

// Continuation of ArtistPageLoader.loadPage
public final class LoadPageContinuation extends c_2 {
    public Object result;
    public int label;
    public final ArtistPageLoader owner;

    public LoadPageContinuation(ArtistPageLoader owner, d_2 $completion) {
            super($completion);
            this.owner = owner;
            }

            @Override
            public final Object invokeSuspend(Object $result) {
            this.result = $result;
            this.label |= Integer.MIN_VALUE;
            return owner.loadPage(null, this);
            }
            }
