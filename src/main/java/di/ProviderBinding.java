/*
 * A Dagger Factory whose get builds one of five objects chosen by kind. Kind 0 gives a delegating
 * WorkManager worker factory, kinds 1–3 give three view models, and any other kind gives the
 * billing manager. Each get call builds a new object from whatever the providers give at that
 * moment.
 */
package di;

import android.content.Context;

import androidx.work.DelegatingWorkerFactory;

import app.mellevo.download.ArtworkWorkerFactory;
import app.search.SearchViewModel;
import app.widget.DailyArtworkUpdater;

import artistlist.ArtistCategoryLoader;
import artistlist.ArtistListViewModel;

import billing.BillingManager;
import billing.ContentUriResolver;
import billing.PreferenceStore;
import billing.RemoteConfigInitializer;

import com.tordenix.mellevo.zensaria.ZensaRiaWorkerFactory;

import dagger.internal.Factory;

import data.result.LocaleManager;
import data.result.SettingsStore;

import eldelio.ArtIdReader;
import eldelio.ArtistRepo;
import eldelio.DelegatingArtSteps;
import eldelio.PaintingRepository;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import notification.NotificationBuilder;

import solvono.DailyArtworkViewModel;

/**
 * Builds the bindings that take up to four inputs, a to d; kind picks the binding. The module form
 * (module, a, b, c) is kind 4, the billing manager.
 */
public final class ProviderBinding implements Factory {
    /**
     * What a to d must provide depends on kind. The casts in get throw ClassCastException when a
     * provider gives another type.
     */
    public final Provider a;
    public final Provider b;
    public final Provider c;
    public final Provider d;
    public final int kind;

    public ProviderBinding(Provider a, Provider b, Provider c, Provider d, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.kind = kind;
    }

    /**
     * module is not kept, and d stays null, which the default branch never reads.
     */
    public ProviderBinding(Object module, Provider a, Provider b, Provider c) {
        this(a, b, c, null, 4);
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                {
                    // One factory for WorkManager: each worker factory answers null for the
                    // workers it doesn't build. The loader goes in as its provider.
                    DelegatingWorkerFactory factory = new DelegatingWorkerFactory();
                    // The artwork worker factory is added first, so WorkManager asks it before the
                    // other one. c is asked once for each factory.
                    factory.addFactory(new ArtworkWorkerFactory((NotificationBuilder) c.get(), (ContentUriResolver) b.get()));
                    factory.addFactory(new ZensaRiaWorkerFactory(a, (NotificationBuilder) c.get(), (SettingsStore) d.get()));
                    return factory;
                }
            case 1:
                // Cases 1–3 pass a to d, in that order, as the four constructor arguments.
                return new ArtistListViewModel((ArtistRepo) a.get(), (DelegatingArtSteps) b.get(), (ArtistCategoryLoader) c.get(), (LocaleManager) d.get());
            case 2:
                return new DailyArtworkViewModel((SettingsStore) a.get(), (DailyArtworkUpdater) b.get(), (LocaleManager) c.get(), (RemoteConfigInitializer) d.get());
            case 3:
                return new SearchViewModel((ArtIdReader) a.get(), (PaintingRepository) b.get(), (DailyArtworkUpdater) c.get(), (LocaleManager) d.get());
            // Kind 4, from the module constructor, and every other unlisted kind build the billing
            // manager from a, b and c.
            default:
                return new BillingManager((Context) a.get(), (CoroutineScope) b.get(), (PreferenceStore) c.get());
        }
    }
}
