/*
 * Kotlin one-argument function object whose arg selects how the home screen reacts to a boolean.
 * invoke unboxes its argument and calls performAction. For arg 0 it toggles the search tab badge,
 * for 1 it shows the daily artwork intro dialog when the value is false, for 2 it starts an in-app
 * review request when true, and for any other arg it runs the notification permission flow when
 * true. Dialogs and review state are stored on the HomeActivity, and preferences are written
 * through the activity's DailyArtworkViewModel.
 */
package solvono;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.lifecycle.MutableLiveData;

import billing.PreferenceStore;

import com.google.android.gms.tasks.Task;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.tordenix.mellevo.R;
import com.tordenix.mellevo.ui.home.HomeActivity;

import androidx.core.content.ContextCompat;
import homescreen.InAppReviewListener;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ui.errors.ActivityClickListener;
import ui.errors.IndexClickListener;

public final class HomeDialogAction extends Lambda implements Function1 {
   public final int arg;
   public final HomeActivity activity;

   public HomeDialogAction(HomeActivity activity, int arg) {
      super(1);
      this.arg = arg;
      this.activity = activity;
   }

   // 0: search badge, 1: daily artwork intro, 2: in-app review, otherwise: notification permission
   public final void performAction(boolean value) {
      switch (this.arg) {
         case 0:
            // The badge flag passed is the inverse of the value.
            HomeActivity.updateBadge(this.activity, R.id.action_search, !value);
            return;
         case 1:
            if (!value) {
               int defaultIndex = HomeActivity.DEFAULT_INDEX;
               HomeActivity homeActivity = this.activity;
               homeActivity.getClass();
               MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(homeActivity);
               builder.setView(R.layout.dialog_daily_artwork_intro);
               builder.setCancelable(false);
               boolean notificationsSupported;
               // Notification permission is a runtime permission from API 33, so only there does
               // the positive button offer to enable notifications. Older devices get an explore
               // button that opens the search tab.
               if (Build.VERSION.SDK_INT >= 33) {
                  notificationsSupported = true;
               } else {
                  notificationsSupported = false;
               }

               Pair positiveButton;
               if (notificationsSupported) {
                  positiveButton = new Pair(R.string.enable_notification, new HomeNavigationAction(homeActivity, 1));
               } else {
                  positiveButton = new Pair(R.string.explore, new HomeNavigationAction(homeActivity, 0));
               }

               int textRes = ((Number)positiveButton.getFirst()).intValue();
               Function0 positiveAction = (Function0)positiveButton.getSecond();
               // The text resource is passed along so the listener can log which of the two
               // buttons was offered.
               builder.setPositiveButton(textRes, new ArtworkIntroClickListener(textRes, positiveAction));
               builder.setNegativeButton(android.R.string.cancel, new IndexClickListener(5));
               homeActivity.setDialog(builder.show());
               DailyArtworkViewModel viewModel = (DailyArtworkViewModel)homeActivity.getViewModel();
               MutableLiveData introShown = viewModel.introShownLiveData;
               Object current = introShown.getValue();
               Boolean shown = Boolean.TRUE;
               // The preference and the LiveData are updated only while introShown is not already
               // TRUE, so repeated calls do not rewrite daily_art_intro_shown.
               if (!Intrinsics.areEqual(current, shown)) {
                  PreferenceStore store = (PreferenceStore)viewModel.preferenceManager;
                  SharedPreferences.Editor editor = store.prefs.edit();
                  Intrinsics.checkNotNullExpressionValue(editor, "editor");
                  editor.putBoolean("daily_art_intro_shown", true);
                  editor.apply();
                  introShown.setValue(shown);
               }
            }

            return;
         case 2:
            if (value) {
               HomeActivity homeActivity = this.activity;
               int defaultIndex = HomeActivity.DEFAULT_INDEX;
               Context applicationContext = homeActivity.getApplicationContext();
               // Falls back to the activity itself when the application context is null.
               Context context = applicationContext == null ? homeActivity : applicationContext;
               // The manager is kept on the activity, and InAppReviewListener receives the
               // activity when the review flow request completes.
               ReviewManager reviewManager = homeActivity.reviewManager = ReviewManagerFactory.create(context);
               Task task = reviewManager.requestReviewFlow();

               // A null task is skipped, which leaves the stored manager with no pending request.
               if (task != null) {
                  task.addOnCompleteListener(new InAppReviewListener(homeActivity));
               }
            }

            return;
         default:
            if (value) {
               int defaultIndex = HomeActivity.DEFAULT_INDEX;
               HomeActivity homeActivity = this.activity;
               homeActivity.getClass();
               // The flow runs only on API 33 and above and only while POST_NOTIFICATIONS is not
               // granted (checkSelfPermission returns 0 when granted); otherwise nothing happens.
               if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(homeActivity, "android.permission.POST_NOTIFICATIONS") != 0) {
                  // When the system says a rationale is due, a custom dialog with allow and later
                  // buttons is shown and the time is recorded through markNotificationFlowSeen;
                  // the direct permission request path records nothing here.
                  if (homeActivity.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
                     MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(homeActivity);
                     builder.setView(R.layout.dialog_daily_artwork_notification_rationale);
                     builder.setPositiveButton(R.string.allow, new ActivityClickListener(homeActivity, 3));
                     builder.setNegativeButton(R.string.later, new IndexClickListener(4));
                     builder.show();
                     DailyArtworkViewModel viewModel = (DailyArtworkViewModel)homeActivity.getViewModel();
                     viewModel.markNotificationFlowSeen();
                  } else {
                     homeActivity.requestNotificationPermission();
                  }
               }
            }

            return;
      }
   }

   @Override
   public final Object invoke(Object value) {
      int action = this.arg;
      Unit unit = Unit.INSTANCE;
      // Every branch makes the same call, so arg does not change what runs here; a null or
      // non-Boolean value throws on the cast or the unboxing.
      switch (action) {
         case 0:
            this.performAction((Boolean)value);
            break;
         case 1:
            this.performAction((Boolean)value);
            break;
         case 2:
            this.performAction((Boolean)value);
            break;
         default:
            this.performAction((Boolean)value);
            break;
      }

      return unit;
   }
}
