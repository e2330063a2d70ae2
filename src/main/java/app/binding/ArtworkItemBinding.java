/*
 * Concrete artwork item binding: the public constructor runs mapBindings over the inflated tree,
 * casts slots 1 to 4 to the image, the two name texts and the favorite icon, and passes them to
 * the base class. No variables are bound, so dirtyFlags is only a pending marker that
 * invalidateAll sets to 1 and executeBindings resets to 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tordenix.mellevo.R;
import com.tordenix.mellevo.widgets.AspectRatioImageView;

public final class ArtworkItemBinding extends AbstractArtworkBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      sViewsWithIds.put(R.id.image_artwork, 1);
      sViewsWithIds.put(R.id.text_artwork_name, 2);
      sViewsWithIds.put(R.id.text_artist_name, 3);
      sViewsWithIds.put(R.id.image_favorite, 4);
   }

   public ArtworkItemBinding(View view) {
      this(view, ViewDataBinding.mapBindings(null, view, 5, null, sViewsWithIds));
   }

   private ArtworkItemBinding(View view, Object[] bindings) {
      // The argument order is image (slot 1), favorite (4), artist name (3), artwork name (2),
      // which follows the base constructor rather than the slot numbers.
      super(null, view, (AspectRatioImageView)bindings[1], (AppCompatImageView)bindings[4], (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[2]);
      ConstraintLayout rootLayout = (ConstraintLayout)bindings[0];
      rootLayout.setTag(null);
      view.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Accepts any variable id and stores nothing.
      return true;
   }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
