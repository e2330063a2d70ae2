package core;

/**
 * Marker values.
 */
public final class Markers {

    /** Stands for "no value computed yet" in a lazily filled field. */
    public static final Object UNSET = new Object();

    private Markers() {
    }
}
