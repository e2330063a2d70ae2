/*
 * Folds a loaded result into ArtistViewModel, and mode picks the input type: 0 takes a painting
 * list, 1 an Artist, 2 an ArtistInfo, and 3 or any other value a Failure. The data modes replace
 * uiState with a copy of the old one. Modes 0 and 2 then push a DataState on mutableEvents, while
 * mode 1 only stores the artist.
 */
package app.artistdetails;

import com.tordenix.mellevo.R;
import com.tordenix.mellevo.data.model.Artist;
import com.tordenix.mellevo.data.model.PaintingListResponse;

import java.util.Collection;
import java.util.List;

import ce.ArtistDetailsData;
import data.result.Failure;
import data.result.j_2;
import info.ArtistInfo;
import k5.FirestoreHelper;
import mg.s_2;
import mg.u_2;
import lg.p_2;

public final class ArtistDataHandler extends xg.k_2 implements wg.k_2 {

    /**
     * Set at construction, and both invoke and handleError switch on it, so each instance handles
     * one kind of input.
     */
    public final int mode;
    public final ArtistViewModel viewModel;

    public ArtistDataHandler(ArtistViewModel viewModel, int mode) {
        super(1);
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        ArtistViewModel viewModel = this.viewModel;
        p_2 unit = p_2.a;
        switch (this.mode) {
            case 0:
                PaintingListResponse response = (PaintingListResponse) obj;
                j_2.P(response, "it");
                ArtistDetailsData oldState = viewModel.uiState;
                List paintings = response.paintings;
                // The null arguments line up with the set bits of 511 (bits 0 to 8), so only the
                // tenth argument, the painting list, is new. A null list becomes u_2.a instead of
                // reaching s_2.X1.
                viewModel.uiState = ArtistDetailsData.copy(oldState, null, null, null, null, null, null, null, null, null,
                        paintings != null ? s_2.X1((Collection) paintings) : u_2.a,
                        511);
                viewModel.mutableEvents.k(new DataState(viewModel.uiState));
                return unit;
            case 1:
                Artist artist = (Artist) obj;
                j_2.P(artist, "artist");
                viewModel.updateArtist(artist);
                // The first six arguments come from the artist, and the four nulls match the bits
                // of 960 (bits 6 to 9). No DataState is sent in this mode.
                viewModel.uiState = ArtistDetailsData.copy(viewModel.uiState, artist
                        .title, artist.artistUrl, artist.image, artist.nation, artist.year, artist
                        .totalWorksTitle, null, null, null, null, 960);
                return unit;
            case 2:
                ArtistInfo details = (ArtistInfo) obj;
                j_2.P(details, "details");
                String name = details.title;
                // When a name is present, the stored artist is rebuilt with details.title in place
                // of its name and every other field copied. When there is no stored artist,
                // updateArtist receives null.
                if (name != null) {
                    Artist current = viewModel.artist;
                    Artist updated;
                    if (current != null) {
                        String nation = current.nation;
                        String artistUrl = current.artistUrl;
                        j_2.P(artistUrl, "artistUrl");
                        String id = current.id;
                        j_2.P(id, "id");
                        String image = current.image;
                        j_2.P(image, "image");
                        String totalWorksTitle = current.totalWorksTitle;
                        j_2.P(totalWorksTitle, "totalWorksTitle");
                        String year = current.year;
                        j_2.P(year, "year");
                        updated = new Artist(artistUrl, id, image, nation, name, totalWorksTitle, year);
                    } else {
                        updated = null;
                    }

                    viewModel.updateArtist(updated);
                }

                ArtistDetailsData oldState2 = viewModel.uiState;
                // Read after that update so the new name reaches the state. With 954, title, image
                // and details are the only non-null arguments, and a null artist gives null for
                // both title and image.
                Artist current = viewModel.artist;

                viewModel.uiState = ArtistDetailsData.copy(oldState2, current != null ? current
                        .title : null, null, current != null ? current.image : null, null, null,
                        null, details, null, null, null, 954);

                viewModel.mutableEvents.k(new DataState(viewModel.uiState));
                return unit;
            case 3:
                handleError((Failure) obj);
                return unit;
            default:
                break;
        }
        handleError((Failure) obj);
        return unit;
    }

    /**
     * Switches on mode again. Mode 3 logs the exception and maps it to a message resource, or to
     * R.string.error_unknown when the exception is null. Every other mode sends a
     * FavoriteErrorState.
     */
    public final void handleError(Failure error) {
        switch (this.mode) {
            case 3:
                j_2.P(error, "error");
                Exception exception = error.exception;
                mk.c_2.c("Exception: " + exception);
                viewModel.mutableEvents.k(new ErrorMessageState(
                        exception != null ? FirestoreHelper.errorMessageRes(exception) : R.string
                                .error_unknown));
                return;
            default:
                j_2.P(error, "it");
                viewModel.mutableEvents.k(new FavoriteErrorState());
        }
    }

}
