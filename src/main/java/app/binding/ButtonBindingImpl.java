/*
 * Binds a click listener to the button and a string resource to the error text. Each setter stores
 * its value, sets its dirty bit and requests a rebind. executeBindings then takes and clears the
 * bits under the lock and updates only the views whose bits are set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.tordenix.mellevo.R;

public final class ButtonBindingImpl extends ButtonBinding   {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_error, 3);
    }

    public ButtonBindingImpl(android.view.View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }

    /**
     * Slots 0 to 2 are not in sViewsWithIds, so mapBindings must find them by binding tags in the
     * layout.
     */
    private ButtonBindingImpl(View root, Object[] bindings) {
        super(null, root, (MaterialButton) bindings[2], (AppCompatTextView) bindings[1],
                (LinearLayout) bindings[0]);
        AppCompatTextView textError = (AppCompatTextView) bindings[3];
        this.button.setTag(null);
        this.errorText.setTag(null);
        this.container.setTag(null);
        root.setTag(R.id.dataBinding,this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 stands for a full rebind, while 0x1 marks onClick and 0x2 marks text.
            mDirtyFlags = 0x4L;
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
        // Ids other than 13 and 3 leave state unchanged and return false.
        if (13 == variableId) {
            this.onClick = (View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyChange();
            requestRebind();
        }
        else if (3 == variableId) {
            // A null value throws NullPointerException when unboxed for setText(int).
            setText((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public final void setText(int text) {
        this.text = text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing inside the lock means a setter that runs during binding
            // sets its bit again and is handled on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final View.OnClickListener onClick = this.onClick;
        final int text = this.text;

        // Mask 0x5 is onClick or a full rebind. For example, after setVariable(13, listener) the
        // flags are 0x1, which passes 0x5 but not 0x6, so the error text is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            this.button.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.errorText.setText(text);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
