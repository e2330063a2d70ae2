/*
 * Binds one text view to a title string. setTitle stores the string, sets bit 1, notifies
 * observers and schedules a rebind, while invalidateAll sets bit 2. executeBindings copies and
 * clears the bits under the lock and writes the title to the view if either bit was set. Other
 * variable ids are rejected with false.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.tordenix.mellevo.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TextViewBinding extends TitleTextBaseBinding {

    public long dirtyFlags;

    public TextViewBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 1, null, null));
    }

    private TextViewBinding(View root, Object[] bindings) {
        super(null, root, (MaterialTextView) bindings[0]);
        this.dirtyFlags = -1L;
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int index, Object obj) {
        if (15 != index)
            return false;
        setTitle((String) obj);
        return true;
    }

    @Override
    public final void executeBindings() {
        long copyDirtyFlags;
        synchronized (this) { copyDirtyFlags = this.dirtyFlags; this.dirtyFlags = 0L; }
        // Mask 1|2 is 3, so either a title change or a full rebind writes the text; a null title
        // is passed to the adapter unchanged.
        if ((copyDirtyFlags & (1 | 2)) != 0L)
            TextViewBindingAdapter.setText(this.titleView, this.title);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) { return this.dirtyFlags != 0; }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) { this.dirtyFlags = 2; }
        requestRebind();
    }

    @Override
    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) { this.dirtyFlags |= 1; }
        notifyChange();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
