package artwork.list;

import com.airbnb.epoxy.y_2;

public abstract class ArtworkOnlyDiff {
    /**
     * One diff callback instance shared by every ArtworkOnlyAdapter.
     */
    public static final y_2 DIFF_CALLBACK = new y_2(2);
}
