package app.ui.billing;

import analytics.Analytics;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.widget.b0_2;

import billing.BillingManager;
import billing.PreferenceStore;

import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.internal.play_billing.zzm;
import com.tordenix.mellevo.R;
import com.tordenix.mellevo.ui.donate.MellevoProActivity;
import com.tordenix.mellevo.ui.more.MoreFragment;
import com.tordenix.mellevo.ui.settings.SettingsActivity;

import app.customtabs.CustomTabHelper;

import eh.a0_2;

import data.result.j_2;

import j5.l_2;

import launcher.ActivityLauncher;

import model.ProductSelection;

import more.MoreAction;
import more.MoreViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lg.p_2;

import wg.k_2;

import xg.h_2;

/**
 * One callback class serving two screens: kind 1 routes section clicks in MoreFragment, and any
 * other kind routes subscription clicks in MellevoProActivity.
 */
public final class ClickHandler extends h_2 implements k_2 {
    public final int kind;

    public ClickHandler(Object obj, int kind) {
        // Every argument depends on kind, so the receiver type and method name must change
        // together when a kind is added.
        super(1, obj, kind != 1 ? MellevoProActivity.class : MoreFragment.class, kind != 1 ? "onSubscriptionClicked" : "onSectionClick", kind != 1 ? "onSubscriptionClicked(Lcom/tordenix/mellevo/model/InAppProduct;)V" : "onSectionClick(Lcom/tordenix/mellevo/ui/more/MoreSectionType;)V");
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        int colorScheme;
        p_2 unit = p_2.a;
        int kind2 = this.kind;
        Object obj2 = this.b;
        // The receiver held in b is cast to the activity or the fragment that matches kind; a
        // mismatched receiver throws ClassCastException.
        switch (kind2) {
            case 0:
                ProductSelection p0 = (ProductSelection) obj;
                j_2.P(p0, "p0");
                MellevoProActivity mellevoProActivity = (MellevoProActivity) obj2;
                ActivityLauncher companion = MellevoProActivity.companion;
                mellevoProActivity.getClass();
                Bundle s = com.bumptech.glide.h_2.s();
                Analytics.get().a.zzy("mellevo_pro_purchase_clicked", s);
                BillingManager billingManager = ((ProBillingState) mellevoProActivity.getViewModel()).billingManager;
                SkuDetails skuDetails = p0.skuDetails;
                // Selections that still carry SkuDetails launch the purchase with those details;
                // only otherwise is the productDetails path tried.
                if (skuDetails != null) {
                    billingManager.getClass();
                    j5.c_2 paramsBuilder = new j5.c_2(0);
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(skuDetails);
                    paramsBuilder.e = arrayList;
                    j5.f_2 flowParams = paramsBuilder.d();
                    j5.a_2 billingClient = billingManager.billingClient;
                    if (billingClient != null) {
                        billingClient.b(mellevoProActivity, flowParams);
                    } else {
                        j_2.A1("billingClient");
                        throw null;
                    }
                } else {
                    l_2 prod2 = p0.productDetails;
                    // If there are no product details or no offer token, the click does nothing
                    // beyond the analytics event.
                    if (prod2 != null) {
                        String offerId = p0.offerToken;
                        if (offerId != null) {
                            billingManager.getClass();
                            b0_2 detailsParamsBuilder = new b0_2();
                            detailsParamsBuilder.b = prod2;
                            if (prod2.a() != null) {
                                prod2.a().getClass();
                                detailsParamsBuilder.c = prod2.a().a;
                            }
                            // The selection's own offer token is the one used, whatever value was
                            // copied from the product above.
                            detailsParamsBuilder.c = offerId;
                            zzm.zzc((l_2) detailsParamsBuilder.b, "ProductDetails is required for constructing ProductDetailsParams.");
                            zzm.zzc((String) detailsParamsBuilder.c, "offerToken is required for constructing ProductDetailsParams.");
                            // The flow is built from exactly one ProductDetailsParams entry.
                            List list = a0_2.n0(new j5.d_2(detailsParamsBuilder));
                            j5.c_2 offerParamsBuilder = new j5.c_2(0);
                            offerParamsBuilder.d = new ArrayList<>(list);
                            j5.f_2 offerFlowParams = offerParamsBuilder.d();
                            j5.a_2 offerBillingClient = billingManager.billingClient;
                            if (offerBillingClient != null) {
                                offerBillingClient.b(mellevoProActivity, offerFlowParams);
                            } else {
                                j_2.A1("billingClient");
                                throw null;
                            }
                        }
                    }
                }
                return unit;
            default:
                MoreAction p02 = (MoreAction) obj;
                j_2.P(p02, "p0");
                MoreFragment moreFragment = (MoreFragment) obj2;
                int defaultIndex = MoreFragment.DEFAULT_INDEX;
                moreFragment.getClass();
                // Ordinals map to: 0 manage subscription, 1 upgrade, 2 settings, 3 notification
                // issue, 4 feedback, 5 rate app; any other ordinal is ignored.
                int ordinal = p02.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal != 4) {
                                    if (ordinal == 5) {
                                        Bundle s2 = com.bumptech.glide.h_2.s();
                                        Analytics.get().a.zzy("settings_rate_app", s2);
                                        Intent intent = new Intent("android.intent.action.VIEW");
                                        intent.setData(Uri.parse(moreFragment.v(R.string.play_store_url)));
                                        // Start only when some activity can handle the intent;
                                        // otherwise the click is silently dropped.
                                        if (intent.resolveActivity(moreFragment.Z().getPackageManager()) != null) {
                                            moreFragment.g0(intent);
                                        }
                                    }
                                } else {
                                    Bundle s3 = com.bumptech.glide.h_2.s();
                                    Analytics.get().a.zzy("settings_feedback", s3);
                                    Intent intent2 = new Intent("android.intent.action.SENDTO");
                                    // The bare mailto scheme limits the chooser to email apps, and
                                    // the recipient comes from the extra.
                                    intent2.setData(Uri.parse("mailto:"));
                                    intent2.putExtra("android.intent.extra.EMAIL", new String[]{moreFragment.v(R.string.send_feedback_email)});
                                    intent2.putExtra("android.intent.extra.SUBJECT", "Feedback for Mellevo");
                                    if (intent2.resolveActivity(moreFragment.Z().getPackageManager()) != null) {
                                        moreFragment.g0(intent2);
                                    }
                                }
                            } else {
                                Bundle s4 = com.bumptech.glide.h_2.s();
                                Analytics.get().a.zzy("settings_notification_issue", s4);
                                String dontKillMyAppUrl = moreFragment.v(R.string.dontkillmyapp_url);
                                j_2.O(dontKillMyAppUrl, "getString(R.string.dontkillmyapp_url)");
                                n.d_2 tabsBuilder = new n.d_2();
                                // Title visibility 1 shows the page title in the custom tab
                                // toolbar.
                                tabsBuilder.a.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
                                MoreViewModel moreViewModel = (MoreViewModel) moreFragment.getViewModel();
                                PreferenceStore preferenceStore = (PreferenceStore) moreViewModel.preferenceManager;
                                String theme = preferenceStore.getTheme();
                                // Map the stored theme to a custom tab color scheme: "light" gives
                                // 1, "dark" gives 2, and any other value gives 0.
                                if (j_2.w(theme, "light")) {
                                    colorScheme = 1;
                                } else if (j_2.w(theme, "dark")) {
                                    colorScheme = 2;
                                } else {
                                    colorScheme = 0;
                                }
                                // The mapping above only yields 0, 1 or 2, so this branch is
                                // always taken.
                                if (colorScheme >= 0 && colorScheme <= 2) {
                                    Intent intent3 = tabsBuilder.a;
                                    intent3.putExtra("androidx.browser.customtabs.extra.COLOR_SCHEME", colorScheme);
                                    tabsBuilder.b();
                                    b0_2 customTabsIntent = tabsBuilder.a();
                                    CustomTabHelper.openCustomTab(moreFragment.X(), customTabsIntent, Uri.parse(dontKillMyAppUrl), null);
                                    return unit;
                                }
                                throw new IllegalArgumentException("Invalid value for the colorScheme argument");
                            }
                        } else {
                            SettingsActivity.COMPANION.start(moreFragment.X());
                        }
                    } else {
                        Bundle s5 = com.bumptech.glide.h_2.s();
                        Analytics.get().a.zzy("mellevo_pro_upgrade_clicked", s5);
                        MellevoProActivity.companion.start(moreFragment.X());
                    }
                } else {
                    Bundle s6 = com.bumptech.glide.h_2.s();
                    Analytics.get().a.zzy("mellevo_pro_manage_clicked", s6);
                    Intent intent4 = new Intent("android.intent.action.VIEW");
                    String manageUrlFormat = moreFragment.v(R.string.mellevo_pro_manage);
                    j_2.O(manageUrlFormat, "getString(R.string.mellevo_pro_manage)");
                    // Fill the format's two placeholders in order: "mellevo.pro" first, then
                    // "com.example.mellevo".
                    Object[] objArr = {"mellevo.pro", "com.example.mellevo"};
                    String format = String.format(manageUrlFormat, Arrays.copyOf(objArr, 2));
                    j_2.O(format, "format(format, *args)");
                    intent4.setData(Uri.parse(format));
                    if (intent4.resolveActivity(moreFragment.Z().getPackageManager()) != null) {
                        moreFragment.g0(intent4);
                    }
                }
                return unit;
        }
    }
}
