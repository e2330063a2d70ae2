/*
 * Holds the one shared diff callback that ArtistAdapter passes to its ListAdapter base.
 */
package ui.artist;

import com.airbnb.epoxy.ItemDiffCallback;

public abstract class ArtistLayoutConfig {
  public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(1);
}
