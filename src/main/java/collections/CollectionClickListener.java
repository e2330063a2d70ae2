package collections;

import android.view.View;

import data.result.NullChecks;
import entity.CollectionEntity;
import functions.Callback;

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
     * Callbacks are read at click time, so assigning them on the adapter after binding still takes
     * effect. A null callback makes the click a no-op.
     */
    @Override
    public final void onClick(View view) {
        int i = this.type;
        CollectionEntity collection = this.collection;
        CollectionAdapter collectionAdapter = this.adapter;
        switch (i) {
            case 0:
                NullChecks.checkNotNullParameter(collectionAdapter, "this$0");
                Callback callback = collectionAdapter.onCollectionClick;
                if (callback != null) {
                    NullChecks.checkNotNullExpressionValue(collection, "collection");
                    callback.invoke(collection);
                    return;
                }
                return;
            // Every type other than 0 lands here. The adapter uses 1 for the imageFourth view.
            default:
                int i2 = CollectionViewHolder.DEFAULT_TYPE;
                NullChecks.checkNotNullParameter(collectionAdapter, "this$0");
                NullChecks.checkNotNullParameter(collection, "$collection");
                Callback callback2 = collectionAdapter.onMenuClick;
                if (callback2 != null) {
                    callback2.invoke(collection);
                    return;
                }
                return;
        }
    }
}
