/*
 * Binds one string into a single text view that is also the layout root. Variable id 15 stores the
 * string in the inherited clickListener field and sets dirty bit 1, and invalidateAll sets bit 2.
 * executeBindings reads the field and pushes it into the text view when either bit is set, after
 * clearing the flags.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.tordenix.mellevo.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SingleTextBindingImpl extends WikipediaBaseBinding {
   public long dirtyFlags = -1L;

   public SingleTextBindingImpl(View root) {
      // A view count of one maps only the root, so the inherited iconView is the root text view
      // itself.
      super(null, root, (MaterialTextView)ViewDataBinding.mapBindings(null, root, 1, null, null)[0]);
      ((MaterialTextView)this.iconView).setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // The cast relies on setVariable storing only Strings or null in this field.
      String text = (String)this.clickListener;
      // Mask 3 covers both the variable change and full invalidation.
      if ((flags & 3L) != 0L) {
         TextViewBindingAdapter.setText((MaterialTextView)this.iconView, text);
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
         this.dirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean handled;
      if (15 == variableId) {
         // A non-String value throws ClassCastException before the field or flags change.
         this.clickListener = (String)value;
         synchronized (this) {
            this.dirtyFlags |= 1L;
         }
         this.notifyChange();
         this.requestRebind();
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
