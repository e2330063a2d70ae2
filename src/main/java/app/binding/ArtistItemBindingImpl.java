/*
 * Maps an artist item layout to its views and runs a binding cycle with nothing to bind. The
 * public constructor collects the views with mapBindings, and the private one hands them to the
 * superclass, tags the root and marks the binding dirty; executeBindings only clears that mark.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tordenix.mellevo.R;

public final class ArtistItemBindingImpl extends ArtistItemBinding   {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view ID to its slot in the array mapBindings returns; slot 0 is left for the
        // root, found through its layout tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_artist, 1);
        sViewsWithIds.put(R.id.text_artist_name, 2);
        sViewsWithIds.put(R.id.text_nation_name, 3);
        sViewsWithIds.put(R.id.text_artworks_count, 4);
    }

    public ArtistItemBindingImpl(android.view.View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private ArtistItemBindingImpl(View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so slot 4 goes to
        // artworksCount before slot 3 goes to nationName.
        super(null, root, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be looked up from the
        // view later.
        root.setTag(R.id.dataBinding,this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only dirty bit; hasPendingBindings reports true until executeBindings
            // clears it.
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
