/*
 * Binds a list screen made of a content view, a list, a progress bar, a toolbar and an included
 * error layout, driven by two Boolean variables, isSelected and isLoading. setLoading stores
 * isSelected under bit 2, and variable id 10 stores isLoading under bit 4. executeBindings copies
 * and clears the bits and derives the views from both values together. The list is visible only
 * when both values are false, the content view takes the surface colour when either is true, the
 * progress bar follows isLoading, and the error layout's visibility follows isSelected.
 */
package app.binding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.tordenix.mellevo.R;
import visibility.ViewBindingAdapter;

public final class ErrorToolbarBinding extends ListBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes;

    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags;

    public final ProgressBar progressBar;

    public ErrorToolbarBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 6, includes, viewsWithIds));
    }

    private ErrorToolbarBinding(View root, Object[] bindings) {
        // Slots are 0 root, 1 content view, 2 list, 3 progress bar, 4 error include and 5 toolbar;
        // only the toolbar is found by id, through viewsWithIds.
        super(null, root, (View) bindings[1], (RecyclerView) bindings[2], (MaterialToolbar) bindings[5], (ErrorRetryBindingBase) bindings[4]);
        this.dirtyFlags = -1L;
        this.contentView.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.progressBar = (ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        ViewDataBinding includedError = this.errorBinding;
        if (includedError != null) {
            setContainedBinding(includedError);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int index, Object obj) {
        // Id 9 goes through setLoading, which sets isSelected; id 10 is stored inline under bit 4.
        // Other ids return false.
        if (9 == index) {
            setLoading((Boolean) obj);
        } else {
            if (10 != index)
                return false;
            this.isLoading = (Boolean) obj;
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            notifyChange();
            requestRebind();
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        // Dirty bits: 2 = isSelected, 4 = isLoading, 8 = full rebind; higher bits mark branch results
        long dirtyFlagsLocal;
        synchronized (this) {
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean isSelectedLocal = this.isSelected;
        Boolean isLoadingLocal = this.isLoading;
        long stateFlags = dirtyFlagsLocal & 0xeL;
        boolean loadingValue;
        boolean notLoading;
        // Bit 32 or 16 records isLoading as true or false, and bit 0x200 or 0x100 records its
        // negation; safeUnbox reads a null as false.
        if (stateFlags != 0L)
        {
            loadingValue = safeUnbox(isLoadingLocal);
            if (stateFlags != 0L)
                dirtyFlagsLocal |= loadingValue ? 32L : 16L;
            notLoading = !loadingValue;
            if ((dirtyFlagsLocal & 0xeL) != 0L)
                dirtyFlagsLocal |= notLoading ? 0x200L : 0x100L;
        } else {
            loadingValue = false;
            notLoading = false;
        }
        int selectedValue;
        int notSelected;
        // isSelected is read only when isLoading is false; otherwise selectedValue is later forced
        // to 1.
        if ((0x210L & dirtyFlagsLocal) != 0L)
        {
            selectedValue = safeUnbox(isSelectedLocal) ? 1 : 0;
            notSelected = (0x200L & dirtyFlagsLocal) != 0L ? selectedValue ^ 1 : 0;
        } else {
            notSelected = 0;
            selectedValue = 0;
        }
        long backgroundFlags = dirtyFlagsLocal & 0xeL;
        int recyclerVisible = 0;
        int backgroundColor = 0;
        // Example: invalidateAll with isLoading and isSelected both false gives flags 8|16|0x200,
        // so selectedValue is 0 and notSelected is 1. recyclerVisible becomes 1, the list shows
        // and the content view gets the background colour.
        if (backgroundFlags != 0L)
        {
            if (loadingValue)
                selectedValue = 1;
            if (notLoading)
                recyclerVisible = notSelected;
            if (backgroundFlags != 0L)
                dirtyFlagsLocal |= selectedValue != 0 ? 128L : 64L;
            backgroundColor = getColorFromResource(this.contentView, selectedValue != 0 ? R.color.color_surface : R.color.color_background);
        }
        if ((0xeL & dirtyFlagsLocal) != 0L)
        {
            this.contentView.setBackground(new ColorDrawable(backgroundColor));
            ViewBindingAdapter.setVisible(this.recyclerView, recyclerVisible != 0);
        }
        // Only bits 4 or 8 reach this, so a change to isSelected alone leaves the progress bar
        // untouched.
        if ((0xcL & dirtyFlagsLocal) != 0L)
            ViewBindingAdapter.setVisible(this.progressBar, loadingValue);
        // Bits 2 or 8: the included layout receives the isSelected object as it is, without
        // unboxing.
        if ((dirtyFlagsLocal & 0xaL) != 0L)
            this.errorBinding.setVisible(isSelectedLocal);
        executeBindingsOn(this.errorBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0)
                return true;
        }
        return this.errorBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        // Bit 8 matches every mask in executeBindings, so the next pass rewrites all views. The
        // error include is invalidated too, and hasPendingBindings also reports its pending work.
        synchronized (this) { this.dirtyFlags = 8L; }
        this.errorBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLoading(Boolean isSelected) {
        this.isSelected = isSelected;
        synchronized (this) { this.dirtyFlags |= 2L; }
        notifyChange();
        requestRebind();
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"layout_error"}, new int[]{4}, new int[]{R.layout.layout_error});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 5);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
