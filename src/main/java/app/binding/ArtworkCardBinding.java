/*
 * Binds a card layout that has no variables. The constructor finds the card root and the text
 * views through the id table, passes the card and the name text view to the base class, tags the
 * root with itself and forces one rebind. Its only state is one dirty bit: invalidateAll sets it
 * and executeBindings clears it, so hasPendingBindings is true only between those two calls.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.tordenix.mellevo.R;

public final class ArtworkCardBinding extends WikipediaBaseBinding {

    /**
     * Set to -1 in the constructor, then 1 while a rebind is pending and 0 after one; always read
     * and written under this instance's lock.
     */
    public long dirtyFlags;

    public ArtworkCardBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, viewsWithIds));
    }

    private ArtworkCardBinding(View root, Object[] bindings) {
        super(null, root, (MaterialCardView) bindings[0], (AppCompatTextView) bindings[2]);
        this.dirtyFlags = -1L;
        ((MaterialCardView) this.iconView).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int index, Object obj) {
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
        synchronized (this) { return this.dirtyFlags != 0; }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) { this.dirtyFlags = 1L; }
        requestRebind();
    }

    public static final SparseIntArray viewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.image_artwork, 1);
        sparseIntArray.put(R.id.text_artwork_name, 2);
        sparseIntArray.put(R.id.text_artist_name, 3);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
