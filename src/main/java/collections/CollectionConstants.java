package collections;

import com.airbnb.epoxy.ItemDiffCallback;

public abstract class CollectionConstants {
    /**
     * A single diff callback shared by every CollectionAdapter, because the field is static.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(5);
}
