/*
 * Builds an ArtworkDetailBinding from an inflated detail layout. The public constructor asks
 * mapBindings for eight slots, using the ID table for slots 1 to 7 and the root tag for slot 0.
 * The private constructor casts each slot to its view type and passes them to the superclass. With
 * no binding expressions, executeBindings only clears the dirty mark that invalidateAll sets.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.tordenix.mellevo.R;
import com.tordenix.mellevo.widgets.AspectRatioImageView;

public final class ArtworkDetailBindingImpl extends ArtworkDetailBinding   {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 1);
        sViewsWithIds.put(R.id.collapsing_toolbar, 2);
        sViewsWithIds.put(R.id.image_artwork, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.pager, 6);
        sViewsWithIds.put(R.id.ad_container, 7);
    }

    public ArtworkDetailBindingImpl(android.view.View root) {
        // The count 8 must exceed the highest slot in sViewsWithIds, 7, or that view would fall
        // outside the array.
        this(root, ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds));
    }

    private ArtworkDetailBindingImpl(View root, Object[] bindings) {
        // The root CoordinatorLayout in slot 0 becomes coordinatorLayout, and slot 7 comes first
        // because the superclass parameters are in alphabetical order.
        super(null, root, (LinearLayout) bindings[7], (AppBarLayout) bindings[1],
                (CollapsingToolbarLayout) bindings[2], (CoordinatorLayout) bindings[0],
                (AspectRatioImageView) bindings[3], (ViewPager2) bindings[6], (TabLayout) bindings[5],
                (MaterialToolbar) bindings[4]);
        // Clears the root's layout tag after mapping, reaching the root through the field the
        // superclass just set.
        this.coordinatorLayout.setTag(null);
        root.setTag(R.id.dataBinding,this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
