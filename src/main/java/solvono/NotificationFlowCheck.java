/*
 * Coroutine body that decides from two preferences whether the notification permission flow should
 * be offered: the time the flow was last seen and how many artwork details have been viewed.
 * invokeSuspend returns a boxed Boolean and does not suspend.
 */
package solvono;

import billing.PreferenceStore;

import kotlin.ResultKt;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class NotificationFlowCheck extends SuspendLambda implements Function2<Object, Object, Object> {
   public final DailyArtworkViewModel viewModel;

   public NotificationFlowCheck(DailyArtworkViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return (Continuation)(new NotificationFlowCheck(this.viewModel, completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((NotificationFlowCheck)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      DailyArtworkViewModel viewModel = this.viewModel;
      long lastSeen = ((PreferenceStore)viewModel.preferenceManager).prefs.getLong("is_notification_permission_flow_last_seen", 0L);
      boolean notDue = false;
      boolean seenEnoughDetails;
      // At least two artwork detail views are required in both branches.
      if (((PreferenceStore)viewModel.preferenceManager).prefs.getInt("artwork_details_seen_counter", 0) >= 2) {
         seenEnoughDetails = true;
      } else {
         seenEnoughDetails = false;
      }

      // A stored 0, which is also the default for a missing key, means the flow was never seen, so
      // only the detail count decides; markNotificationFlowSeen writes a nonzero time.
      if (lastSeen == 0L) {
         return seenEnoughDetails;
      } else {
         long now = System.currentTimeMillis();
         TimeUnit days = TimeUnit.DAYS;
         boolean shouldShow = notDue;
         // show again at most every two days
         if (now - lastSeen >= days.toMillis(2L)) {
            shouldShow = notDue;
            // Two days is 172,800,000 ms. With lastSeen one day ago the result is false; three
            // days ago with a counter of 2 it is true, and with a counter of 1 it is still false.
            if (seenEnoughDetails) {
               shouldShow = true;
            }
         }

         return shouldShow;
      }
   }
}
