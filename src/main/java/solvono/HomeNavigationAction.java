/*
 * Kotlin no-argument function object used as a dialog's positive action: actionId 0 selects the
 * search item in the activity's bottom navigation, and any other value asks the activity for the
 * notification permission.
 */
package solvono;

import com.tordenix.mellevo.R;
import com.tordenix.mellevo.ui.home.HomeActivity;

import app.binding.BottomNavBindingBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HomeNavigationAction extends Lambda implements Function0 {
   public final int actionId;
   public final HomeActivity activity;

   public HomeNavigationAction(HomeActivity activity, int actionId) {
      super(0);
      this.actionId = actionId;
      this.activity = activity;
   }

   // 0: open the search tab, otherwise: ask for the notification permission
   public final void performAction() {
      int actionId = this.actionId;
      HomeActivity activity = this.activity;
      int defaultIndex = HomeActivity.DEFAULT_INDEX;
      // Setting the selected item on the bottom navigation view triggers the same handling as a
      // user tap.
      switch (actionId) {
         case 0:
            ((BottomNavBindingBase)activity.getBinding()).bottomNavigation.setSelectedItemId(R.id.action_search);
            break;
         default:
            activity.requestNotificationPermission();
      }

   }

   @Override
   public final Object invoke() {
      // Both branches call performAction, which does its own switch on actionId.
      switch (this.actionId) {
         case 0:
            this.performAction();
            break;
         default:
            this.performAction();
      }

      return Unit.INSTANCE;
   }
}
