/*
 * Maps a NestedScrollView root and its text view into the base fields. It has no variables, so its
 * binding cycle only sets and clears a pending flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.tordenix.mellevo.R;

/**
 * Binding class for simple screens with a single scrollable text view.
 */
public final class TextInfoBinding extends ScrollTextBindingBase {

  public static final SparseIntArray viewIds;

  static {
    // text_info is found by id into slot 1; the root fills slot 0.
    viewIds = new SparseIntArray();
    viewIds.put(R.id.text_info, 1);
  }

  public long dirtyFlags = -1;

  public TextInfoBinding(View rootView) {
    this(rootView, ViewDataBinding.mapBindings(null, rootView, 2, null, viewIds));
  }

  private TextInfoBinding(View rootView, Object[] bindings) {
    super(null, rootView, (NestedScrollView) bindings[0], (MaterialTextView) bindings[1]);
    // scrollView is the root, so this clears the root's layout tag before tagging it with this
    // binding.
    scrollView.setTag(null);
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
        // Stays pending until the next executeBindings clears it.
        dirtyFlags = 1;
    }
    requestRebind();
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
