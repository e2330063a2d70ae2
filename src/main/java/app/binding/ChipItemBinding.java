/*
 * Binds a click listener and a label onto a single Chip, which is also the root view. Each setter
 * stores its value, sets its own dirty bit (0x1 for the listener, 0x2 for the label) and requests
 * a rebind. executeBindings applies only the parts whose bit is set, or all of them when the
 * invalidateAll bit 0x4 is set.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.tordenix.mellevo.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ChipItemBinding extends ButtonBaseBinding {

    public final @NonNull Chip chip;

    public ChipItemBinding(View view) {
        // One slot: index 0 is the chip, which is the root view itself.
        this(view, ViewDataBinding.mapBindings(null, view, 1, null, null));
    }

    private ChipItemBinding(View view, Object[] bindings) {
        super(null, view);
        this.chip = (Chip) bindings[0];
        this.chip.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final View.OnClickListener clickHandler = this.clickHandler;
        final String title = this.title;
        final long titleDirty = dirtyFlags & 0x6L;
        // Mask 0x5 is the listener bit plus the invalidate bit. For example, after only setLabel
        // the flags are 0x2, so the listener is not set again.
        if ((dirtyFlags & 0x5L) != 0x0L) {
            this.chip.setOnClickListener(clickHandler);
        }
        // Mask 0x6 is the label bit plus the invalidate bit, so a new label alone updates the
        // text.
        if (titleDirty != 0L) {
            TextViewBindingAdapter.setText(this.chip, title);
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
            dirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean b = true;
        // Id 2 is the click handler and id 14 the label; the label goes through setLabel, so both
        // paths set the same dirty bit.
        if (2 == variableId) {
            this.clickHandler = (View.OnClickListener) variable;
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            notifyChange();
            requestRebind();
        } else if (14 == variableId) {
            this.setLabel((String) variable);
        } else {
            b = false;
        }
        return b;
    }

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 0x4.
     */
    public long dirtyFlags = -1L;

    public final void setLabel(final String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
