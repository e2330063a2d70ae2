/*
 * Binding for a layout whose root is a lone ProgressBar: the constructor maps a one-slot array,
 * clears the bar's tag, stores itself on the view and schedules a first pass. With no variables,
 * executeBindings only resets dirtyFlags, and hasPendingBindings reports whether it is nonzero.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.tordenix.mellevo.R;

public final class ProgressBarBinding extends ViewDataBinding {
   public long dirtyFlags = -1L;

   public ProgressBarBinding(View view) {
      super(null, view, 0);
      // No id map is passed because only the root, in slot 0, is needed.
      Object[] bindings = ViewDataBinding.mapBindings(null, view, 1, null, null);
      ProgressBar progressBar = (ProgressBar)bindings[0];
      progressBar.setTag(null);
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
      // Returns true for any id while storing nothing.
      return true;
   }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
