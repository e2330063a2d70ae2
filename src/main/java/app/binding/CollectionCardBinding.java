/*
 * Holds the views of a collection card and hands them to CollectionItemBaseBinding. The card has
 * three preview images, a name, an artwork count, a menu icon and layout helpers. No data is bound
 * here: setVariable accepts any id without storing it, and executeBindings only clears the dirty
 * flag set by invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.tordenix.mellevo.R;

public final class CollectionCardBinding extends CollectionItemBaseBinding {

    public long dirtyFlags = -1L;
    /**
     * Eleven slots: index 0 is the card root, and the ids below fill slots 1 through 10.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.base, 1);
        sViewsWithIds.put(R.id.image_collection_1, 2);
        sViewsWithIds.put(R.id.barrier_images_right, 3);
        sViewsWithIds.put(R.id.image_collection_2, 4);
        sViewsWithIds.put(R.id.divider_h, 5);
        sViewsWithIds.put(R.id.image_collection_3, 6);
        sViewsWithIds.put(R.id.barrier_images, 7);
        sViewsWithIds.put(R.id.text_collection_name, 8);
        sViewsWithIds.put(R.id.text_artworks_count, 9);
        sViewsWithIds.put(R.id.image_menu, 10);
    }

    public CollectionCardBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 11, null, sViewsWithIds));
    }

    private CollectionCardBinding(View view, Object[] bindings) {
        // The superclass parameters take the slots out of id order. For example, slot 5
        // (divider_h) goes second as the divider, and slot 10 (image_menu) becomes the menu image.
        super(null, view, (View) bindings[1], (View) bindings[5], (ShapeableImageView) bindings[2], (ShapeableImageView) bindings[4], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[10], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[8]);
        Barrier barrierImages = (Barrier) bindings[7];
        Barrier barrierImagesRight = (Barrier) bindings[3];
        ((MaterialCardView) bindings[0]).setTag(null);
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
        // Accepts every id without storing anything, so there is never a variable to rebind.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
