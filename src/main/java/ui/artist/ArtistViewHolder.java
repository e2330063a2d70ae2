/*
 * View holder for one artist row; it keeps its adapter so binding can reach the adapter's Glide
 * requests.
 */
package ui.artist;

import app.binding.ArtistItemBinding;
import app.boot.BindingViewHolder;

public final class ArtistViewHolder extends BindingViewHolder {

  public final ArtistAdapter adapter;

  public ArtistViewHolder(ArtistAdapter adapter, final ArtistItemBinding binding) {
    super(binding);
    this.adapter = adapter;
  }
}
