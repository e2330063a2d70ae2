/*
 * Drives a list screen with three states: loading, empty and showing content. The Boolean setters
 * store their value in superclass fields, set a dirty bit and request a rebind. executeBindings
 * then derives the background color and the visibility of the list, progress bar and included
 * error layout from those two values. The included layout is a child binding, so invalidation,
 * pending checks and binding passes are forwarded to it.
 */
package app.binding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import visibility.ViewBindingAdapter;

import com.tordenix.mellevo.R;

public final class ErrorLayoutBinding extends ListWithErrorBindingBase {

    /**
     * Under the view in slot 0, the include tagged layout_error is inflated from
     * R.layout.layout_error and its binding is placed in slot 4.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(5);
    static {
        String[] _includes = {"layout_error"};
        int[] _includeIds = {4};
        int[] _includeLayouts = {R.layout.layout_error};
        sIncludes.setIncludes(0, _includes, _includeIds, _includeLayouts);
    }
    // views
    public final ProgressBar progressBar;

    public ErrorLayoutBinding(android.view.View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 5, sIncludes, null));
    }

    private ErrorLayoutBinding(View root, Object[] bindings) {
        // Slot 4 holds the included layout's binding rather than a view, so it is cast to a
        // binding type.
        super(null, root, (View) bindings[1], (RecyclerView) bindings[2], (ErrorRetryBindingBase) bindings[4]);
        this.rootView.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.progressBar = (ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        if (this.errorState != null) {
            // Registers this binding as the child's container, so the child's rebind requests are
            // routed through this binding.
            setContainedBinding(this.errorState);
        }
        root.setTag(R.id.dataBinding,this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is a full rebind, while 0x2 marks empty and 0x4 marks loading.
            mDirtyFlags = 0x8L;
        }
        errorState.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Both values stay boxed, so null is accepted here and read as false at binding time.
        if (9 == variableId) {
            setEmpty((Boolean) variable);
        }
        else if (10 == variableId) {
            setLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setEmpty(Boolean Empty) {
        this.empty = Empty;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyChange();
        super.requestRebind();
    }
    @Override
    public final void setLoading(Boolean Loading) {
        this.loading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final Boolean empty = this.empty;
        final Boolean loading = this.loading;

        boolean isLoading = false;
        boolean showList = false;
        int backgroundColor = 0;
        // Mask 0xe covers any change. With loading true, the background is color_surface and the
        // list is hidden. With both values false, it is color_background and the list shows. A
        // null value counts as false.
        if ((dirtyFlags & 0xeL) != 0) {
            isLoading = ViewDataBinding.safeUnbox(loading);
            // the empty flag is only read while nothing is loading
            final boolean isEmpty = !isLoading && ViewDataBinding.safeUnbox(empty);
            final boolean surfaceBackground = isLoading || isEmpty;
            showList = !isLoading && !isEmpty;
            backgroundColor = ViewDataBinding.getColorFromResource(rootView,
                    surfaceBackground ? R.color.color_surface : R.color.color_background);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.rootView.setBackground(new ColorDrawable(backgroundColor));
            ViewBindingAdapter.setVisible(this.recyclerView, showList);
        }
        // Mask 0xc is loading or a full rebind, so a change to empty alone leaves the progress bar
        // as it is.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingAdapter.setVisible(this.progressBar, isLoading);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Receives the raw empty value, so unlike the list this visibility does not depend on
            // loading.
            this.errorState.setVisible(empty);
        }
        // Runs the child's pending bindings after this binding's own updates, in the same pass.
        executeBindingsOn(errorState);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
