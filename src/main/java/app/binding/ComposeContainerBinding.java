/*
 * Binds a frame layout that holds a single Compose view and has no variables of its own. The
 * constructor takes the frame from slot 0 and the Compose view from slot 1, which the id table
 * maps from its id. It then clears the frame's binding tag and forces one rebind. executeBindings
 * only resets the dirty flag and touches no view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import com.tordenix.mellevo.R;

public final class ComposeContainerBinding extends ComposeBaseBinding {
    public static final SparseIntArray viewsWithIds;

    public final FrameLayout frameLayout;

    public long dirtyFlags;

    public ComposeContainerBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, viewsWithIds));
    }

    private ComposeContainerBinding(View root, Object[] bindings) {
        super(null, root, (ComposeView) bindings[1]);
        this.dirtyFlags = -1L;
        this.frameLayout = (FrameLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view, so the view's
        // tag is left empty.
        this.frameLayout.setTag(null);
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
        sparseIntArray.put(R.id.compose_view, 1);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
