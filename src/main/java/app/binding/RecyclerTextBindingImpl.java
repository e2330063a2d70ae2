/*
 * Concrete binding for the title, divider and list layout. Its static id map puts the three views
 * in slots 1 to 3 of the array that mapBindings fills; slot 0 is the root LinearLayout. It has no
 * variables, so binding only clears a one-bit dirty flag that invalidateAll sets.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordenix.mellevo.R;

public final class RecyclerTextBindingImpl extends RecyclerTextBinding {
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      viewIdMap.put(R.id.text_title, 1);
      viewIdMap.put(R.id.view_divider, 2);
      viewIdMap.put(R.id.recycler_view, 3);
   }

   public RecyclerTextBindingImpl(View root) {
      this(root, ViewDataBinding.mapBindings(null, root, 4, null, viewIdMap));
   }

   private RecyclerTextBindingImpl(View root, Object[] views) {
      // Slots are passed as 3, 1, 2 because the superclass wants recycler, title, divider, while
      // the map numbers title 1, divider 2 and recycler 3.
      super(null, root, (RecyclerView)views[3], (AppCompatTextView)views[1], (View)views[2]);
      ((LinearLayout)views[0]).setTag(null);
      root.setTag(R.id.dataBinding, this);
      // Replaces the initial -1 with bit 1 and schedules the first pass.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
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
      // Accepts every id without storing anything.
      return true;
   }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
