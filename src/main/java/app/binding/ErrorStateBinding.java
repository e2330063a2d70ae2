/*
 * Binds an error layout whose root container is shown or hidden from one Boolean, visible.
 * setVisible stores the value, sets bit 0x1 and requests a rebind. executeBindings reads and
 * clears the bits, unboxes the value and passes it to setVisible on the container. invalidateAll
 * uses bit 0x2, so either bit causes the update.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.tordenix.mellevo.R;

import visibility.ViewBindingAdapter;

public final class ErrorStateBinding extends ErrorRetryBindingBase {

  public static final SparseIntArray viewIds;

  static {
    // The image, title, message and retry button are found by id at slots 1 to 4; the LinearLayout
    // root at slot 0 is the error container.
    viewIds = new SparseIntArray();
    viewIds.put(R.id.image_error, 1);
    viewIds.put(R.id.text_error, 2);
    viewIds.put(R.id.text_error_message, 3);
    viewIds.put(R.id.button_error_retry, 4);
  }

  public long dirtyFlags = -1;

  public ErrorStateBinding(View rootView) {
    this(rootView, ViewDataBinding.mapBindings(null, rootView, 5, null, viewIds));
  }

  private ErrorStateBinding(View rootView, Object[] bindings) {
    super(null, rootView, (MaterialButton) bindings[4], (AppCompatTextView) bindings[2],
        (AppCompatTextView) bindings[3], (LinearLayout) bindings[0]);
    AppCompatImageView errorImage = (AppCompatImageView) bindings[1];
    errorContainer.setTag(null);
    rootView.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
        // Id 9 is the only variable; any other id returns false.
        if (9 == variableId) {
            
            setVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public final void setVisible(Boolean visible) {
    this.visible = visible;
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
      // Snapshot and clear under the lock, so a setVisible that arrives later triggers a fresh
      // pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Boolean visible = this.visible;
    boolean androidxDatabindingViewDataBindingSafeUnboxVisible = false;
    // safeUnbox turns null into false, so setVisible(null) ends the same as setVisible(false),
    // while true passes through as true.
    if ((dirtyFlags & 0x3L) != 0) {

        // read safeUnbox(visible)
        androidxDatabindingViewDataBindingSafeUnboxVisible = ViewDataBinding.safeUnbox(visible);
    }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapter.setVisible(this.errorContainer, androidxDatabindingViewDataBindingSafeUnboxVisible);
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
        // 2 is the invalidate bit, matched by the 0x3 mask together with the visible bit 0x1.
        dirtyFlags = 2;
    }
    requestRebind();
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
