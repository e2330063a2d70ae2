/*
 * Acts as one of three Function1 handlers for CollectionListFragment, selected by type: open a
 * collection's details, open its actions bottom sheet, or react to a CollectionState. The details
 * and menu paths log an analytics event with an empty Bundle before they act. invoke casts its
 * argument according to type, so types 0 and 1 must be given a CollectionEntity and any other type
 * a CollectionState; a mismatch throws ClassCastException.
 */
package collections;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.tordenix.mellevo.R;
import com.tordenix.mellevo.ui.collectiondetails.CollectionDetailsActivity;
import com.tordenix.mellevo.ui.favorites.CollectionListFragment;
import com.tordenix.mellevo.ui.favorites.actions.CollectionActionsBottomSheet;
import kotlin.jvm.internal.Intrinsics;
import entity.CollectionEntity;
import helpers.FirestoreHelper;
import kotlin.Pair;
import kotlin.Unit;
import analytics.Analytics;
import androidx.core.os.BundleKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CollectionListCallback extends Lambda implements Function1 {
    // 0: item click, 1: menu click, otherwise: collection state change
    public final int type;
    public final CollectionListFragment fragment;

    public CollectionListCallback(CollectionListFragment collectionListFragment, int type) {
        super(1);
        this.type = type;
        this.fragment = collectionListFragment;
    }

    /**
     * Any type other than 0 takes the menu path here, even though invoke only calls this for types
     * 0 and 1.
     */
    public final void handleCollection(CollectionEntity collection) {
        switch (type) {
        case 0:
            Intrinsics.checkNotNullParameter(collection, "collection");
            Bundle bundle = new Bundle();
            Analytics.getInstance().logEvent("collection_clicked", bundle);
            // Passes the id as text through String.valueOf, so a null id arrives as the string
            // "null".
            CollectionDetailsActivity.companion.start(fragment.requireContext(), String.valueOf(collection.id), collection.title);
            return;
        default:
            Intrinsics.checkNotNullParameter(collection, "collection");
            Bundle bundle2 = new Bundle();
            Analytics.getInstance().logEvent("collection_menu_clicked", bundle2);
            // Uses the child fragment manager, so the sheet belongs to this fragment, and the
            // fragment is set as the sheet's listener.
            FragmentManager fragmentManager = fragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
            String name = collection.title;
            // Throws if the collection title is null, before the sheet is created.
            Intrinsics.checkNotNullParameter(name, "name");
            CollectionActionsBottomSheet sheet = new CollectionActionsBottomSheet();
            // The sheet gets the id and name as arguments under EXTRA_COLLECTION_ID and
            // EXTRA_COLLECTION_NAME, and is shown under a fixed tag.
            Pair[] pairs = new Pair[2];
            Long id = collection.id;
            pairs[0] = new Pair("EXTRA_COLLECTION_ID", id);
            pairs[1] = new Pair("EXTRA_COLLECTION_NAME", name);
            sheet.setArguments(BundleKt.bundleOf(pairs));
            sheet.setListener(fragment);
            sheet.show(fragmentManager, "[COLLECTION_ACTIONS_BOTTOM_SHEET]");
            return;
        }
    }

    @Override
    public final Object invoke(Object p) {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0, 1 -> {
                this.handleCollection((CollectionEntity)p);
                return unit;
            }
            default -> {
                // EditedState only logs an event. DeletedState logs an event and shows a success
                // toast. ErrorState shows the error toast without logging. Any other state does
                // nothing.
                CollectionState collectionState = (CollectionState)p;
                Intrinsics.checkNotNullParameter(collectionState, "state");
                boolean equal = collectionState instanceof EditedState;
                CollectionListFragment fragment = this.fragment;
                if (equal) {
                    Bundle bundle = new Bundle();
                    Analytics.getInstance().logEvent("collection_edited", bundle);
                } else if (collectionState instanceof DeletedState) {
                    Bundle bundle2 = new Bundle();
                    Analytics.getInstance().logEvent("collection_deleted", bundle2);
                    String string = this.fragment.getString(R.string.success_deleting_collection);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.success_deleting_collection)");
                    FirestoreHelper.showToast(fragment, string);
                    return unit;
                } else if (collectionState instanceof ErrorState) {
                    ErrorState errorState = (ErrorState)collectionState;
                    String string2 = this.fragment.getString(R.string.error_deleting_collection);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(state.messageRes)");
                    FirestoreHelper.showToast(fragment, string2);
                }
                return unit;
            }
        }
    }

}
