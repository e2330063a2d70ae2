package app.boot;

/**
 * Paintings are being loaded.
 */
public final class PaintingsLoading extends PaintingsState {

    /**
     * Single shared instance, because this state carries no data.
     */
    public static final PaintingsLoading instance = new PaintingsLoading();
}
