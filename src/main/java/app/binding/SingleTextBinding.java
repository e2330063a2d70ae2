/*
 * Binds a layout whose root is a single MaterialTextView; no view or variable is kept, so the
 * binding only tracks whether a pass is owed.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.tordenix.mellevo.R;

public final class SingleTextBinding extends SingleViewBindingBase {

  public long dirtyFlags = -1;

  public SingleTextBinding(View rootView) {
    // One tagged view: the root at slot 0.
    this(rootView, ViewDataBinding.mapBindings(null, rootView, 1, null, null));
  }

  private SingleTextBinding(View rootView, Object[] bindings) {
    // The base takes no views, so the text view is used only to clear its tag.
    super(null, rootView);
    ((MaterialTextView) bindings[0]).setTag(null);
    rootView.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Any id returns true, with nothing stored.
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
        // 1 makes hasPendingBindings true until executeBindings sets it back to 0.
        dirtyFlags = 1;
    }
    requestRebind();
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
