/*
 * Click handler that opens CollectionDetailsActivity for one collection, passing the id and name
 * captured at construction. Every kind value leads to the same start call, and ArtistStateHandler
 * builds it with kind 0.
 */
package app.artistdetails;

import android.view.View;

import com.tordenix.mellevo.ui.artistdetails.ArtistDetailsActivity;
import com.tordenix.mellevo.ui.artworkdetails.ArtworkDetailsActivity;
import com.tordenix.mellevo.ui.collectiondetails.CollectionDetailsActivity;

import app.boot.BaseActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CollectionClickListener implements View.OnClickListener
{
   public final BaseActivity activity;
   public final int kind;
   public final String id;
   public final String collectionName;

   /**
    * Arguments are stored as given, and nothing is checked until a click.
    */
   public CollectionClickListener(BaseActivity activity, String id, String collectionName, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.id = id;
        this.collectionName = collectionName;
   }

   @Override
   public final void onClick(View it) {
      String collectionName = this.collectionName;
      String id = this.id;
      BaseActivity activity = this.activity;

      // The null checks throw on click if activity, id or collectionName is null, so both strings
      // must already be set when the listener is built. The switch only selects which checks run
      // before the identical start call.
      switch (kind) {
         case 0:
            String collectionId = id;
            BaseActivity activity2 = activity;
            String collectionName2 = collectionName;
            Object companion = ArtistDetailsActivity.companion;
            Intrinsics.checkNotNullParameter(activity2, "this$0");
            Intrinsics.checkNotNullParameter(collectionId, "$id");
            Intrinsics.checkNotNullParameter(collectionName2, "$collectionName");
            CollectionDetailsActivity.companion.start(activity2, collectionId, collectionName2);
            break;

         default:
            BaseActivity activity3 = activity;
            String collectionName3 = collectionName;
            Intrinsics.checkNotNullParameter(activity3, "this$0");
            Intrinsics.checkNotNullParameter(id, "$id");
            Intrinsics.checkNotNullParameter(collectionName3, "$collectionName");
            CollectionDetailsActivity.companion.start(activity3, id, collectionName3);
      }
   }
}
