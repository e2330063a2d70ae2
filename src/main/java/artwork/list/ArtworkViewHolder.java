/*
 * Row holder that pairs an AbstractArtworkBinding with its ArtworkAdapter, whose type and
 * requestManager guide binding and recycling.
 */
package artwork.list;

import app.binding.AbstractArtworkBinding;
import app.boot.BindingViewHolder;

public final class ArtworkViewHolder extends BindingViewHolder {
    public final ArtworkAdapter adapter;

    public ArtworkViewHolder(ArtworkAdapter artworkAdapter, AbstractArtworkBinding abstractArtworkBinding) {
        super(abstractArtworkBinding);
        this.adapter = artworkAdapter;
    }
}
