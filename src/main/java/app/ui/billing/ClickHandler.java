/*
 * Turns a click on one of two screens into an action and always returns Unit. With kind 0 the
 * argument is a ProductSelection: it logs an analytics event, then starts a Play Billing purchase
 * flow through the view model's BillingManager. It uses the SkuDetails when present, otherwise the
 * ProductDetails together with an offer token. With kind 1 the argument is a MoreAction whose
 * ordinal picks one of six actions: open the subscription management page, open the upgrade
 * screen, open settings, show the notification help page in a custom tab, write a feedback email,
 * or open the store rating page.
 */
package app.ui.billing;

import analytics.Analytics;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.browser.customtabs.CustomTabsIntent;

import billing.BillingManager;
import billing.PreferenceStore;

import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.tordenix.mellevo.R;
import com.tordenix.mellevo.ui.donate.MellevoProActivity;
import com.tordenix.mellevo.ui.more.MoreFragment;
import com.tordenix.mellevo.ui.settings.SettingsActivity;

import app.customtabs.CustomTabHelper;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import com.android.billingclient.api.ProductDetails;

import launcher.ActivityLauncher;

import billingmodel.ProductSelection;

import more.MoreAction;
import more.MoreViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * One callback class serving two screens: kind 1 routes section clicks in MoreFragment, and any
 * other kind routes subscription clicks in MellevoProActivity.
 */
public final class ClickHandler extends FunctionReferenceImpl implements Function1 {
    /**
     * kind picks both the target recorded in the constructor and the branch taken in invoke. Only
     * 0 and 1 give a constructor target class that matches the receiver cast in invoke.
     */
    public final int kind;

