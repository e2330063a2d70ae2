package app.di;

import androidx.compose.ui.platform.j0_2;

import lazyinit.LazyValue;

public abstract class LifecycleHolder {
    /**
     * Read by the HTTP client setup and added as its first application interceptor.
     */
    public static final LazyValue lifecycleLogger;

    static {
        j0_2 lifecycleOwner = j0_2.b0;
        lifecycleLogger = new LazyValue(lifecycleOwner);
    }
}
