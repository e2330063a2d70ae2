/*
 * A Dagger factory turns eight untyped providers into the arguments of an ArtworkDetailsViewModel.
 * No provider is read until get runs, so each view model receives whatever instances the providers
 * hand out at that moment.
 */
package artworkdetails

import app.artist2.ArtistYearFetcher
import app.artist2.CollectionFavoritesUseCase
import app.artwork.details.ArtworkDetailsViewModel
import app.coroutines.IsFavoriteUseCase
import app.painting.PaintingByPathUseCase
import app.painting.PaintingDetailsUseCase
import billing.ContentUriResolver
import billing.RemoteConfigInitializer
import dagger.internal.Factory
import data.result.SettingsStore
import javax.inject.Provider

/** Builds a new ArtworkDetailsViewModel on every get(); the providers come in its constructor's order (AppComponent). */
class ArtworkDetailsViewModelFactory(
    private val details: Provider<*>,
    private val related: Provider<*>,
    private val isFavorite: Provider<*>,
    private val toggleCollection: Provider<*>,
    private val imageSaving: Provider<*>,
    private val preferences: Provider<*>,
    private val createCollection: Provider<*>,
    private val remoteConfig: Provider<*>
) : Factory<Any> {
    /**
     * Each cast is checked at run time, so a provider bound to another type fails with
     * ClassCastException when get is called, not when the factory is built. Position decides which
     * argument each value fills; for example, the seventh provider, createCollection, supplies the
     * ArtistYearFetcher.
     */
    override fun get(): Any = ArtworkDetailsViewModel(
        details.get() as PaintingDetailsUseCase,
        related.get() as PaintingByPathUseCase,
        isFavorite.get() as IsFavoriteUseCase,
        toggleCollection.get() as CollectionFavoritesUseCase,
        imageSaving.get() as ContentUriResolver,
        preferences.get() as SettingsStore,
        createCollection.get() as ArtistYearFetcher,
        remoteConfig.get() as RemoteConfigInitializer
    )
}
