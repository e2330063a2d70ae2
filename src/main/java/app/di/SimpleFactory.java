/*
 * Builds one of two dependency-free bindings per get(): id 0 yields a default Moshi instance with
 * no custom adapters, and any other id yields a placeholder view model.
 */
package app.di;

import app.boot.PlaceholderViewModel;

import dagger.internal.Factory;

import com.squareup.moshi.Moshi;

import kotlin.Lazy;

public final class SimpleFactory implements Factory {
    public final int providerId;

    public SimpleFactory(int providerId) {
        this.providerId = providerId;
    }

    @Override
    public final Object get() {
        // providerId selects which binding to build
        switch (this.providerId) {
            case 0:
                {
                    Lazy logger = LifecycleHolder.lifecycleLogger;
                    Moshi.Builder builder = new Moshi.Builder();
                    return builder.build();
                }
            // Every id except 0 reaches this branch, such as 1 or -1, so there is no error for
            // unknown ids.
            default:
                return new PlaceholderViewModel();
        }
    }
}
