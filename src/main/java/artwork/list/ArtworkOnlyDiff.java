/*
 * Holds the item diff callback that ArtworkOnlyAdapter passes to ListAdapter.
 */
package artwork.list;

import com.airbnb.epoxy.ItemDiffCallback;

public abstract class ArtworkOnlyDiff {
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(2);
}
