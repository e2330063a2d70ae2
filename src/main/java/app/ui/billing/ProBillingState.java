/*
 * Exposes a BillingManager's flows to the UI and ties the manager's connection to this view
 * model's lifetime: the constructor starts the billing connection and onCleared ends it.
 */
package app.ui.billing;

import billing.BillingManager;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

import app.boot.BaseViewModel;

public final class ProBillingState extends BaseViewModel {
    public final BillingManager billingManager;
    public final StateFlow productsFlow;
    public final SharedFlow purchasesFlow;
    public final StateFlow statusFlow;

    public ProBillingState(BillingManager billingManager) {
        Intrinsics.checkNotNullParameter(billingManager, "billingManager");
        this.billingManager = billingManager;
        // Field names differ from the source names: productsFlow holds the manager's status, and
        // statusFlow holds its loading flow.
        this.productsFlow = billingManager.status;
        this.purchasesFlow = billingManager.events;
        this.statusFlow = billingManager.loading;
        billingManager.startBillingConnection();
    }

    @Override
    public final void onCleared() {
        this.billingManager.endConnection();
    }
}
