/*
 * Returns one of two fixed flag values, depending on whether the device runs API level 31 or
 * higher. The level is checked once at class load.
 */
package app.common.ui;

import android.os.Build;

public final class PendingIntentFlags {
    public static final boolean isAtLeastS;

    static {
        isAtLeastS = Build.VERSION.SDK_INT >= 31;
    }

    public static int getFlags() {
        if (isAtLeastS) {
            return 201326592;
        }
        return 134217728;
    }
}
