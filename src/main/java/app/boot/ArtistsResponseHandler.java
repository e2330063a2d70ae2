/*
 * Callback applied to an ArtistsViewModel when a page request ends, with type choosing the branch.
 * On success it clears the loading flag, advances the page, stores the response size and reported
 * total that loadArtists checks before starting another request, and publishes the artists. On
 * failure it clears the loading flag and publishes an error state only for a first-page request.
 */
package app.boot;

import kotlin.collections.EmptyList;

import com.tordenix.mellevo.data.model.ArtistListResponse;

import kotlin.jvm.functions.Function1;

import helpers.FirestoreHelper;

import data.result.Failure;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import java.util.List;

// Type 0 handles a loaded page, any other type handles a failure.
public final class ArtistsResponseHandler extends Lambda implements Function1 {
    public final int type;
    public final ArtistsViewModel owner;

    public ArtistsResponseHandler(ArtistsViewModel artistsViewModel, int i) {
        super(1);
        this.type = i;
        this.owner = artistsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0: {
                ArtistListResponse artistListResponse = (ArtistListResponse) obj;
                Intrinsics.checkNotNullParameter(artistListResponse, "response");
                this.owner.loading = false;
                // The page advances only on success, so after a failure the next loadArtists call
                // asks for the same page again.
                this.owner.page++;
                List artists = artistListResponse.getArtists();
                // A null list stores -1, which loadArtists treats as unknown and so keeps loading;
                // a 20-item list stores 20.
                this.owner.loadedCount = artists != null ? artists.size() : -1;
                this.owner.totalCount = artistListResponse.getTotalCount();
                BaseViewModel.setLiveValue(this.owner.state, new ArtistsLoaded(artists == null ? EmptyList.INSTANCE : artists));
                return Unit.INSTANCE;
            }
            default: {
                Failure failure = (Failure) obj;
                Intrinsics.checkNotNullParameter(failure, "error");
                boolean z = true;
                this.owner.loading = false;
                // A failure on a later page leaves the current state untouched, so artists already
                // shown stay in place.
                if (this.owner.page != 1) {
                    z = false;
                }
                if (z) {
                    BaseViewModel.setLiveValue(this.owner.state, new ArtistsFailed(FirestoreHelper.toErrorCode(failure.exception)));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
