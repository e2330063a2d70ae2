/*
 * Holds the views of a category row (an image, two texts and a check image) without binding any
 * data to them. setVariable accepts every id without storing anything, and executeBindings only
 * clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tordenix.mellevo.R;

public final class CategoryItemBinding extends IconTextBinding {

    /**
     * Maps the four inner view ids to slots 1 through 4 of the mapBindings array; slot 0 is the
     * root layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image_category, 1);
        sViewsWithIds.put(R.id.text_category, 2);
        sViewsWithIds.put(R.id.text_sub_category, 3);
        sViewsWithIds.put(R.id.check_category, 4);
    }

    public CategoryItemBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, sViewsWithIds));
    }

    private CategoryItemBinding(View view, Object[] bindings) {
        super(null, view, (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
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
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // Returns true for any id even though nothing is stored, so no variable is ever reported
        // as rejected.
        return true;
    }

    /**
     * Starts at -1; the constructor's invalidateAll replaces it with 0x1, and the next
     * executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
