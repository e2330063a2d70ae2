/*
 * Carries the error code of a failed paintings page fetch.
 */
package app.boot;

/**
 * Paintings fetch failed.
 */
public final class PaintingsFailed extends PaintingsState {

    public final int errorCode;

    public PaintingsFailed(int i) {
        this.errorCode = i;
    }
}
