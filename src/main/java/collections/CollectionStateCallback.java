/*
 * Turns the outcome of a collection deletion into a CollectionState posted to the view model's
 * stateHolder. Type 0 posts the shared DeletedState instance, and any other type posts a new
 * ErrorState.
 */
package collections;

import androidx.lifecycle.MutableLiveData;

import data.result.Failure;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CollectionStateCallback extends Lambda implements Function1 {
    // 0: deletion succeeded, otherwise: deletion failed
    public final int type;
    public final CollectionListViewModel viewModel;

    public CollectionStateCallback(CollectionListViewModel collectionListViewModel, int type) {
        super(1);
        this.type = type;
        this.viewModel = collectionListViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0 -> {
                ((Boolean) obj).booleanValue();
                MutableLiveData mutableLiveData = this.viewModel.stateHolder;
                DeletedState deletedState = DeletedState.instance;
                Intrinsics.checkNotNullParameter(mutableLiveData, "<this>");
                // setValue delivers the state synchronously and must be called on the main thread,
                // as LiveData requires.
                mutableLiveData.setValue(deletedState);
            }
            default -> {
                // Other types expect a Failure; only its non-null check runs, and its contents are
                // not used.
                Intrinsics.checkNotNullParameter((Failure)obj, "it");
                MutableLiveData mutableLiveData = this.viewModel.stateHolder;
                ErrorState errorState = new ErrorState();
                Intrinsics.checkNotNullParameter(mutableLiveData, "<this>");
                mutableLiveData.setValue(errorState);
            }
        }
        return unit;
    }
}
