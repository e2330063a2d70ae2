/*
 * Concrete binding for the artwork details layout; it has no bound variables, so it only locates
 * the views and tracks one dirty bit. The static table maps each view id to a slot in the array
 * that mapBindings fills. The private constructor then pulls slots 0 to 7 out in the order the
 * base constructor expects. executeBindings just clears the flag, and setVariable ignores its
 * arguments.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tordenix.mellevo.R;
import com.tordenix.mellevo.widgets.AspectRatioImageView;

public final class ArtworkDetailsBinding extends ArtworkDetailsBaseBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    
    static {
        // Slot numbers must match the casts in the private constructor; slot 0 holds the root
        // CoordinatorLayout, which needs no entry here.
        sViewsWithIds = new SparseIntArray();
        ArtworkDetailsBinding.sViewsWithIds.put(R.id.appbar_layout, 1);
        ArtworkDetailsBinding.sViewsWithIds.put(R.id.collapsing_toolbar, 2);
        ArtworkDetailsBinding.sViewsWithIds.put(R.id.image_artwork, 3);
        ArtworkDetailsBinding.sViewsWithIds.put(R.id.toolbar, 4);
        ArtworkDetailsBinding.sViewsWithIds.put(R.id.recycler_view, 5);
        ArtworkDetailsBinding.sViewsWithIds.put(R.id.bottom_appbar, 6);
        ArtworkDetailsBinding.sViewsWithIds.put(R.id.fab_favorite, 7);
    }
    
    public ArtworkDetailsBinding(final View view) {
        // 8 is the slot count: the root plus the seven id-mapped views.
        this(view, ViewDataBinding.mapBindings(null, view, 8, null, ArtworkDetailsBinding.sViewsWithIds));
    }
    
    private ArtworkDetailsBinding(final View view, final Object[] array) {
        // Arguments follow the base constructor order, not the slot order; for example, the bottom
        // app bar from slot 6 comes second.
        super(null, view, (AppBarLayout)array[1], (BottomAppBar)array[6], (CollapsingToolbarLayout)array[2], (CoordinatorLayout)array[0], (FloatingActionButton)array[7], (AspectRatioImageView)array[3], (RecyclerView)array[5], (MaterialToolbar)array[4]);
        this.mDirtyFlags = -1L;
        // The root's plain tag is cleared, and the binding itself is then stored under
        // R.id.dataBinding just below.
        this.coordinatorLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        // There are no expressions to evaluate, so a pass only marks the binding clean.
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
        // No variables exist here; every id is reported as accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
