/*
 * Binds a FrameLayout root holding a fragment container and a bottom navigation view, with no
 * variables and only a pending flag to clear.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tordenix.mellevo.R;

public final class MainBinding extends BottomNavBindingBase {

  public static final SparseIntArray viewIds;

  static {
    // Both children are found by id: the fragment container at slot 1 and the bottom navigation at
    // slot 2, with the root at slot 0.
    viewIds = new SparseIntArray();
    viewIds.put(R.id.fragment_container, 1);
    viewIds.put(R.id.bottom_navigation, 2);
  }

  /**
   * The root, kept as a field; it is the only bound view stored here besides the base class's
   * navigation view.
   */
  public final FrameLayout mboundView0;

  public long dirtyFlags = -1;

  public MainBinding(View rootView) {
    this(rootView, ViewDataBinding.mapBindings(null, rootView, 3, null, viewIds));
  }

  private MainBinding(View rootView, Object[] bindings) {
    super(null, rootView, (BottomNavigationView) bindings[2]);
    FragmentContainerView fragmentContainer = (FragmentContainerView) bindings[1];
    mboundView0 = (FrameLayout) bindings[0];
    // Clears the root's layout tag, then tags the root with this binding so the binding can be
    // fetched from it.
    mboundView0.setTag(null);
    rootView.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Returns true for any id without storing anything.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final void executeBindings() {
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
        // 1 marks a pass as pending until executeBindings resets it.
        dirtyFlags = 1;
    }
    requestRebind();
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
