/*
 * Concrete binding for a collection item layout with no bound variables: it resolves four views by
 * id plus the root and tracks one dirty bit, which executeBindings clears. The constructor calls
 * invalidateAll, so each new binding starts with one pending pass that does no view work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tordenix.mellevo.R;
import com.tordenix.mellevo.widgets.AspectRatioImageView;

public final class CollectionItemBinding extends CollectionItemBaseBinding2 {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    
    static {
        // Slot numbers must match the casts in the private constructor; slot 0 is the root
        // ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        CollectionItemBinding.sViewsWithIds.put(R.id.image_collection_item, 1);
        CollectionItemBinding.sViewsWithIds.put(R.id.text_collection_item_title, 2);
        CollectionItemBinding.sViewsWithIds.put(R.id.text_collection_item_subtitle, 3);
        CollectionItemBinding.sViewsWithIds.put(R.id.image_favorite, 4);
    }
    
    public CollectionItemBinding(final View view) {
        // 5 slots: the root plus the four id-mapped views.
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, CollectionItemBinding.sViewsWithIds));
    }
    
    private CollectionItemBinding(final View view, final Object[] array) {
        // Arguments follow the base constructor order (image, favorite icon, subtitle, title),
        // which is why slot 4 comes before slots 3 and 2.
        super(null, view, (AspectRatioImageView)array[1], (AppCompatImageView)array[4], (AppCompatTextView)array[3], (AppCompatTextView)array[2]);
        // Stays -1 until invalidateAll below narrows it to bit 1.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout)array[0]).setTag(null);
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
        // Without variables, any id is reported as accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
