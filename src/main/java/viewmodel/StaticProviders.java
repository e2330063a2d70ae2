package viewmodel;

import app.di.SimpleFactory;

/** Providers that take no input, held statically so every view-model map shares them. */
public final class StaticProviders {
    public static final SimpleFactory placeholderViewModelProvider = new SimpleFactory(1);
}
