/*
 * Casts whatever delegate returns to the repository type that kind expects and wraps it in that
 * kind's class. Kinds 1–4 and 9 take an ArtistRepo, kinds 5 and 6 and the default take a
 * PaintingRepository, kind 0 takes a CollectionRepo, 7 an ArtIdReader and 8 a FavoritesRepo.
 */
package scoped;

import app.artist.ArtistPageLoader;
import app.artist.ArtistRepository;
import app.artist.ArtistUrlLoader;
import app.artist.PaintingListLoader;
import app.artist2.ArtistYearFetcher;
import app.coroutines.IsFavoriteUseCase;
import app.painting.ArtistUseCase;
import app.painting.PaintingByPathUseCase;
import app.painting.PaintingListUseCase;

import artistlist.ArtistCategoryLoader;

import dagger.internal.Factory;

import eldelio.ArtIdReader;
import eldelio.ArtistRepo;
import eldelio.CollectionRepo;
import eldelio.FavoritesRepo;
import eldelio.PaintingRepository;

import javax.inject.Provider;

import searchsections.GetSearchSectionsUseCase;

/**
 * Builds a use case or loader over the one repository that delegate supplies; kind picks which.
 * Every get() builds a new one.
 */
public final class ScopedProvider implements Factory {
    /**
     * Raw Provider, so the repository type is checked only by the casts in get().
     */
    public final Provider delegate;
    public final int kind;

    public ScopedProvider(Provider delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // If delegate supplies a type other than the one the kind expects, the cast throws
        // ClassCastException when get() is called, not at construction.
        switch (kind) {
            case 0:
                return new ArtistYearFetcher((CollectionRepo) delegate.get());
            case 1:
                return new ArtistUrlLoader((ArtistRepo) delegate.get());
            case 2:
                return new PaintingListLoader((ArtistRepo) delegate.get());
            case 3:
                return new ArtistRepository((ArtistRepo) delegate.get());
            case 4:
                return new ArtistCategoryLoader((ArtistRepo) delegate.get());
            case 5:
                return new PaintingListUseCase((PaintingRepository) delegate.get());
            case 6:
                return new PaintingByPathUseCase((PaintingRepository) delegate.get());
            case 7:
                return new GetSearchSectionsUseCase((ArtIdReader) delegate.get());
            case 8:
                return new IsFavoriteUseCase((FavoritesRepo) delegate.get());
            case 9:
                return new ArtistPageLoader((ArtistRepo) delegate.get());
            // Catches every other kind, so 10 or -1 also yield an ArtistUseCase.
            default:
                return new ArtistUseCase((PaintingRepository) delegate.get());
        }
    }
}
