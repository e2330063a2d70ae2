package collections;

import androidx.lifecycle.k0_2;

import data.result.Failure;
import data.result.NullChecks;
import core.Unit;
import functions.Callback;
import lambdas.Lambda;

public final class CollectionStateCallback extends Lambda implements Callback {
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
                // Type 0 unboxes the argument but ignores it, so a null or non-Boolean throws. It
                // then posts the shared DeletedState.
                k0_2 mutableLiveData = this.viewModel.stateHolder;
                DeletedState deletedState = DeletedState.instance;
                NullChecks.checkNotNullParameter(mutableLiveData, "<this>");
                mutableLiveData.i(deletedState);
            }
            default -> {
                // Each failure posts a fresh ErrorState. The Failure itself is not carried along.
                NullChecks.checkNotNullParameter((Failure)obj, "it");
                k0_2 mutableLiveData = this.viewModel.stateHolder;
                ErrorState errorState = new ErrorState();
                NullChecks.checkNotNullParameter(mutableLiveData, "<this>");
                mutableLiveData.i(errorState);
            }
        }
        return unit;
    }
}
