/*
 * Binds a heading row made of an included title layout and a button, driven by a title string and
 * a click listener. Each setter stores its value, sets its own dirty bit, notifies observers and
 * schedules a rebind. executeBindings copies and clears the bits under the lock and pushes only
 * what changed: the title into the included binding and the listener onto the button. It then runs
 * the included binding's own pending work.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.tordenix.mellevo.R;

public final class ArtworkDetailsHeadingBinding extends ButtonBaseBinding {

    public ArtworkDetailsHeadingBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 3, ArtworkDetailsHeadingBinding.includes, null));
    }

    private ArtworkDetailsHeadingBinding(View root, Object[] bindings) {
        super(null, root);
        this.dirtyFlags = -1L;
        this.headingBinding = (TitleTextBaseBinding) bindings[2];
        if (this.headingBinding != null) {
            setContainedBinding(this.headingBinding);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        this.button = (MaterialButton) bindings[1];
        this.button.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int index, Object obj) {
        // Variable id 2 is the click listener and 15 is the title; any other id returns false,
        // which tells the caller this layout has no such variable.
        if (2 == index) {
            this.clickHandler = (View.OnClickListener) obj;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyChange();
            requestRebind();
        } else {
            if (15 != index)
                return false;
            setTitle((String) obj);
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsLocal;
        synchronized (this) {
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener clickHandler = this.clickHandler;
        String title = this.title;
        // Mask 6 covers bit 2 (title set) and bit 4 (invalidateAll); flags of 1 after only a
        // listener change skip the title and reset only the listener.
        if ((6 & dirtyFlagsLocal) != 0)
            this.headingBinding.setTitle(title);
        if ((5 & dirtyFlagsLocal) != 0)
            this.button.setOnClickListener(clickHandler);
        executeBindingsOn(this.headingBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0)
                return true;
        }
        // Pending work in the included title binding also counts, because executeBindings flushes
        // that work as well.
        return this.headingBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        // Bit 4 alone means a full rebind, since both masks in executeBindings contain it; the
        // included binding is invalidated too so it refreshes in the same pass.
        synchronized (this) { this.dirtyFlags = 4L; }
        this.headingBinding.invalidateAll();
        requestRebind();
    }

    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyChange();
        requestRebind();
    }

    public long dirtyFlags;

    public final TitleTextBaseBinding headingBinding;

    public final MaterialButton button;

    public static final ViewDataBinding.IncludedLayouts includes;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        includes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"epoxy_item_artwork_details_heading"}, new int[]{2}, new int[]{R.layout.epoxy_item_artwork_details_heading});
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
