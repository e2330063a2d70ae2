package more;

import androidx.lifecycle.k0_2;

import app.boot.BaseViewModel;

import app.layout.ProStatusCallback;

import billing.PreferenceStore;

import cd.g0_2;

import com.tordenix.mellevo.R;

import data.result.SettingsStore;

import eh.a0_2;

import f0.f1_2;

import java.util.List;

import mg.u_2;

/**
 * Responsible for handling the more item view model entry.
 */
public final class MoreViewModel extends BaseViewModel {
    public final SettingsStore preferenceManager;

    public final f1_2 uiState;

    public final k0_2 subscribed;

    public MoreViewModel(SettingsStore preferenceManager) {
        id.j_2.P(preferenceManager, "preferenceManager");
        super();
        this.preferenceManager = preferenceManager;
        // uiState starts as u_2.a and is replaced by the built list before the constructor
        // returns.
        this.uiState = g0_2.y0(u_2.a);
        // The initial pro status is read once from the store when the view model is built.
        this.subscribed = new k0_2(Boolean.valueOf(((PreferenceStore) preferenceManager).isMellevoPro()));
        List buildItemsFor = buildItemsFor(id.j_2.w(this.subscribed.d(), Boolean.TRUE));
        this.uiState.setValue(buildItemsFor);
        ((PreferenceStore) preferenceManager).proStatusListener = new ProStatusCallback(this, 1);
    }

    public static List buildItemsFor(boolean isPro) {
        SectionItemOrDivider[] items = new SectionItemOrDivider[5];
        MoreAction moreAction = MoreAction.SETTINGS;
        items[0] = new SectionItem(moreAction, R.drawable.ic_settings, R.string.settings, null);
        items[1] = new SectionDivider();
        MoreAction notificationIssue = MoreAction.NOTIFICATION_ISSUE;
        // Only the notification entry has a subtitle; the settings entry passes null.
        Integer subtitleRes = R.string.notification_issue_summary;
        items[4] = new SectionItem(notificationIssue, R.drawable.ic_more_notification, R.string.notification_issue, subtitleRes);
        return mg.s_2.W1(a0_2.x0(items));
    }
}
