package solvono;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import androidx.lifecycle.k0_2;

import b4.k2_2;

import billing.PreferenceStore;

import com.google.android.gms.common.api.n_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.tordenix.mellevo.R;
import com.tordenix.mellevo.ui.home.HomeActivity;

import data.result.NullChecks;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ui.errors.ActivityClickListener;
import ui.errors.IndexClickListener;

/**
 * A callback taking one Boolean. arg picks the prompt it drives, and invoke always returns Unit.
 */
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
            // The badge shows when value is false; the flag is inverted here.
            HomeActivity.updateBadge(this.activity, R.id.action_search, !value);
            return;
         case 1:
            // The intro dialog is built only when value is false.
            if (!value) {
               int defaultIndex = HomeActivity.DEFAULT_INDEX;
               HomeActivity homeActivity = this.activity;
               homeActivity.getClass();
               i9.b_2 builder = new i9.b_2(homeActivity);
               e.g_2 params = (e.g_2)builder.c;
               params.q = null;
               params.p = R.layout.dialog_daily_artwork_intro;
               params.k = false;
               boolean notificationsSupported;
               // The notification permission exists only from API 33. Older devices get an explore
               // button instead of enable notification.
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
               builder.o(textRes, new ArtworkIntroClickListener(textRes, positiveAction));
               builder.n(android.R.string.cancel, new IndexClickListener(5));
               // The dialog is kept on the activity.
               homeActivity.dialog = builder.j();
               DailyArtworkViewModel viewModel = (DailyArtworkViewModel)homeActivity.getViewModel();
               k0_2 introShown = viewModel.introShownLiveData;
               Object current = introShown.d();
               Boolean shown = Boolean.TRUE;
               // The pref and live data are written only when the value is not already TRUE, so a
               // null value also counts as not shown.
               if (!NullChecks.areEqual(current, shown)) {
                  PreferenceStore store = (PreferenceStore)viewModel.preferenceManager;
                  SharedPreferences.Editor editor = store.prefs.edit();
                  NullChecks.checkNotNullExpressionValue(editor, "editor");
                  editor.putBoolean("daily_art_intro_shown", true);
                  editor.apply();
                  introShown.i(shown);
               }
            }

            return;
         case 2:
            if (value) {
               HomeActivity homeActivity = this.activity;
               int defaultIndex = HomeActivity.DEFAULT_INDEX;
               Context applicationContext = homeActivity.getApplicationContext();
               // Falls back to the activity when no application context is available.
               Context context = applicationContext == null ? homeActivity : applicationContext;
               da.e_2 reviewManager = (da.e_2)(homeActivity.reviewManager = new x8.e_2(new da.e_2(context))).b;
               dk.e_2 logger = da.e_2.c;
               logger.c("requestInAppReview (%s)", reviewManager.b);
               Task task;
               // Without the review service, the task fails at once. The completion listener below
               // still runs, because a task is always set.
               if (reviewManager.a == null) {
                  Object[] args = new Object[0];
                  if (Log.isLoggable("PlayCore", 6)) {
                     Log.e("PlayCore", dk.e_2.d(logger.a, "Play Store app is either not installed or not the official version", args));
                  }

                  task = Tasks.forException(new n_2());
               } else {
                  TaskCompletionSource source = new TaskCompletionSource<>();
                  ea.k_2 service = reviewManager.a;
                  ea.i_2 request = new ea.i_2(reviewManager, source, source, 2);
                  // The source is registered and given a completion listener under service.f
                  // before the bind request is posted.
                  synchronized(service.f) {
                     service.e.add(source);
                     source.getTask().addOnCompleteListener(new k2_2(0, service, source));
                  }

                  synchronized(service.f) {
                     // The counter rises on every request. A previous value above 0 only triggers
                     // a debug log.
                     if (service.k.getAndIncrement() > 0) {
                        dk.e_2 serviceLogger = service.b;
                        Object[] args = new Object[0];
                        serviceLogger.getClass();
                        if (Log.isLoggable("PlayCore", 3)) {
                           Log.d("PlayCore", dk.e_2.d(serviceLogger.a, "Already connected to the service.", args));
                        }
                     }
                  }

                  // The bind work is posted to a handler instead of running inline.
                  ea.i_2 bindRequest = new ea.i_2(service, source, request, 0);
                  service.a().post(bindRequest);
                  task = source.getTask();
               }

               if (task != null) {
                  task.addOnCompleteListener(new a3.c_2(homeActivity, 3));
               }
            }

            return;
         default:
            if (value) {
               int defaultIndex = HomeActivity.DEFAULT_INDEX;
               HomeActivity homeActivity = this.activity;
               homeActivity.getClass();
               // checkSelfPermission returns 0 when granted, so this branch runs only when the
               // permission is missing on API 33 or later.
               if (Build.VERSION.SDK_INT >= 33 && l2.j_2.checkSelfPermission(homeActivity, "android.permission.POST_NOTIFICATIONS") != 0) {
                  // The explanation dialog is shown when the system asks for a rationale.
                  // Otherwise the permission is requested directly.
                  if (homeActivity.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
                     i9.b_2 builder = new i9.b_2(homeActivity);
                     e.g_2 params = (e.g_2)builder.c;
                     params.q = null;
                     params.p = R.layout.dialog_daily_artwork_notification_rationale;
                     builder.o(R.string.allow, new ActivityClickListener(homeActivity, 3));
                     builder.n(R.string.later, new IndexClickListener(4));
                     builder.j();
                     DailyArtworkViewModel viewModel = (DailyArtworkViewModel)homeActivity.getViewModel();
                     // Only the rationale path stores the seen time, which delays the next check
                     // by two days.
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
      // Every branch does the same thing. A non-Boolean value throws ClassCastException, and null
      // throws on unboxing.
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
