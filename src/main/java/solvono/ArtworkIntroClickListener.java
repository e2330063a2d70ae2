/*
 * Click handler for the positive button of the daily artwork intro dialog. It logs a
 * daily_artwork_intro analytics event whose button_clicked value depends on the button's text
 * resource, runs the supplied action, then dismisses the dialog.
 */
package solvono;

import android.content.DialogInterface;
import android.os.Bundle;

import com.tordenix.mellevo.R;
import com.tordenix.mellevo.ui.home.HomeActivity;

import analytics.Analytics;
import androidx.core.os.BundleKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class ArtworkIntroClickListener implements DialogInterface.OnClickListener {
   public final int positiveTextRes;
   public final Function0 positiveAction;

   public ArtworkIntroClickListener(int positiveTextRes, Function0 positiveAction) {
      this.positiveTextRes = positiveTextRes;
      this.positiveAction = positiveAction;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      int defaultIndex = HomeActivity.DEFAULT_INDEX;
      Function0 action = this.positiveAction;
      Intrinsics.checkNotNullParameter(action, "$positiveAction");
      String buttonName;
      // The text resource is the only sign of which action was wired: R.string.explore logs
      // explore, and any other resource logs enable_notification.
      if (this.positiveTextRes == R.string.explore) {
         buttonName = "explore";
      } else {
         buttonName = "enable_notification";
      }

      Bundle params = BundleKt.bundleOf(new Pair("button_clicked", buttonName));
      Analytics.get().logEvent("daily_artwork_intro", params);
      action.invoke();
      dialog.dismiss();
   }
}
