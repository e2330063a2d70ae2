package solvono;

import android.content.SharedPreferences;

import androidx.lifecycle.k0_2;

import app.boot.BaseViewModel;
import app.common.ui.SingleEventLiveData;
import app.lambda.SwitchLambda;
import app.widget.DailyArtworkUpdater;

import billing.PreferenceStore;
import billing.RemoteConfigInitializer;

import com.tordenix.mellevo.model.GeneralRemoteConfig;

import data.result.LocaleManager;
import data.result.NullChecks;
import data.result.SettingsStore;

/**
 * State for the home-screen prompts: intro shown, notification permission flow, and the in-app
 * review flag from remote config.
 */
public final class DailyArtworkViewModel extends BaseViewModel {
   public final DailyArtworkUpdater zensaRiaUpdater;
   public final SingleEventLiveData zensaRiaLoadingFlow;
   public final k0_2 introShownLiveData;
   public final LocaleManager localeManager;
   public final k0_2 notificationLiveData;
   public final SingleEventLiveData notificationPermissionFlow;
   public boolean notificationFlowActive;
   public final SettingsStore preferenceManager;
   public final boolean remoteFlagEnabled;
   public boolean rationaleShown;

   public DailyArtworkViewModel(SettingsStore preferenceManager, DailyArtworkUpdater zensaRiaUpdater, LocaleManager localeManager, RemoteConfigInitializer remoteConfigManager) {
      // All dependencies are checked before any field is set, so a null fails before setup.
      NullChecks.checkNotNullParameter(preferenceManager, "preferenceManager");
      NullChecks.checkNotNullParameter(zensaRiaUpdater, "zensaRiaUpdater");
      NullChecks.checkNotNullParameter(localeManager, "localeManager");
      NullChecks.checkNotNullParameter(remoteConfigManager, "remoteConfigManager");
      super();
      this.preferenceManager = preferenceManager;
      this.zensaRiaUpdater = zensaRiaUpdater;
      this.localeManager = localeManager;
      this.introShownLiveData = new k0_2();
      this.notificationLiveData = new k0_2();
      this.zensaRiaLoadingFlow = new SingleEventLiveData(false);
      this.notificationPermissionFlow = new SingleEventLiveData(false);
      // Reads the "general" remote config entry as a JSON string.
      String generalJson = remoteConfigManager.remoteConfig.getValue("general").asString();
      NullChecks.checkNotNullExpressionValue(generalJson, "remoteConfig.getValue(key).asString()");
      GeneralRemoteConfig parsedConfig = remoteConfigManager.parse(generalJson, GeneralRemoteConfig.class);
      GeneralRemoteConfig config = parsedConfig;
      // If parsing gives null, a default config is used instead of failing.
      if (parsedConfig == null) {
         config = new GeneralRemoteConfig(false, 1, null);
      }

      this.remoteFlagEnabled = config.inAppReviewEnabled;
      // Order matters: the initial load starts, then the seen listener is installed, then flow
      // collection begins.
      com.bumptech.glide.h_2.j0(com.bumptech.glide.h_2.f0(this), null, 0, new ArtworkSeenLoader(this, false, false, null), 3);
      SwitchLambda seenListener = new SwitchLambda(this, 4);
      ((PreferenceStore)preferenceManager).dailyArtworkSeenListener = seenListener;
      com.bumptech.glide.h_2.j0(com.bumptech.glide.h_2.f0(this), null, 0, new ArtworkFlowCollector(this, null), 3);
   }

   /**
    * Stores the current time under the key NotificationFlowCheck reads, holding the flow back for
    * two days, and resets the flow to false.
    */
   public final void markNotificationFlowSeen() {
      long now = System.currentTimeMillis();
      PreferenceStore store = (PreferenceStore)this.preferenceManager;
      SharedPreferences.Editor editor = store.prefs.edit();
      NullChecks.checkNotNullExpressionValue(editor, "editor");
      editor.putLong("is_notification_permission_flow_last_seen", now);
      // apply writes to disk later, but reads from the same prefs see the new value at once.
      editor.apply();
      BaseViewModel.setLiveValue(this.notificationPermissionFlow, false);
   }
}
