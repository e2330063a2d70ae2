/*
 * Binds a search screen layout and drives its progress bar from the loading value. setLoading
 * stores the value, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2 instead.
 * executeBindings takes both bits under the lock and, when either is set, shows or hides the
 * progress bar.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import visibility.ViewBindingAdapter;

import com.google.android.material.search.SearchBar;
import com.google.android.material.search.SearchView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.tordenix.mellevo.R;

public final class SearchBindingImpl extends SearchBinding   {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is not listed, so mapBindings finds the progress bar by a binding tag in the
        // layout rather than by ID.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_bar, 2);
        sViewsWithIds.put(R.id.search_view, 3);
        sViewsWithIds.put(R.id.recent_searches, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.pager, 6);
        sViewsWithIds.put(R.id.text_search_example, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
    }
    // views
    public final ProgressBar progressBar;

    public SearchBindingImpl(android.view.View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 9, null, sViewsWithIds));
    }

    private SearchBindingImpl(View root, Object[] bindings) {
        // Slot order and superclass parameter order differ; for example, slot 8, the result list,
        // is the third argument.
        super(null, root, (ViewPager2) bindings[6], (LinearLayout) bindings[4], (RecyclerView) bindings[8],
                (SearchBar) bindings[2], (SearchView) bindings[3], (TabLayout) bindings[5],
                (MaterialTextView) bindings[7]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        root.setTag(R.id.dataBinding,this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 10 is the loading variable, the same id ErrorLayoutBinding uses for setLoading.
        if (10 == variableId) {
            setLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setLoading(Boolean Loading) {
        this.loading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        final Boolean loading = this.loading;

        // Null unboxes to false, so the bar stays hidden until loading is set to true. For
        // example, setLoading(true) gives flags 0x1, 0x1 & 0x3 is nonzero, and the bar is shown.
        final boolean isLoading = (dirtyFlags & 0x3L) != 0 ? ViewDataBinding.safeUnbox(loading) : false;
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setVisible(this.progressBar, isLoading);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
