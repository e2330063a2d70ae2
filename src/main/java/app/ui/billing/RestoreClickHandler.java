package app.ui.billing;

import analytics.Analytics;

import android.os.Bundle;

import app.boot.BaseActivity;

import billing.PurchaseRefreshJob;
import billing.BillingManager;

import com.tordenix.mellevo.ui.donate.MellevoProActivity;

import launcher.ActivityLauncher;

import lg.p_2;

import wg.a_2;

import xg.h_2;

public final class RestoreClickHandler extends h_2 implements a_2 {
    public RestoreClickHandler(MellevoProActivity p0) {
        super(0, p0, MellevoProActivity.class, "onRestoreClicked", "onRestoreClicked()V");
    }

    @Override
    public final Object g() {
        // The receiver stored in b must be an MellevoProActivity for the view model cast below.
        BaseActivity activity = (MellevoProActivity) this.b;
        ActivityLauncher companion = MellevoProActivity.companion;
        activity.getClass();
        Bundle s = com.bumptech.glide.h_2.s();
        // Log the restore tap before the refresh job is handed off, so the event is recorded even
        // if the refresh fails.
        Analytics.get().a.zzy("mellevo_pro_restore_clicked", s);
        BillingManager billingManager = ((ProBillingState) activity.getViewModel()).billingManager;
        // The refresh job is handed to billingManager.scope rather than run in this method.
        com.bumptech.glide.h_2.j0(billingManager.scope, null, 0, new PurchaseRefreshJob(billingManager, null), 3);
        return p_2.a;
    }
}
