package format;

import com.tordenix.mellevo.data.model.Painting;

/**
 * Display texts of a painting for the artwork header.
 */
public final class PaintingFormat {

    private PaintingFormat() {
    }

    /** The name of the painting's artist. */
    public static String artistName(Painting painting) {
        return painting.get_artistName();
    }

    /** The painting's own title, shown as the header caption. */
    public static String caption(Painting painting) {
        return painting == null ? null : painting.get_title();
    }
}
