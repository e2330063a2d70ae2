/*
 * Toggles between a progress bar and a list from one Boolean loading value. setVariable with id 10
 * stores the value in the caption field, sets bit 0x1 and requests a rebind. executeBindings then
 * shows the progress bar and hides the list when the value is true, and does the reverse when it
 * is false or null. The constructor's invalidateAll sets bit 0x2, which the same 0x3 mask picks
 * up, so the first pass applies the initial state.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.tordenix.mellevo.R;

import visibility.ViewBindingAdapter;

public final class LoadingListBinding extends ExpandableBinding {

    public long dirtyFlags = -1L;
    public final @NonNull ProgressBar progressBar;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the toolbar is found by id, at slot 3; the root, progress bar and list at slots 0
        // to 2 are located without an entry here.
        sViewsWithIds.put(R.id.toolbar, 3);
    }

    public LoadingListBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, sViewsWithIds));
    }

    private LoadingListBinding(View view, Object[] bindings) {
        super(null, view, (RecyclerView) bindings[1], (MaterialToolbar) bindings[3]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        ((RecyclerView) content).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // caption must hold a Boolean or null here, or this cast throws ClassCastException.
        final Boolean loading = (Boolean) this.caption;
        long loadingDirty = dirtyFlags & 0x3L;
        boolean equals;
        boolean equals2;
        if (loadingDirty != 0L) {
            // safeUnbox turns null into false, so a null value shows the list: the progress bar is
            // hidden and the list is visible.
            equals = ViewDataBinding.safeUnbox(loading);
            equals2 = ViewDataBinding.safeUnbox(!equals);
        } else {
            equals = false;
            equals2 = false;
        }
        if (loadingDirty != 0L) {
            ViewBindingAdapter.setVisible(this.progressBar, equals);
            ViewBindingAdapter.setVisible((RecyclerView) content, equals2);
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
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean b;
        if (10 == variableId) {
            // Id 10 is the same loading id that ListScreenBinding routes to setLoading.
            this.caption = (Boolean) variable;
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            notifyChange();
            requestRebind();
            b = true;
        } else {
            b = false;
        }
        return b;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
