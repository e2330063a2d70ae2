/*
 * Binds a carousel item with a masked frame root, an image and a text view, and gives none of them
 * values. mapBindings fills three slots: the root at 0, and the image and text at 1 and 2 through
 * the id table. Those views are handed to the base class. The only state is one dirty bit, set by
 * invalidateAll and cleared by executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.carousel.MaskableFrameLayout;
import com.tordenix.mellevo.R;

public final class CarouselItemBinding extends ExpandableBinding {

    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags;

    public CarouselItemBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, viewsWithIds));
    }

    private CarouselItemBinding(View root, Object[] bindings) {
        super(null, root, (MaskableFrameLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        ((MaskableFrameLayout) this.content).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int column, Object extra) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.image_view, 1);
        sparseIntArray.put(R.id.text_view, 2);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