    public ClickHandler(Object obj, int kind) {
        // The super call records arity 1, the receiver, the owner class, the method name and the
        // JVM signature. The owner, name and signature are each chosen by the same kind != 1 test.
        super(1, obj, kind != 1 ? MellevoProActivity.class : MoreFragment.class, kind != 1 ? "onSubscriptionClicked" : "onSectionClick", kind != 1 ? "onSubscriptionClicked(Lcom/tordenix/mellevo/model/InAppProduct;)V" : "onSectionClick(Lcom/tordenix/mellevo/ui/more/MoreSectionType;)V", 0);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        int colorScheme;
        Unit unit = Unit.INSTANCE;
        int kind2 = this.kind;
        // receiver is the object passed as obj to the constructor. Each branch casts it to its own
        // screen type, so a receiver of the wrong type fails with ClassCastException.
        Object obj2 = this.receiver;
        switch (kind2) {
            case 0:
                ProductSelection p0 = (ProductSelection) obj;
                // A null argument throws here, before any analytics event is logged.
                Intrinsics.checkNotNullParameter(p0, "p0");
                MellevoProActivity mellevoProActivity = (MellevoProActivity) obj2;
                ActivityLauncher companion = MellevoProActivity.companion;
                mellevoProActivity.getClass();
                Bundle s = new Bundle();
                // The event is logged before any billing data is checked, so it is recorded even
                // when no purchase flow starts.
                Analytics.get().logEvent("mellevo_pro_purchase_clicked", s);
                BillingManager billingManager = ((ProBillingState) mellevoProActivity.getViewModel()).billingManager;
                // SkuDetails takes priority. ProductDetails is tried only when SkuDetails is null.
                SkuDetails skuDetails = p0.getOriginalSkuDetails();
                if (skuDetails != null) {
                    billingManager.getClass();
                    BillingFlowParams.Builder paramsBuilder = BillingFlowParams.newBuilder();
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(skuDetails);
                    paramsBuilder.setSkuDetails(skuDetails);
                    BillingFlowParams flowParams = paramsBuilder.build();
                    BillingClient billingClient = billingManager.billingClient;
                    // billingClient is read at click time. If it has not been assigned yet, the
                    // Kotlin uninitialized-property exception is thrown instead of starting a
                    // flow.
                    if (billingClient != null) {
                        billingClient.launchBillingFlow(mellevoProActivity, flowParams);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                        throw null;
                    }
                } else {
                    ProductDetails prod2 = p0.getOriginalProductDetails();
                    // Without SkuDetails, both ProductDetails and an offer token are required. If
                    // either is null, the click does nothing beyond the analytics event.
                    if (prod2 != null) {
                        String offerId = p0.getOfferToken();
                        if (offerId != null) {
                            billingManager.getClass();
                            BillingFlowParams.ProductDetailsParams.Builder detailsParamsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
                            detailsParamsBuilder.setProductDetails(prod2);
                            detailsParamsBuilder.setOfferToken(offerId);
                            // The flow covers exactly one product, bought with the offer named by
                            // the token.
                            List list = CollectionsKt.listOf(detailsParamsBuilder.build());
                            BillingFlowParams.Builder offerParamsBuilder = BillingFlowParams.newBuilder();
                            offerParamsBuilder.setProductDetailsParamsList(new ArrayList<>(list));
                            BillingFlowParams offerFlowParams = offerParamsBuilder.build();
                            BillingClient offerBillingClient = billingManager.billingClient;
                            if (offerBillingClient != null) {
                                offerBillingClient.launchBillingFlow(mellevoProActivity, offerFlowParams);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                                throw null;
                            }
                        }
                    }
                }
                return unit;
            default:
                MoreAction p02 = (MoreAction) obj;
                Intrinsics.checkNotNullParameter(p02, "p0");
                MoreFragment moreFragment = (MoreFragment) obj2;
                int defaultIndex = MoreFragment.DEFAULT_INDEX;
                moreFragment.getClass();
                // Ordinals 0 to 5 each map to one action. Any other ordinal fails every test and
                // the method only returns Unit.
                int ordinal = p02.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal != 4) {
                                    if (ordinal == 5) {
                                        Bundle s2 = new Bundle();
                                        Analytics.get().logEvent("settings_rate_app", s2);
                                        Intent intent = new Intent("android.intent.action.VIEW");
                                        // The store URL comes from a string resource. The VIEW
                                        // intent starts only if resolveActivity finds a handler,
                                        // so with no matching app the click is silently ignored.
                                        intent.setData(Uri.parse(moreFragment.getString(R.string.play_store_url)));
                                        if (intent.resolveActivity(moreFragment.requireContext().getPackageManager()) != null) {
                                            moreFragment.startActivity(intent);
                                        }
                                    }
                                } else {
                                    Bundle s3 = new Bundle();
                                    Analytics.get().logEvent("settings_feedback", s3);
                                    // SENDTO with a bare mailto: URI limits the handlers to mail
                                    // apps. The recipient is passed as a one-element String array,
                                    // which is the form EXTRA_EMAIL expects.
                                    Intent intent2 = new Intent("android.intent.action.SENDTO");
                                    intent2.setData(Uri.parse("mailto:"));
                                    intent2.putExtra("android.intent.extra.EMAIL", new String[]{moreFragment.getString(R.string.send_feedback_email)});
                                    intent2.putExtra("android.intent.extra.SUBJECT", "Feedback for Mellevo");
                                    // As with rating, the intent starts only when some app can
                                    // handle it. Otherwise nothing happens after the event is
                                    // logged.
                                    if (intent2.resolveActivity(moreFragment.requireContext().getPackageManager()) != null) {
                                        moreFragment.startActivity(intent2);
                                    }
                                }
                            } else {
                                Bundle s4 = new Bundle();
                                Analytics.get().logEvent("settings_notification_issue", s4);
                                String dontKillMyAppUrl = moreFragment.getString(R.string.dontkillmyapp_url);
                                Intrinsics.checkNotNullExpressionValue(dontKillMyAppUrl, "getString(R.string.dontkillmyapp_url)");
                                CustomTabsIntent.Builder tabsBuilder = new CustomTabsIntent.Builder();
                                tabsBuilder.setShowTitle(true);
                                MoreViewModel moreViewModel = (MoreViewModel) moreFragment.getViewModel();
                                PreferenceStore preferenceStore = (PreferenceStore) moreViewModel.preferenceManager;
                                // The stored theme maps to a custom tab color scheme: "light"
                                // gives 1, "dark" gives 2, and anything else, including null,
                                // gives 0.
                                String theme = preferenceStore.getTheme();
                                if (Intrinsics.areEqual(theme, "light")) {
                                    colorScheme = 1;
                                } else if (Intrinsics.areEqual(theme, "dark")) {
                                    colorScheme = 2;
                                } else {
                                    colorScheme = 0;
                                }
                                // 0, 1 and 2 are the system, light and dark schemes of
                                // CustomTabsIntent. Because the mapping above yields only these
                                // values, the check passes and the tab opens.
                                if (colorScheme >= 0 && colorScheme <= 2) {
                                    tabsBuilder.setColorScheme(colorScheme);
                                    tabsBuilder.setShareState(CustomTabsIntent.SHARE_STATE_ON);
                                    CustomTabsIntent customTabsIntent = tabsBuilder.build();
                                    // The help page URL is parsed from the resource string read
                                    // earlier and opened through the helper, which receives the
                                    // built intent and the hosting activity.
                                    CustomTabHelper.openCustomTab(moreFragment.requireActivity(), customTabsIntent, Uri.parse(dontKillMyAppUrl), null);
                                    return unit;
                                }
                                throw new IllegalArgumentException("Invalid value for the colorScheme argument");
                            }
                        } else {
                            // This action opens settings without logging an analytics event,
                            // unlike the other five actions.
                            SettingsActivity.COMPANION.start(moreFragment.requireActivity());
                        }
                    } else {
                        Bundle s5 = new Bundle();
                        Analytics.get().logEvent("mellevo_pro_upgrade_clicked", s5);
                        // This branch logs an event and then starts the same Pro screen that
                        // handles kind 0 clicks.
                        MellevoProActivity.companion.start(moreFragment.requireActivity());
                    }
                } else {
                    Bundle s6 = new Bundle();
                    Analytics.get().logEvent("mellevo_pro_manage_clicked", s6);
                    Intent intent4 = new Intent("android.intent.action.VIEW");
                    // The management URL is a format string from resources. Its two slots are
                    // filled before parsing, as described below.
                    String manageUrlFormat = moreFragment.getString(R.string.mellevo_pro_manage);
                    Intrinsics.checkNotNullExpressionValue(manageUrlFormat, "getString(R.string.mellevo_pro_manage)");
                    // Fill the format's two placeholders in order: "mellevo.pro" first, then
                    // this app's package.
                    Object[] objArr = {"mellevo.pro", moreFragment.requireContext().getPackageName()};
                    String format = String.format(manageUrlFormat, Arrays.copyOf(objArr, 2));
                    Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                    intent4.setData(Uri.parse(format));
                    // The formatted URL opens only when an app can handle it.
                    if (intent4.resolveActivity(moreFragment.requireContext().getPackageManager()) != null) {
                        moreFragment.startActivity(intent4);
                    }
                }
                return unit;
        }
    }
}
