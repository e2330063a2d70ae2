/*
 * Handles a restore-purchases click on MellevoProActivity. It logs an analytics event, then
 * launches PurchaseRefreshJob in the BillingManager's coroutine scope and returns without waiting
 * for it.
 */
package app.ui.billing;

import analytics.Analytics;

import android.os.Bundle;

import app.boot.BaseActivity;

import billing.PurchaseRefreshJob;
import billing.BillingManager;

import com.tordenix.mellevo.ui.donate.MellevoProActivity;

import launcher.ActivityLauncher;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RestoreClickHandler extends FunctionReferenceImpl implements Function0 {
    public RestoreClickHandler(MellevoProActivity p0) {
        // Records arity 0, the activity as receiver, and the method name and signature.
        super(0, p0, MellevoProActivity.class, "onRestoreClicked", "onRestoreClicked()V", 0);
    }

    @Override
    public final Object invoke() {
        // The receiver stored in b must be an MellevoProActivity for the view model cast below.
        BaseActivity activity = (MellevoProActivity) this.receiver;
        ActivityLauncher companion = MellevoProActivity.companion;
        activity.getClass();
        Bundle s = new Bundle();
        Analytics.get().logEvent("mellevo_pro_restore_clicked", s);
        BillingManager billingManager = ((ProBillingState) activity.getViewModel()).billingManager;
        // The Job returned by launch is not kept, so this click can neither await nor cancel the
        // refresh.
        BuildersKt.launch(billingManager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PurchaseRefreshJob(billingManager, null));
        return Unit.INSTANCE;
    }
}
