/*
 * Binds a layout whose root is itself a RecyclerView, with no variables and only a pending flag.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordenix.mellevo.R;

public final class RecyclerBinding extends RecyclerBaseBinding2 {

  public long dirtyFlags = -1;

  public RecyclerBinding(View rootView) {
    // There is one slot, and slot 0 is the root, so the RecyclerView is taken straight out of the
    // array.
    this(rootView, (RecyclerView) ViewDataBinding.mapBindings(null, rootView, 1, null, null)[0]);
  }

  private RecyclerBinding(View rootView, RecyclerView recyclerView) {
    super(null, rootView, recyclerView);
    // recyclerView and the root are the same view, so this clears the root's layout tag before it
    // is tagged with this binding.
    recyclerView.setTag(null);
    rootView.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Accepts any id and stores nothing.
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
        // Keeps the binding pending until the requested pass runs executeBindings.
        dirtyFlags = 1;
    }
    requestRebind();
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
