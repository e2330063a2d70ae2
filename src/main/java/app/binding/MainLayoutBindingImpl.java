/*
 * Concrete binding for the main list screen. It turns two Boolean inputs, loading and error, into
 * view state: progress bar visibility, error layout visibility, content layout visibility and the
 * divider color. Setters store a value, set its dirty bit (error 2, loading 4) and request a
 * rebind. invalidateAll sets bit 8 and also invalidates the included error layout. executeBindings
 * snapshots and clears the bits, derives every view state from both inputs, and then runs the
 * included layout's bindings.
 */
package app.binding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.tordenix.mellevo.R;

import visibility.ViewBindingAdapter;

public final class MainLayoutBindingImpl extends MainLayoutBinding {
   /**
    * Eight view slots; the included error layout goes into slot 4 under the root in slot 0.
    */
   public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(8);
   public static final SparseIntArray viewIdMap;
   public long dirtyFlags = -1L;
   public final ConstraintLayout rootLayout;
   public final ProgressBar progressBar;

   static {
      String[] layoutNames = {"layout_error"};
      includes.setIncludes(0, layoutNames, new int[]{4}, new int[]{R.layout.layout_error});
      // Views found by id take slots 5 to 7. Slots 1 to 3 are the views whose tags the constructor
      // clears.
      viewIdMap = new SparseIntArray();
      viewIdMap.put(R.id.toolbar, 5);
      viewIdMap.put(R.id.recycler_view, 6);
      viewIdMap.put(R.id.ad_container, 7);
   }

   public MainLayoutBindingImpl(View root) {
      this(root, ViewDataBinding.mapBindings(null, root, 8, includes, viewIdMap));
   }

   private MainLayoutBindingImpl(View root, Object[] views) {
      // The superclass arguments do not follow slot order: container is slot 7, divider 1,
      // recycler 6, toolbar 5 and the error layout 4.
      super(null, root, (LinearLayout)views[7], (View)views[1], (RecyclerView)views[6], (MaterialToolbar)views[5], (ErrorRetryBindingBase)views[4]);
      this.divider.setTag(null);
      ((CoordinatorLayout)views[0]).setTag(null);
      this.rootLayout = (ConstraintLayout)views[2];
      this.rootLayout.setTag(null);
      this.progressBar = (ProgressBar)views[3];
      this.progressBar.setTag(null);
      ViewDataBinding included = this.errorLayout;
      if (included != null) {
         // Registers the included layout as a child binding of this one.
         setContainedBinding(included);
      }

      root.setTag(R.id.dataBinding, this);
      // Replaces the initial -1 with bit 8 alone; every update mask includes 8, so the first pass
      // sets every view.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      Boolean error = this.hasError;
      Boolean loadingValue = this.isLoading;
      // 0xe covers error, loading and full invalidation. Error is included because the divider
      // color and content visibility depend on it as well as on loading.
      long loadingFlags = flags & 0xeL;
      int value = 0;
      boolean loading;
      boolean notLoading;
      // bits from 0x10 up record which branch each expression took
      if (loadingFlags != 0L) {
         // A null isLoading counts as false.
         loading = safeUnbox(loadingValue);
         if (loadingFlags != 0L) {
            flags |= loading ? 32L : 16L;
         }
         notLoading = !loading;
         if ((flags & 0xeL) != 0L) {
            if (notLoading) {
               flags |= 0x200L;
            } else {
               flags |= 0x100L;
            }
         }
      } else {
         loading = false;
         notLoading = false;
      }

      int surfaceShown;
      int contentVisible;
      // Bits 0x10 and 0x200 both mean loading is false, and only then is error read. Example:
      // loading false and error true give surfaceShown 1 and contentVisible 0, so the content is
      // hidden.
      if ((0x210L & flags) != 0L) {
         surfaceShown = safeUnbox(error) ? 1 : 0;
         contentVisible = (0x200L & flags) != 0L ? surfaceShown ^ 1 : 0;
      } else {
         contentVisible = 0;
         surfaceShown = 0;
      }

      long updateFlags = flags & 0xeL;
      int layoutVisible;
      if (updateFlags != 0L) {
         // While loading, the surface is shown and layoutVisible stays 0 whatever error holds.
         if (loading) {
            surfaceShown = 1;
         }
         if (notLoading) {
            value = contentVisible;
         }
         if (updateFlags != 0L) {
            flags |= surfaceShown != 0 ? 128L : 64L;
         }
         // surfaceShown 1 selects color_surface and 0 selects color_background. Example: loading
         // false with error null or false gives 0, so the divider gets the background color and
         // rootLayout is visible.
         int color = getColorFromResource(this.divider, surfaceShown != 0 ? R.color.color_surface : R.color.color_background);
         layoutVisible = value;
         // value is reused: first it holds content visibility, then the color int for the divider.
         value = color;
      } else {
         layoutVisible = 0;
      }

      if ((0xeL & flags) != 0L) {
         this.divider.setBackground(new ColorDrawable(value));
         ViewBindingAdapter.setVisible(this.rootLayout, layoutVisible != 0);
      }

      // 0xc: the progress bar depends only on loading, so a change to error alone skips it.
      if ((0xcL & flags) != 0L) {
         ViewBindingAdapter.setVisible(this.progressBar, loading);
      }

      if ((flags & 0xaL) != 0L) {
         // Runs for bit 2 or 8; hasError is passed on unchanged, null included.
         this.errorLayout.setVisible(error);
      }

      // The included layout's bindings run on every pass, even when none of this binding's bits
      // were set.
      executeBindingsOn(this.errorLayout);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      // The binding also counts as pending when only the included layout has work.
      if (this.errorLayout.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 8L;
      }
      this.errorLayout.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean handled = true;
      // Ids 9 and 10 go to the two setters; a non-Boolean value throws ClassCastException, while
      // null is accepted and read as false.
      if (9 == variableId) {
         this.setError((Boolean)value);
      } else if (10 == variableId) {
         this.setLoading((Boolean)value);
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public final void setError(Boolean hasError) {
      // The field is written before the dirty bit, so the pass that the bit triggers reads the new
      // value.
      this.hasError = hasError;
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }
      this.notifyChange();
      this.requestRebind();
   }

   @Override
   public final void setLoading(Boolean isLoading) {
      // The same order as setError, with bit 4 marking the loading change.
      this.isLoading = isLoading;
      synchronized (this) {
         this.dirtyFlags |= 4L;
      }
      this.notifyChange();
      this.requestRebind();
   }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
