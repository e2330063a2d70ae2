/*
 * Looks up its four child views by id and hands the button, toolbar and divider to the base class.
 * Its binding cycle only sets and clears a single pending flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.tordenix.mellevo.R;

/**
 * Binding class for layouts with a toolbar, a navigation host, a divider and an apply button.
 * It has no variables.
 */
public final class HostToolbarBinding extends ToolbarApplyBindingBase {

  public static final SparseIntArray viewIds;

  static {
    // All four children are mapped by id into slots 1 to 4; slot 0 is the root.
    viewIds = new SparseIntArray();
    viewIds.put(R.id.toolbar, 1);
    viewIds.put(R.id.nav_host_fragment, 2);
    viewIds.put(R.id.view_divider, 3);
    viewIds.put(R.id.button_apply, 4);
  }

  public long dirtyFlags = -1;

  public HostToolbarBinding(View rootView) {
    this(rootView, ViewDataBinding.mapBindings(null, rootView, 5, null, viewIds));
  }

  private HostToolbarBinding(View rootView, Object[] bindings) {
    // The base order is button, toolbar, divider, so the indices go 4, 1, 3; the fragment host at
    // slot 2 is not passed on.
    super(null, rootView, (MaterialButton) bindings[4], (MaterialToolbar) bindings[1], (View) bindings[3]);
    FragmentContainerView navHostFragment = (FragmentContainerView) bindings[2];
    ((CoordinatorLayout) bindings[0]).setTag(null);
    rootView.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Returns true for any id and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    // Clearing the flag ends the pending state; no view is touched.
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
        // Setting 1 keeps hasPendingBindings true until the requested pass clears it.
        dirtyFlags = 1;
    }
    requestRebind();
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist.
        return false;
    }
}
