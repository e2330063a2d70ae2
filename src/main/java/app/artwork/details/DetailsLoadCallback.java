/*
 * Handles the two results of loading an artwork page, tied to the painting URL it was built for.
 * Variant 0 stores the loaded details in UI state, then creates LoadRelatedArtworksJob for that
 * same URL. Related works are therefore requested only after the details arrive. Any other variant
 * receives the related paintings and stores them without the current one.
 */
package app.artwork.details;

import collections.ThrowableUtils;
import com.tordenix.mellevo.data.model.Painting;
import com.tordenix.mellevo.data.model.PaintingListResponse;
import core.Unit;
import data.result.NullChecks;
import functions.Function1;
import lambda.Lambda;
import model.ArtworkDetails;

import java.util.ArrayList;
import java.util.List;

public final class DetailsLoadCallback extends Lambda implements Function1 {
    // Selects which of the merged callbacks this instance handles.
    public final int variant;
    public final ArtworkDetailsViewModel viewModel;
    public final String paintingUrl;

    public DetailsLoadCallback(ArtworkDetailsViewModel artworkDetailsViewModel, String paintingUrl, int variant) {
        super(1);
        this.variant = variant;
        this.viewModel = artworkDetailsViewModel;
        this.paintingUrl = paintingUrl;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        String paintingUrl = this.paintingUrl;
        switch (this.variant) {
            case 0:
                ArtworkDetails details = (ArtworkDetails) obj;
                NullChecks.checkNotNullParameter(details, "details");
                ArtworkDetailsViewModel.updateUiState$default(this.viewModel, false, null, details, null, null, 24);
                ArtworkDetailsViewModel artworkDetailsViewModel = this.viewModel;
                artworkDetailsViewModel.getClass();
                com.bumptech.glide.h_2.j0(com.bumptech.glide.h_2.f0(artworkDetailsViewModel), null, 0, new LoadRelatedArtworksJob(artworkDetailsViewModel, paintingUrl, null), 3);
                return unit;
            default:
                PaintingListResponse paintingListResponse = (PaintingListResponse) obj;
                NullChecks.checkNotNullParameter(paintingListResponse, "paintingListResponse");
                // Filtering by URL drops the painting being viewed: for URLs a, b, c with
                // paintingUrl b, the list kept is a, c. Every matching entry is removed,
                // duplicates included, and a null paintings list yields an empty list rather than
                // a failure.
                ArrayList arrayList = new ArrayList();
                List<Painting> list = paintingListResponse.paintings;
                if (list != null) {
                    for (Painting painting : list) {
                        if (!NullChecks.areEqual(painting.paintingUrl, paintingUrl)) {
                            arrayList.add(painting);
                        }
                    }
                }
                ArtworkDetailsViewModel.updateUiState$default(this.viewModel, false, null, null, ThrowableUtils.toList(arrayList), null, 20);
                return unit;
        }
    }
}
