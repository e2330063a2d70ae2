package app.boot;

import java.util.List;

/**
 * Paintings loaded for a page.
 */
public final class PaintingsLoaded extends PaintingsState {

    /**
     * The response handler passes an empty list here instead of null.
     */
    public final List paintings;

    public PaintingsLoaded(List list) {
        this.paintings = list;
    }
}
