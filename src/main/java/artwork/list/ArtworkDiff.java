package artwork.list;

import com.airbnb.epoxy.y_2;

public abstract class ArtworkDiff {
    /**
     * One diff callback instance shared by every ArtworkAdapter.
     */
    public static final y_2 DIFF_CALLBACK = new y_2(3);
}
