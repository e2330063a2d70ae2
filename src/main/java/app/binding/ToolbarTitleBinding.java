/*
 * Binds one value, title, to a toolbar inside an app bar root. setTitle stores it, sets bit 0x1
 * and requests a rebind. executeBindings copies and clears the flags and calls setTitle on the
 * toolbar when bit 0x1 or the invalidate bit 0x2 is set.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.tordenix.mellevo.R;

public final class ToolbarTitleBinding extends ToolbarTitleBindingBase {

  public long dirtyFlags = -1;

  public ToolbarTitleBinding(View rootView) {
    // Two tagged views: the AppBarLayout root at slot 0 and the toolbar at slot 1.
    this(rootView, ViewDataBinding.mapBindings(null, rootView, 2, null, null));
  }

  private ToolbarTitleBinding(View rootView, Object[] bindings) {
    super(null, rootView, (MaterialToolbar) bindings[1]);
    ((AppBarLayout) bindings[0]).setTag(null);
    toolbar.setTag(null);
    rootView.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
        // Id 15 is the only variable; any other id returns false.
        if (15 == variableId) {
            
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public final void setTitle(String title) {
    this.title = title;
    synchronized (this) {
        dirtyFlags |= 0x1L;
    }
    notifyChange();
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String title = this.title;
    // 0x3 matches either bit; for example, after the constructor only 0x2 is set, so the first
    // pass hands the toolbar the current title, which is null until set.
    if ((dirtyFlags & 0x3L) != 0) {
      this.toolbar.setTitle(title);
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
        // 2 is the invalidate bit, which the 0x3 mask includes.
        dirtyFlags = 2;
    }
    requestRebind();
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
