package app.boot;

/**
 * State of a paged painting list: PaintingsLoading, PaintingsLoaded or PaintingsFailed.
 */
public abstract class PaintingsState {
}
