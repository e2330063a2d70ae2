/*
 * Binds a click listener onto the root of a Wikipedia row that shows an icon and two texts.
 * setVariable with id 2 stores the listener, sets bit 0x1 and requests a rebind. executeBindings
 * sets the listener on the root layout when that bit or the invalidateAll bit 0x2 is set, so a
 * null listener removes any earlier one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.tordenix.mellevo.R;

public final class WikipediaItemBinding extends WikipediaBaseBinding {

    public long dirtyFlags = -1L;
    public final @NonNull ConstraintLayout root;
    /**
     * Maps the image and the two text ids to slots 1 to 3; slot 0 is the root layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image_wikipedia, 1);
        sViewsWithIds.put(R.id.text_wikipedia, 2);
        sViewsWithIds.put(R.id.text_wikipedia_article, 3);
    }

    public WikipediaItemBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, sViewsWithIds));
    }

    private WikipediaItemBinding(View view, Object[] bindings) {
        // Only the image reaches the superclass, as iconView, through the constructor that leaves
        // clickListener null until setVariable runs.
        super(null, view, (AppCompatImageView) bindings[1]);
        MaterialTextView wikipediaText = (MaterialTextView) bindings[2];
        MaterialTextView articleText = (MaterialTextView) bindings[3];
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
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
        // The cast throws if clickListener holds anything other than a View.OnClickListener or
        // null.
        final View.OnClickListener onClickListener = (View.OnClickListener) this.clickListener;
        // Mask 0x3 covers a new listener (0x1) and a full invalidate (0x2), so the first pass
        // always sets the root's listener.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            this.root.setOnClickListener(onClickListener);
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
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean b;
        // Id 2 is the same click-handler id that ChipItemBinding accepts.
        if (2 == variableId) {
            this.clickListener = (View.OnClickListener) variable;
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            notifyChange();
            requestRebind();
            b = true;
        } else {
            b = false;
        }
        return b;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
