/*
 * Concrete binding for the single-icon layout, which has no variables. It maps the root itself as
 * the image view and registers on the root's data-binding tag. Its one-bit dirty flag is set by
 * invalidateAll and cleared when bindings run.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.tordenix.mellevo.R;

public final class IconBindingImpl extends IconBinding {
   public long dirtyFlags = -1L;

   public IconBindingImpl(View root) {
      // A view count of one maps only slot 0, the root, so iconView and root are the same view.
      super(null, root, (AppCompatImageView)ViewDataBinding.mapBindings(null, root, 1, null, null)[0]);
      this.iconView.setTag(null);
      root.setTag(R.id.dataBinding, this);
      // Replaces the initial -1 with bit 1 and schedules the first pass.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         // Nothing is bound, so a pass only marks the binding clean.
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Reports every id as handled although the value is discarded.
      return true;
   }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
