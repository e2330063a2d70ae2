/*
 * Holds one lazily created HTTP logging interceptor at BASIC level; it is built on the first
 * getValue() and then shared by every caller.
 */
package app.di;

import okhttp3.logging.HttpLoggingInterceptor;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public abstract class LifecycleHolder {
    public static final Lazy lifecycleLogger;

    static {
        Function0 lifecycleOwner = () -> new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC);
        lifecycleLogger = LazyKt.lazy(lifecycleOwner);
    }
}
