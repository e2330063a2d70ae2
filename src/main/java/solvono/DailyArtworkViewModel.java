/*
 * Holds the home screen's daily artwork state and preference access. The constructor reads the
 * general remote config entry, uses a default GeneralRemoteConfig when parsing returns null, and
 * keeps its in-app review flag. It then launches ArtworkSeenLoader and ArtworkFlowCollector in the
 * view model scope, registers a listener on the preference store, and launches
 * ReviewEligibilityChecker only when the flag is on. markNotificationFlowSeen records when the
 * notification permission flow was shown and pushes false into notificationPermissionFlow.
 */
package solvono;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.boot.BaseViewModel;
import app.common.ui.SingleEventLiveData;
import app.lambda.SwitchLambda;
import app.widget.DailyArtworkUpdater;

import billing.PreferenceStore;
import billing.RemoteConfigInitializer;

import com.tordenix.mellevo.model.GeneralRemoteConfig;

import data.result.LocaleManager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.Locale;
import data.result.SettingsStore;

public final class DailyArtworkViewModel extends BaseViewModel {
   public final DailyArtworkUpdater zensaRiaUpdater;
   public final SingleEventLiveData zensaRiaLoadingFlow;
   /**
    * HomeDialogAction sets this to TRUE after the intro dialog is shown, and it compares against
    * TRUE first, so the preference is written once per view model.
    */
   public final MutableLiveData introShownLiveData;
   public final LocaleManager localeManager;
   public final MutableLiveData notificationLiveData;
   public final SingleEventLiveData notificationPermissionFlow;
   public boolean notificationFlowActive;
   public final SettingsStore preferenceManager;
   public final boolean remoteFlagEnabled;
   public boolean rationaleShown;
   public Locale currentLocale;

   /**
    * preferenceManager is cast to PreferenceStore here and in markNotificationFlowSeen, so any
    * other SettingsStore implementation fails with ClassCastException.
    */
   public DailyArtworkViewModel(SettingsStore preferenceManager, DailyArtworkUpdater zensaRiaUpdater, LocaleManager localeManager, RemoteConfigInitializer remoteConfigManager) {
      Intrinsics.checkNotNullParameter(preferenceManager, "preferenceManager");
      Intrinsics.checkNotNullParameter(zensaRiaUpdater, "zensaRiaUpdater");
      Intrinsics.checkNotNullParameter(localeManager, "localeManager");
      Intrinsics.checkNotNullParameter(remoteConfigManager, "remoteConfigManager");
      this.preferenceManager = preferenceManager;
      this.zensaRiaUpdater = zensaRiaUpdater;
      this.localeManager = localeManager;
      this.introShownLiveData = new MutableLiveData();
      this.notificationLiveData = new MutableLiveData();
      this.zensaRiaLoadingFlow = new SingleEventLiveData(false);
      this.notificationPermissionFlow = new SingleEventLiveData(false);
      String generalJson = remoteConfigManager.remoteConfig.getValue("general").asString();
      Intrinsics.checkNotNullExpressionValue(generalJson, "remoteConfig.getValue(key).asString()");
      GeneralRemoteConfig parsedConfig = remoteConfigManager.parse(generalJson, GeneralRemoteConfig.class);
      GeneralRemoteConfig config = parsedConfig;
      // A null parse result falls back to a default config, so remoteFlagEnabled is always
      // assigned.
      if (parsedConfig == null) {
         config = new GeneralRemoteConfig();
      }

      this.remoteFlagEnabled = config.getInAppReviewEnabled();
      // The loader is started with both flags false; LocaleChangeHandler launches the same loader
      // with both flags true.
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ArtworkSeenLoader(this, false, false));
      // Assigning the store's field replaces any listener that an earlier view model put on the
      // same store.
      SwitchLambda seenListener = new SwitchLambda(this, 4);
      ((PreferenceStore)preferenceManager).dailyArtworkSeenListener = seenListener;
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ArtworkFlowCollector(this));
      // The in-app review is asked for only while remote config enables it.
      if (this.remoteFlagEnabled) {
         BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReviewEligibilityChecker(this));
      }
   }

   public final void markNotificationFlowSeen() {
      long now = System.currentTimeMillis();
      PreferenceStore store = (PreferenceStore)this.preferenceManager;
      SharedPreferences.Editor editor = store.prefs.edit();
      Intrinsics.checkNotNullExpressionValue(editor, "editor");
      // Stores epoch milliseconds; NotificationFlowCheck treats 0 as never seen and otherwise
      // waits two days from this time.
      editor.putLong("is_notification_permission_flow_last_seen", now);
      editor.apply();
      BaseViewModel.setLiveValue(this.notificationPermissionFlow, false);
   }
}
