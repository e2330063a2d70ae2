package app.defaults;

import app.time.Timestamp;

/**
 * Default instances used as initial values.
 */
public final class Defaults {

    /**
     * Default timestamp to be used in the application
     */
    public static final Timestamp DEFAULT_TIMESTAMP = new Timestamp(Long.MIN_VALUE);

    /**
     * Default entry
     */
    public static final AppComponentImpl DEFAULT_ENTRY =
            new AppComponentImpl("", Long.MIN_VALUE, 0);
}
