/*
 * Saves the state of a suspended PaintingListLoader.loadPaintings call; each resume stores the
 * value, sets the sign bit of label, leaving its other bits, and re-enters loadPaintings with this
 * object.
 */
package app.artist;

import pg.d_2;
import rg.c_2;

// Continuation of PaintingListLoader.loadPaintings
public final class LoadPaintingsContinuation extends c_2 {

    /**
     * Result the suspended call resumes with.
     */
    public Object result;

    public int label;
    public final PaintingListLoader owner;

    public LoadPaintingsContinuation(PaintingListLoader owner, d_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.loadPaintings(null, this);
    }
}
