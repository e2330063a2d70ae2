/*
 * Keeps the more screen's list of entries as Compose state and builds that list from the pro
 * status. The constructor reads the current status from the settings store into the subscribed
 * LiveData and fills uiState with the matching list. Only after that does it register a
 * ProStatusCallback on the store. The store must be a PreferenceStore, because it is cast to that
 * type twice.
 */
package more;

import androidx.lifecycle.MutableLiveData;

import app.boot.BaseViewModel;

import app.layout.ProStatusCallback;

import billing.PreferenceStore;

import androidx.compose.runtime.SnapshotStateKt;

import com.tordenix.mellevo.R;

import data.result.SettingsStore;

import kotlin.collections.ArraysKt;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Responsible for handling the more item view model entry.
 */
public final class MoreViewModel extends BaseViewModel {
    public final SettingsStore preferenceManager;

    /**
     * Holds the list of SectionItemOrDivider entries. It starts empty and uses structural
     * equality, so setting a list equal to the current one is not treated as a change.
     */
    public final MutableState uiState;

    public final MutableLiveData subscribed;

    public MoreViewModel(SettingsStore preferenceManager) {
        super();
        Intrinsics.checkNotNullParameter(preferenceManager, "preferenceManager");
        this.preferenceManager = preferenceManager;
        this.uiState = SnapshotStateKt.mutableStateOf(CollectionsKt.emptyList(), SnapshotStateKt.structuralEqualityPolicy());
        this.subscribed = new MutableLiveData(Boolean.valueOf(((PreferenceStore) preferenceManager).isMellevoPro()));
        // areEqual against Boolean.TRUE treats a null LiveData value the same as false.
        List buildItemsFor = buildItemsFor(Intrinsics.areEqual(this.subscribed.getValue(), Boolean.TRUE));
        this.uiState.setValue(buildItemsFor);
        ((PreferenceStore) preferenceManager).proStatusListener = new ProStatusCallback(this, 1);
    }

    /**
     * Fills a five-slot array and drops the null slots, so the result always has four entries:
     * settings, the divider, one pro entry and the notification issue entry. Example: isPro false
     * leaves slot 2 null, which gives settings, divider, upgrade and notification issue.
     */
    public static List buildItemsFor(boolean isPro) {
        SectionItemOrDivider[] items = new SectionItemOrDivider[5];
        MoreAction moreAction = MoreAction.SETTINGS;
        items[0] = new SectionItem(moreAction, R.drawable.ic_settings, R.string.settings, null);
        items[1] = new SectionDivider();
        // Only one of the two Pro entries is kept: manage an active subscription, or else upgrade.
        items[2] = isPro ? new SectionItem(MoreAction.MELLEVO_PRO_SUBSCRIPTION, R.drawable.ic_more_pro, R.string.manage_subscription, null) : null;
        items[3] = isPro ? null : new SectionItem(MoreAction.UPGRADE_MELLEVO_PRO, R.drawable.ic_more_pro, R.string.upgrade_to_pro, null);
        MoreAction notificationIssue = MoreAction.NOTIFICATION_ISSUE;
        Integer subtitleRes = R.string.notification_issue_summary;
        items[4] = new SectionItem(notificationIssue, R.drawable.ic_more_notification, R.string.notification_issue, subtitleRes);
        return CollectionsKt.toList(ArraysKt.filterNotNull(items));
    }
}
