/*
 * Binds a swipe-to-refresh list screen with a toolbar, a RecyclerView, a progress bar and an
 * included error layout, switching between them from two Boolean variables. setVariable sends id 9
 * to setLoading, which stores into errorVisible and sets bit 0x2. Id 10 goes to setEmpty, which
 * stores into loadingVisible and sets bit 0x4, and invalidateAll sets 0x8. executeBindings turns
 * these into the root background color and the visibility of the list, the progress bar and the
 * error layout, then runs the included error binding. The toolbar child is not data bound:
 * bindItemDetails builds a plain view binding for it from its child views.
 */
package app.binding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.tordenix.mellevo.R;

import visibility.ViewBindingAdapter;
import androidx.viewbinding.ViewBindings;

public final class ArtworkListBinding extends SwipeListBaseBinding {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final FrameLayout frameLayout;
    public final ProgressBar progressBar;

    static {
        // Eight slots, in the order the constructor uses: 0 coordinator, 1 frame, 2 the view bound
        // as root, 3 list, 4 progress bar, 5 toolbar, 6 included error layout, 7 swipe refresh.
        sIncludes = new IncludedLayouts(8);
        final String[] array = new String[1];
        array[0]="layout_error";
        // The error layout is included under the frame in slot 1, and its binding lands in slot 6.
        sIncludes.setIncludes(1, array, new int[] {6 }, new int[] { R.layout.layout_error });
        sViewsWithIds = new SparseIntArray();
        // These two views carry no expressions and are located by id.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 7);
    }
    
