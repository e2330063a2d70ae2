/*
 * Drives a list screen's visibility from two Boolean inputs: the loading flag and the error flag,
 * which is set through setEmpty. setLoading and setEmpty each store a value, set a dirty bit (0x4
 * and 0x2) and request a rebind. executeBindings then shows the progress bar while loading, and
 * shows the list and floating button only when neither loading nor the error flag is on. It also
 * hands the error flag to the included error layout. invalidateAll (bit 0x8) also invalidates the
 * error layout, and hasPendingBindings counts its pending work, so both layouts are refreshed
 * together.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.tordenix.mellevo.R;

import visibility.ViewBindingAdapter;

public final class ListScreenBinding extends ListScreenBaseBinding {

    public long dirtyFlags = -1L;
    /**
     * The root (slot 0) includes layout_error, which is mapped into slot 4 as a nested binding
     * rather than a plain view.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(8);
    public static final SparseIntArray sViewsWithIds;
    public final @NonNull ProgressBar progressBar;

    static {
        String[] array = { "layout_error" };
        sIncludes.setIncludes(0, array, new int[] { 4 }, new int[] { R.layout.layout_error });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.background, 7);
    }

    public ListScreenBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 8, sIncludes, sViewsWithIds));
    }

    private ListScreenBinding(View view, Object[] bindings) {
        super(null, view, (View) bindings[7], (CoordinatorLayout) bindings[0], (ExtendedFloatingActionButton) bindings[3], (RecyclerView) bindings[1], (MaterialToolbar) bindings[6], (ErrorRetryBindingBase) bindings[4]);
        AppBarLayout appBarLayout = (AppBarLayout) bindings[5];
        this.coordinator.setTag(null);
        this.fab.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        // Links the included error layout back to this binding
        ViewDataBinding included = errorLayout;
        if (included != null) {
            setContainedBinding(included);
        }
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
        final Boolean errorVisible = this.errorVisible;
        final Boolean loadingVisible = this.loadingVisible;
        // Bits 0x2, 0x4 and 0x8 together: a change to the error flag, the loading flag, or a full
        // invalidate recomputes content visibility.
        final long n = dirtyFlags & 0xeL;
        boolean contentVisible = false;
        boolean loading;
        boolean notLoading;
        if (n != 0L) {
            loading = ViewDataBinding.safeUnbox(loadingVisible);
            notLoading = !loading;
            if (n != 0L) {
                // Bits 0x20 and 0x10 exist only in the local copy; they record which loading
                // branch was taken, so the error flag is read only when not loading.
                if (notLoading) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        } else {
            loading = false;
            notLoading = false;
        }
        // Example: loading null and error true give notLoading true, bit 0x20 set and noError
        // false, so the content stays hidden. With loading true, bit 0x20 is never set, and
        // content is hidden whatever the error flag is.
        final boolean noError = (dirtyFlags & 0x20L) != 0L ? !ViewDataBinding.safeUnbox(errorVisible) : false;
        final long n2 = 0xeL & dirtyFlags;
        if (n2 != 0L && notLoading) {
            contentVisible = noError;
        }
        if (n2 != 0L) {
            ViewBindingAdapter.setVisible(this.fab, contentVisible);
            ViewBindingAdapter.setVisible(this.recyclerView, contentVisible);
        }
        // Mask 0xc is the loading bit or the invalidate bit; a change to the error flag alone
        // leaves the progress bar untouched.
        if ((dirtyFlags & 0xcL) != 0x0L) {
            ViewBindingAdapter.setVisible(this.progressBar, loading);
        }
        // Mask 0xa is the error bit or the invalidate bit. The Boolean is passed still boxed, null
        // included.
        if ((dirtyFlags & 0xaL) != 0x0L) {
            this.errorLayout.setVisible(errorVisible);
        }
        // Runs the included layout's pending bindings on every pass, even when none of this
        // binding's own bits were set.
        executeBindingsOn(this.errorLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // The included binding's state is checked after the lock is released, because it is
        // another object's state.
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8;
        }
        // The error layout is invalidated before requestRebind, so the coming pass refreshes it as
        // well.
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean b = true;
        // Id 9 maps to setEmpty and id 10 to setLoading; both go through the setters, so each
        // dirty bit is set in one place.
        if (9 == variableId) {
            this.setEmpty((Boolean) variable);
        } else if (10 == variableId) {
            this.setLoading((Boolean) variable);
        } else {
            b = false;
        }
        return b;
    }

    @Override
    public final void setEmpty(final Boolean errorVisible) {
        this.errorVisible = errorVisible;
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setLoading(final Boolean loadingVisible) {
        this.loadingVisible = loadingVisible;
        synchronized (this) {
            dirtyFlags |= 0x4;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
