/*
 * Wraps a layout whose only view is a Space. There are no variables, so setVariable accepts any id
 * without storing it, and executeBindings only clears the dirty flag.
 */
package app.binding;

import android.view.View;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

import com.tordenix.mellevo.R;

public final class SpacerItemBinding extends ViewDataBinding {

    public SpacerItemBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 1, null, null));
    }

    private SpacerItemBinding(View view, Object[] bindings) {
        // Zero observable fields, so onFieldChange never has anything to report.
        super(null, view, 0);
        ((Space) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        return true;
    }

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 0x1; hasPendingBindings then stays
     * true until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