    public ArtworkListBinding(final View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 8, ArtworkListBinding.sIncludes, ArtworkListBinding.sViewsWithIds));
    }
    
    private ArtworkListBinding(final View view, final Object[] array) {
        // The toolbar slot is turned into an ItemDetailsBinding before the base constructor runs,
        // so a missing toolbar child makes construction fail.
        super(null, view, (View)array[2], (RecyclerView)array[3], (SwipeRefreshLayout)array[7], bindItemDetails(array[5]), (ErrorRetryBindingBase)array[6]);
        this.mDirtyFlags = -1L;
        this.root.setTag(null);
        ((CoordinatorLayout)array[0]).setTag(null);
        (this.frameLayout = (FrameLayout)array[1]).setTag(null);
        (this.progressBar = (ProgressBar)array[4]).setTag(null);
        this.recyclerView.setTag(null);
        // Registers the included error binding as contained in this one.
        if (this.errorLayout != null) {
            setContainedBinding(this.errorLayout);
        }
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    /**
     * Builds a plain view binding from the toolbar's children. It returns null when the slot is
     * empty; otherwise every listed child must be present or it throws.
     */
    private static ItemDetailsBinding bindItemDetails(final Object o) {
        ItemDetailsBinding itemDetailsBinding;
        if (o != null) {
            final View view = (View)o;
            // id always holds the view currently being looked up, so when a lookup fails the
            // exception names that view.
            int id = R.id.barrier_category;
            if (((Barrier)ViewBindings.findChildViewById(view, R.id.barrier_category)) != null) {
                id = R.id.barrier_layout_types;
                if (((Barrier)ViewBindings.findChildViewById(view, R.id.barrier_layout_types)) != null) {
                    id = R.id.divider_1;
                    final View divider1 = ViewBindings.findChildViewById(view, R.id.divider_1);
                    if (divider1 != null) {
                        id = R.id.divider_2;
                        final View divider2 = ViewBindings.findChildViewById(view, R.id.divider_2);
                        if (divider2 != null) {
                            id = R.id.group_view_types;
                            final Group group = (Group)ViewBindings.findChildViewById(view, R.id.group_view_types);
                            if (group != null) {
                                id = R.id.image_greedo;
                                final AppCompatImageView appCompatImageView = (AppCompatImageView)ViewBindings.findChildViewById(view, R.id.image_greedo);
                                if (appCompatImageView != null) {
                                    id = R.id.image_list;
                                    final AppCompatImageButton appCompatImageButton = (AppCompatImageButton)ViewBindings.findChildViewById(view, R.id.image_list);
                                    if (appCompatImageButton != null) {
                                        id = R.id.image_staggered;
                                        final AppCompatImageButton appCompatImageButton2 = (AppCompatImageButton)ViewBindings.findChildViewById(view, R.id.image_staggered);
                                        if (appCompatImageButton2 != null) {
                                            id = R.id.text_category;
                                            final MaterialTextView materialTextView = (MaterialTextView)ViewBindings.findChildViewById(view, R.id.text_category);
                                            if (materialTextView != null) {
                                                id = R.id.text_sub_category;
                                                final MaterialTextView materialTextView2 = (MaterialTextView)ViewBindings.findChildViewById(view, R.id.text_sub_category);
                                                if (materialTextView2 != null) {
                                                    id = R.id.view_category;
                                                    final View viewCategory = ViewBindings.findChildViewById(view, R.id.view_category);
                                                    if (viewCategory != null) {
                                                        id = R.id.view_layout_type_background;
                                                        final View layoutTypeBackground = ViewBindings.findChildViewById(view, R.id.view_layout_type_background);
                                                        if (layoutTypeBackground != null) {
                                                            // The toolbar view itself is cast to AppBarLayout
                                                            // and becomes the binding's root.
                                                            itemDetailsBinding = new ItemDetailsBinding((AppBarLayout)view, divider1, divider2, group, appCompatImageView, appCompatImageButton, appCompatImageButton2, materialTextView, materialTextView2, viewCategory, layoutTypeBackground);
                                                            return itemDetailsBinding;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null. For example, if text_category is absent,
            // id still holds R.id.text_category and the message names it.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // No view in the toolbar slot means no item-details binding.
        itemDetailsBinding = null;
        return itemDetailsBinding;
    }
    
    // Dirty bits: 0x2 empty, 0x4 loading, 0x8 full rebind; higher bits record the evaluated branches.
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Boolean empty = this.errorVisible;
        final Boolean loading = this.loadingVisible;
        // 0xE covers both variable bits and the full-refresh bit, so any change re-reads loading.
        final long loadingFlags = dirtyFlags & 0xEL;
        int showList = 0;
        boolean isLoading;
        boolean notLoading;
        if (loadingFlags != 0x0L) {
            // safeUnbox turns a null Boolean into false, so an unset loading value counts as not
            // loading.
            isLoading = ViewDataBinding.safeUnbox(loading);
            if (loadingFlags != 0x0L) {
                if (isLoading) {
                    // 0x20 and 0x10 record loading true or false, and 0x200 and 0x100 below record
                    // its negation. Bits 0x10 and 0x200 are both set exactly when loading is
                    // false.
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            notLoading = !isLoading;
            if ((dirtyFlags & 0xEL) != 0x0L) {
                if (notLoading) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
        }
        else {
            isLoading = false;
            notLoading = false;
        }
        int useSurface;
        int notEmpty;
        // empty is read only when loading is false, since only then are 0x10 or 0x200 set.
        if ((dirtyFlags & 0x210L) != 0x0L) {
            useSurface = (ViewDataBinding.safeUnbox(empty) ? 1 : 0);
            // While not loading, useSurface is 1 when empty and notEmpty is its inverse; for
            // example, loading false and empty true gives useSurface 1 and notEmpty 0.
            notEmpty = (dirtyFlags & 0x200L) != 0x0L ? (useSurface ^ 0x1) : 0;
        }
        else {
            notEmpty = 0;
            useSurface = 0;
        }
        final long bindingFlags = dirtyFlags & 0xEL;
        int pxBackgroundColor = 0;
        if (bindingFlags != 0x0L) {
            // Loading forces the surface color whatever empty says.
            if (isLoading) {
                useSurface = 1;
            }
            // The list shows only when loading is false and empty is false; while loading,
            // showList stays 0.
            if (notLoading) {
                showList = notEmpty;
            }
            if (bindingFlags != 0x0L) {
                if (useSurface != 0) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            // Worked cases: loading true gives the surface color, a hidden list and a visible
            // progress bar. Loading false and empty false give the background color and a visible
            // list. Loading false and empty true give the surface color and a hidden list.
            pxBackgroundColor = ViewDataBinding.getColorFromResource(this.root, (useSurface != 0) ? R.color.color_surface : R.color.color_background);
        }
        if ((dirtyFlags & 0xEL) != 0x0L) {
            this.root.setBackground(new ColorDrawable(pxBackgroundColor));
            ViewBindingAdapter.setVisible(this.recyclerView, showList != 0);
        }
        // 0xC: only the loading bit or a full refresh changes the progress bar.
        if ((dirtyFlags & 0xCL) != 0x0L) {
            ViewBindingAdapter.setVisible(this.progressBar, isLoading);
        }
        // 0xA: only the empty bit or a full refresh changes the error layout, which receives the
        // raw Boolean, null included.
        if ((dirtyFlags & 0xAL) != 0x0L) {
            this.errorLayout.setVisible(empty);
        }
        // Runs the error layout's own pending bindings after its visibility has been set.
        executeBindingsOn(this.errorLayout);
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included error layout also counts as pending here.
        if (this.errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 lies in every mask above, so the next pass recomputes the background and all
            // three views.
            this.mDirtyFlags = 8L;
        }
        this.errorLayout.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Ids 9 and 10 are the two Booleans; any other id returns false.
        if (9 == n) {
            this.setLoading((Boolean)o);
        }
        else {
            if (10 != n) {
                return false;
            }
            this.setEmpty((Boolean)o);
        }
        return true;
    }
    
    @Override
    public final void setLoading(final Boolean empty) {
        // Stored as errorVisible and read as empty in executeBindings. Bit 0x2 is in masks 0xE and
        // 0xA, so it affects the background, the list and the error layout but not the progress
        // bar.
        this.errorVisible = empty;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyChange();
        this.requestRebind();
    }
    
    @Override
    public final void setEmpty(final Boolean loading) {
        // Stored as loadingVisible and read as loading in executeBindings. Bit 0x4 is in masks 0xE
        // and 0xC, so it updates the background, the list and the progress bar but not the error
        // layout.
        this.loadingVisible = loading;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyChange();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
