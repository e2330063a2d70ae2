/*
 * Holds the item diff callback that ArtworkAdapter passes to ListAdapter.
 */
package artwork.list;

import com.airbnb.epoxy.ItemDiffCallback;

public abstract class ArtworkDiff {
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(3);
}
