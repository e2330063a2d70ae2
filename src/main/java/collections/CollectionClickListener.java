/*
 * Sends a click on a collection card to one of the two callbacks held by a CollectionAdapter,
 * chosen by type. The CollectionEntity passed along is the one captured when the listener was
 * built.
 */
package collections;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import entity.CollectionEntity;
import kotlin.jvm.functions.Function1;

public final class CollectionClickListener implements View.OnClickListener {
    // 0: whole item click, otherwise: menu click
    public final int type;
    public final CollectionAdapter adapter;
    public final CollectionEntity collection;

    public CollectionClickListener(CollectionAdapter collectionAdapter, CollectionEntity collection, int type) {
        this.type = type;
        this.adapter = collectionAdapter;
        this.collection = collection;
    }

    /**
     * The callback is read from the adapter at click time rather than at construction, so a
     * callback set after binding still fires. A null callback makes the click do nothing. Type 0
     * calls onCollectionClick, and every other type calls onMenuClick.
     */
    @Override
    public final void onClick(View view) {
        int i = this.type;
        CollectionEntity collection = this.collection;
        CollectionAdapter collectionAdapter = this.adapter;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(collectionAdapter, "this$0");
                Function1 callback = collectionAdapter.onCollectionClick;
                if (callback != null) {
                    Intrinsics.checkNotNullExpressionValue(collection, "collection");
                    callback.invoke(collection);
                    return;
                }
                return;
            default:
                int i2 = CollectionViewHolder.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(collectionAdapter, "this$0");
                Intrinsics.checkNotNullParameter(collection, "$collection");
                Function1 callback2 = collectionAdapter.onMenuClick;
                if (callback2 != null) {
                    callback2.invoke(collection);
                    return;
                }
                return;
        }
    }
}
