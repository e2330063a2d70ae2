package collections;

import com.airbnb.epoxy.y_2;

public abstract class CollectionConstants {
    /**
     * A single pool shared by every CollectionAdapter, because the field is static.
     */
    public static final y_2 SHARED_POOL = new y_2(5);
}
