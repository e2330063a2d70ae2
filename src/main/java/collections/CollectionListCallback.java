package collections;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.tordenix.mellevo.R;
import com.tordenix.mellevo.ui.collectiondetails.CollectionDetailsActivity;
import com.tordenix.mellevo.ui.favorites.CollectionListFragment;
import com.tordenix.mellevo.ui.favorites.actions.CollectionActionsBottomSheet;
import data.result.NullChecks;
import entity.CollectionEntity;
import helpers.FirestoreHelper;
import core.StringPair;
import core.Unit;
import analytics.Analytics;
import functions.Callback;
import lambdas.Lambda;

public final class CollectionListCallback extends Lambda implements Callback {
    // 0: item click, 1: menu click, otherwise: collection state change
    public final int type;
    public final CollectionListFragment fragment;

    public CollectionListCallback(CollectionListFragment collectionListFragment, int type) {
        super(1);
        this.type = type;
        this.fragment = collectionListFragment;
    }

    /**
     * Only types 0 and 1 reach this method through invoke. Any type other than 0 takes the menu
     * path.
     */
    public final void handleCollection(CollectionEntity collection) {
        switch (type) {
        case 0:
            NullChecks.checkNotNullParameter(collection, "collection");
            Bundle bundle = com.bumptech.glide.h_2.s();
            Analytics.getInstance().firebase.logEvent("collection_clicked", bundle);
            // The id goes to the details screen as its decimal string, together with the title.
            CollectionDetailsActivity.companion.start(fragment.X(), String.valueOf(collection.id), collection.title);
            return;
        default:
            NullChecks.checkNotNullParameter(collection, "collection");
            Bundle bundle2 = com.bumptech.glide.h_2.s();
            Analytics.getInstance().firebase.logEvent("collection_menu_clicked", bundle2);
            // The sheet goes on the child fragment manager, so it is tied to this fragment's
            // lifecycle.
            FragmentManager fragmentManager = fragment.getChildFragmentManager();
            NullChecks.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
            String name = collection.title;
            // A null title throws here, after the event is logged but before any sheet is created.
            NullChecks.checkNotNullParameter(name, "name");
            CollectionActionsBottomSheet sheet = new CollectionActionsBottomSheet();
            StringPair[] pairs = new StringPair[2];
            Long id = collection.id;
            pairs[0] = new StringPair("EXTRA_COLLECTION_ID", id);
            pairs[1] = new StringPair("EXTRA_COLLECTION_NAME", name);
            sheet.e0(com.bumptech.glide.h_2.t(pairs));
            sheet.listener = fragment;
            sheet.m0(fragmentManager, "[COLLECTION_ACTIONS_BOTTOM_SHEET]");
            return;
        }
    }

    @Override
    public final Object invoke(Object p) {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            // p must be a CollectionEntity for types 0 and 1 and a CollectionState otherwise. A
            // mismatch throws ClassCastException.
            case 0, 1 -> {
                this.handleCollection((CollectionEntity)p);
                return unit;
            }
            default -> {
                CollectionState collectionState = (CollectionState)p;
                NullChecks.checkNotNullParameter(collectionState, "state");
                // Edited only logs an event. Deleted logs and shows a success toast. Error shows a
                // fixed deletion-error toast without logging. Any other state does nothing.
                boolean equal = collectionState instanceof EditedState;
                CollectionListFragment fragment = this.fragment;
                if (equal) {
                    Bundle bundle = com.bumptech.glide.h_2.s();
                    Analytics.getInstance().firebase.logEvent("collection_edited", bundle);
                } else if (collectionState instanceof DeletedState) {
                    Bundle bundle2 = com.bumptech.glide.h_2.s();
                    Analytics.getInstance().firebase.logEvent("collection_deleted", bundle2);
                    String string = this.fragment.getString(R.string.success_deleting_collection);
                    NullChecks.checkNotNullExpressionValue(string, "getString(R.string.success_deleting_collection)");
                    FirestoreHelper.showToast(fragment, string);
                    return unit;
                } else if (collectionState instanceof ErrorState) {
                    ErrorState errorState = (ErrorState)collectionState;
                    String string2 = this.fragment.getString(R.string.error_deleting_collection);
                    NullChecks.checkNotNullExpressionValue(string2, "getString(state.messageRes)");
                    FirestoreHelper.showToast(fragment, string2);
                }
                return unit;
            }
        }
    }

}
