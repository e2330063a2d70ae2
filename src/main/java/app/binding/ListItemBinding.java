/*
 * Binds a list row with an image, a title, a subtitle and an arrow image, and has no variables.
 * mapBindings fills five slots, the constraint root at 0 and the rest by id. The constructor
 * passes the image, subtitle and title to the base class in that order, taking the title from slot
 * 2 and the subtitle from slot 3. The one dirty bit is set by invalidateAll and cleared by
 * executeBindings without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.tordenix.mellevo.R;

public final class ListItemBinding extends ItemBaseBinding {

    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags;

    public ListItemBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, viewsWithIds));
    }

    private ListItemBinding(View root, Object[] bindings) {
        super(null, root, (ShapeableImageView) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int index, Object obj) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) { this.dirtyFlags = 0L; }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) { return this.dirtyFlags != 0; }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) { this.dirtyFlags = 1L; }
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.image, 1);
        sparseIntArray.put(R.id.text_title, 2);
        sparseIntArray.put(R.id.text_subtitle, 3);
        sparseIntArray.put(R.id.image_arrow, 4);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
