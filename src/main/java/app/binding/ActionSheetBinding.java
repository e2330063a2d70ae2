/*
 * Concrete action sheet binding: the public constructor scans the inflated tree once with
 * mapBindings, takes the four tagged views out of the resulting array and hands them to the base
 * class. The layout binds no variables, so dirtyFlags only records whether a pass is pending:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.tordenix.mellevo.R;

public final class ActionSheetBinding extends AbstractActionSheetBinding {
   /**
    * Maps each view id to its array slot; slot 0 is kept for the root layout.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      sViewsWithIds.put(R.id.text_title, 1);
      sViewsWithIds.put(R.id.view_divider, 2);
      sViewsWithIds.put(R.id.text_edit_name, 3);
      sViewsWithIds.put(R.id.text_delete, 4);
   }

   public ActionSheetBinding(View view) {
      // An array size of 5 covers the root plus the four ids mapped above.
      this(view, ViewDataBinding.mapBindings(null, view, 5, null, sViewsWithIds));
   }

   private ActionSheetBinding(View view, Object[] bindings) {
      // Slots 4, 3, 1 and 2 are passed in the order the base constructor takes them: delete, edit
      // name, title, divider.
      super(null, view, (AppCompatTextView)bindings[4], (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[1], (View)bindings[2]);
      LinearLayout rootLayout = (LinearLayout)bindings[0];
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
      return true;
   }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
