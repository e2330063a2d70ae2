/*
 * Binds an int margin to the left and right of a single view that is also the layout root.
 * setVariable with id 4 stores the margin, sets bit 0x1 and requests a rebind. executeBindings
 * then writes the margin into the view's layout params.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.tordenix.mellevo.R;

public final class SingleViewMarginBinding extends MarginBinding  {

    // views
    public final View target;

    public SingleViewMarginBinding(android.view.View root) {
        // One slot is enough, because the root, found by its layout tag, is the only mapped view.
        this(root, ViewDataBinding.mapBindings(null, root, 1, null, null));
    }

    private SingleViewMarginBinding(View root, Object[] bindings) {
        super(null, root);
        this.target = (View) bindings[0];
        this.target.setTag(null);
        root.setTag(R.id.dataBinding,this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is a full rebind and bit 0x1 a margin change; mask 0x3 in executeBindings
            // reacts to either.
            mDirtyFlags = 0x2L;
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
        if (4 == variableId) {
            // The Integer is unboxed, so a null value throws NullPointerException.
            this.margin = (Integer) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyChange();
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final int margin = this.margin;

        if ((dirtyFlags & 0x3L) != 0) {
            // apply the margin to the left and right side only
            View target = this.target;
            ViewGroup.LayoutParams layoutParams = target.getLayoutParams();
            ViewGroup.MarginLayoutParams params;
            // Params that are not MarginLayoutParams, including null, leave the view untouched.
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                params = (ViewGroup.MarginLayoutParams) layoutParams;
            } else {
                params = null;
            }
            if (params != null) {
                // Values are in pixels. With margin 16 and an existing top of 4 and bottom of 8,
                // the margins become 16, 4, 16, 8.
                params.setMargins(margin, params.topMargin, margin, params.bottomMargin);
                // Setting the params again makes the view request a new layout with the changed
                // margins.
                target.setLayoutParams(params);
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
