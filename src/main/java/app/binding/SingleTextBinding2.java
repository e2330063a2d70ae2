/*
 * Binding for a single title text whose string comes from a resource id. setVariable stores the id
 * and sets bit 1 of dirtyFlags, and invalidateAll sets bit 2. executeBindings copies and clears
 * the flags under the lock, then resolves the string and writes it to the title only when either
 * bit was set.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.tordenix.mellevo.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SingleTextBinding2 extends TitleTextBinding {
   public long dirtyFlags = -1L;

   public SingleTextBinding2(View view) {
      super(null, view, (MaterialTextView)ViewDataBinding.mapBindings(null, view, 1, null, null)[0]);
      this.title.setTag(null);
      view.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      int titleRes = this.titleRes;
      // Mask 3 tests both bits. After the constructor's invalidateAll (2) and one setVariable (1),
      // flags is 3 and the text is refreshed; a pass with flags 0 leaves the view alone.
      long titleChanged = flags & 3L;
      String titleText;
      if (titleChanged != 0L) {
         titleText = this.getRoot().getContext().getString(titleRes);
      } else {
         titleText = null;
      }

      if (titleChanged != 0L) {
         TextViewBindingAdapter.setText(this.title, titleText);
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
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean handled;
      // Only variable id 17 is handled; the value must be a non-null Integer, or the cast or the
      // unboxing throws.
      if (17 == variableId) {
         this.titleRes = (Integer)variable;
         synchronized(this) {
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
