/*
 * Binds a list screen made of an empty-state view, a list, a progress bar, an included toolbar and
 * an included error layout, driven by two Boolean variables, loading and favorite. setEmpty and
 * setFavorite2 store a value and set bits 2 and 4. executeBindings copies and clears the bits,
 * then derives every view from both values together: the list shows only when neither value is
 * true, the progress bar follows favorite, and the error layout's visibility follows loading.
 */
package app.binding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordenix.mellevo.R;
import visibility.ViewBindingAdapter;

public final class ContentBinding extends FilterBarBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes;

    public long dirtyFlags;

    public final ToolbarTitleBindingBase toolbarBinding;

    public final ProgressBar progressBar;

    public ContentBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 6, includes, null));
    }

    private ContentBinding(View root, Object[] bindings) {
        // Slots are 0 root, 1 empty view, 2 list, 3 progress bar, 4 toolbar include and 5 error
        // include; the include table names slots 4 and 5, and no id table is passed.
        super(null, root, (View) bindings[1], (RecyclerView) bindings[2], (ErrorRetryBindingBase) bindings[5]);
        this.dirtyFlags = -1L;
        this.emptyView.setTag(null);
        this.toolbarBinding = (ToolbarTitleBindingBase) bindings[4];
        ToolbarTitleBindingBase toolbarTitleBindingBase = this.toolbarBinding;
        // setContainedBinding links the include to this binding, so the include's rebind requests
        // go through this one.
        if (toolbarTitleBindingBase != null) {
            setContainedBinding(toolbarTitleBindingBase);
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ProgressBar progressBar = (ProgressBar) bindings[3];
        this.progressBar = progressBar;
        progressBar.setTag(null);
        this.recyclerView.setTag(null);
        ViewDataBinding errorBinding = this.filterBar;
        if (errorBinding != null) {
            setContainedBinding(errorBinding);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public boolean setVariable(int index, Object obj) {
        // Id 9 routes to setEmpty, which fills loading, and id 10 routes to setFavorite2; other
        // ids return false.
        if (9 == index) {
            setEmpty((Boolean) obj);
        } else {
            if (10 != index)
                return false;
            setFavorite2((Boolean) obj);
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        // Dirty bits: 2 = loading, 4 = favorite, 8 = full rebind; higher bits mark branch results
        long copyDirtyFlags;
        synchronized (this) {
            copyDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean loading = this.loading;
        Boolean favorite = this.favorite;
        long stateFlags = copyDirtyFlags & 0xeL;
        boolean favoriteValue;
        boolean notFavorite;
        // Any of bits 2, 4 or 8 re-reads favorite, and safeUnbox turns a null into false. Bits 16
        // or 32 record favorite as false or true, and 0x100 or 0x200 record notFavorite, so later
        // steps test these bits rather than the fields.
        if (stateFlags != 0L) {
            favoriteValue = safeUnbox(favorite);
            if (stateFlags != 0L)
                copyDirtyFlags |= favoriteValue ? 32L : 16L;
            notFavorite = !favoriteValue;
            if ((copyDirtyFlags & 0xeL) != 0L)
                copyDirtyFlags |= notFavorite ? 0x200L : 0x100L;
        } else {
            favoriteValue = false;
            notFavorite = false;
        }
        int loadingValue;
        int notLoading;
        // loading is read only when favorite is false. When favorite is true both results stay 0,
        // which is enough because favorite then forces the surface colour and hides the list.
        if ((0x210L & copyDirtyFlags) != 0L) {
            loadingValue = safeUnbox(loading) ? 1 : 0;
            notLoading = (0x200L & copyDirtyFlags) != 0L ? loadingValue ^ 1 : 0;
        } else {
            notLoading = 0;
            loadingValue = 0;
        }
        long backgroundFlags = copyDirtyFlags & 0xeL;
        int recyclerVisible = 0;
        int backgroundColor = 0;
        // Example: favorite false and loading true after setEmpty give flags 2|16|0x200, so
        // loadingValue is 1 and notLoading is 0; the surface colour is chosen and the list is
        // hidden. With favorite true, loadingValue is forced to 1 and recyclerVisible stays 0.
        if (backgroundFlags != 0L) {
            if (favoriteValue)
                loadingValue = 1;
            if (notFavorite)
                recyclerVisible = notLoading;
            if (backgroundFlags != 0L)
                copyDirtyFlags |= loadingValue != 0 ? 128L : 64L;
            // Favorite or loading gives the surface colour, a shown list the background colour.
            backgroundColor = getColorFromResource(this.emptyView, (loadingValue != 0) ? R.color.color_surface : R.color.color_background);
        }
        if ((0xeL & copyDirtyFlags) != 0L) {
            this.emptyView.setBackground(new ColorDrawable(backgroundColor));
            ViewBindingAdapter.setVisible(this.recyclerView, recyclerVisible != 0);
        }
        // Only bit 8 sets the title, so the string resource is read once per invalidateAll rather
        // than on each variable change.
        if ((8L & copyDirtyFlags) != 0L)
            this.toolbarBinding.setTitle(getRoot().getResources().getString(R.string.favorites));
        if ((0xcL & copyDirtyFlags) != 0L)
            ViewBindingAdapter.setVisible(this.progressBar, favoriteValue);
        if ((copyDirtyFlags & 0xaL) != 0L)
            this.filterBar.setVisible(loading);
        executeBindingsOn(this.toolbarBinding);
        executeBindingsOn(this.filterBar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0)
                return true;
        }
        return this.toolbarBinding.hasPendingBindings() || this.filterBar.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        // Bit 8 lies in masks 0xe, 0xc and 0xa, so the next pass refreshes every view; both
        // includes are invalidated too.
        synchronized (this) { this.dirtyFlags = 8L; }
        this.toolbarBinding.invalidateAll();
        this.filterBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setEmpty(Boolean favorite) {
        this.loading = favorite;
        synchronized (this) { this.dirtyFlags |= 2L; }
        notifyChange();
        requestRebind();
    }

    public final void setFavorite2(Boolean favorite) {
        this.favorite = favorite;
        synchronized (this) { this.dirtyFlags |= 4L; }
        notifyChange();
        requestRebind();
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"layout_toolbar", "layout_error"}, new int[]{4, 5}, new int[]{R.layout.layout_toolbar, R.layout.layout_error});
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
