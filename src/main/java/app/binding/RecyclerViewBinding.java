/*
 * Binding for a layout whose root is the RecyclerView itself. mapBindings is asked for one slot,
 * and slot 0, the root, is cast and handed to the base class. With no variables, it tracks one
 * dirty bit that invalidateAll sets and executeBindings clears.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordenix.mellevo.R;

public final class RecyclerViewBinding extends RecyclerBaseBinding {
    public long mDirtyFlags;
    
    public RecyclerViewBinding(final View view) {
        super(null, view, (RecyclerView)ViewDataBinding.mapBindings(null, view, 1, null, null)[0]);
        this.mDirtyFlags = -1L;
        // Root and recycler view are the same view here, so this clears the root's plain tag
        // before the binding is stored on it.
        this.recyclerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
