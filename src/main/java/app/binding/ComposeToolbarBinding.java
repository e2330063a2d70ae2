/*
 * Binds a coordinator layout holding a toolbar and a Compose view; with no variables, its only
 * state is a flag that marks whether a pass is owed.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.tordenix.mellevo.R;

public final class ComposeToolbarBinding extends ComposeToolbarBaseBinding {

  public static final SparseIntArray viewIds;

  static {
    // These views are found by id rather than by layout tag: the toolbar at slot 1 and the Compose
    // view at slot 2, with the root at slot 0.
    viewIds = new SparseIntArray();
    viewIds.put(R.id.toolbar, 1);
    viewIds.put(R.id.compose_view, 2);
  }

  public long dirtyFlags = -1;

  public ComposeToolbarBinding(View rootView) {
    this(rootView, ViewDataBinding.mapBindings(null, rootView, 3, null, viewIds));
  }

  private ComposeToolbarBinding(View rootView, Object[] bindings) {
    // The base constructor takes the Compose view before the toolbar, hence index 2 and then index
    // 1.
    super(null, rootView, (ComposeView) bindings[2], (MaterialToolbar) bindings[1]);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    rootView.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Stores nothing and returns true for any id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    // There is nothing to bind; clearing the flag is what ends the pending state.
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        // Setting 1 keeps hasPendingBindings true until executeBindings clears it.
        dirtyFlags = 1;
    }
    requestRebind();
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
