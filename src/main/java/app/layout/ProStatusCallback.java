package app.layout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import more.MoreViewModel;

/**
 * PreferenceStore's Pro status listener for the More screen (kind 1): a new status rebuilds the
 * entries, so Upgrade and Manage subscription swap.
 */
public final class ProStatusCallback implements Function1<Boolean, Unit> {
    public final MoreViewModel viewModel;
    public final int kind;

    public ProStatusCallback(MoreViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Boolean isPro) {
        viewModel.subscribed.postValue(isPro);
        viewModel.uiState.setValue(MoreViewModel.buildItemsFor(isPro));
        return Unit.INSTANCE;
    }
}
