/*
 * Binds an image viewer screen, a coordinator layout holding a large-image view, a progress bar
 * and a toolbar, and binds no values to them. The constructor maps four slots, the root at 0 and
 * the other three by id, passes them to the base class and forces one rebind. After that,
 * executeBindings only clears the single dirty bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.github.piasy.biv.view.BigImageView;
import com.google.android.material.appbar.MaterialToolbar;
import com.tordenix.mellevo.R;

public final class ImageViewerBinding extends ImageViewerBaseBinding {

    /**
     * The table is created in its declaration and filled in the static block below. Java runs
     * these in text order, so the table exists before the puts and before any constructor reads
     * it.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags;

    static {
        viewsWithIds.put(R.id.big_image_view, 1);
        viewsWithIds.put(R.id.progress_bar, 2);
        viewsWithIds.put(R.id.toolbar, 3);
    }

    public ImageViewerBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, viewsWithIds));
    }

    private ImageViewerBinding(View root, Object[] bindings) {
        super(null, root, (BigImageView) bindings[1], (CoordinatorLayout) bindings[0], (ProgressBar) bindings[2], (MaterialToolbar) bindings[3]);
        this.dirtyFlags = -1L;
        this.coordinatorLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int index, Object obj) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) { return this.dirtyFlags != 0; }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) { this.dirtyFlags = 1L; }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
