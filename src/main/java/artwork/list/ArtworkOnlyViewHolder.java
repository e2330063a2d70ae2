/*
 * Row holder that pairs an IconBinding with its ArtworkOnlyAdapter, whose requestManager is used
 * when the row is recycled.
 */
package artwork.list;

import app.binding.IconBinding;
import app.boot.BindingViewHolder;

public final class ArtworkOnlyViewHolder extends BindingViewHolder {
    public final ArtworkOnlyAdapter adapter;

    public ArtworkOnlyViewHolder(ArtworkOnlyAdapter artworkOnlyAdapter, IconBinding iconBinding) {
        super(iconBinding);
        this.adapter = artworkOnlyAdapter;
    }
}
