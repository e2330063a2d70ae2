/*
 * Binds an expandable description item made of a text body and an included heading layout. Setting
 * the heading text (variable 15) or the description (variable 18) stores the value, sets a dirty
 * bit and requests a rebind. executeBindings later reads and clears the bits under the instance
 * lock and pushes only the changed values into the heading binding and the ExpandableTextView. Bit
 * 0x1 covers the heading, 0x2 the description, and 0x4 is the full-refresh bit that invalidateAll
 * sets, which both masks include. The included heading binding is invalidated and rebound together
 * with this one.
 */
package app.binding;

import android.text.Spanned;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.tordenix.mellevo.R;
import com.tordenix.mellevo.widgets.ExpandableTextView;

import text.TextBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ArtworkDescriptionBinding extends ExpandableBinding {
    public static final IncludedLayouts sIncludes;
    public long mDirtyFlags;
    public final TitleTextBaseBinding includedHeading;
    
    static {
        // Three slots in all: the root LinearLayout in slot 0, the ExpandableTextView in slot 1
        // and the heading include in slot 2.
        sIncludes = new IncludedLayouts(3);
        final String[] array = new String[1];
        array[0]="epoxy_item_artwork_details_heading";
        // The heading include sits under the view in slot 0 and its binding is delivered into slot
        // 2.
        sIncludes.setIncludes(0, array, new int[] {2 }, new int[] { R.layout.epoxy_item_artwork_details_heading });
    }
    
    public ArtworkDescriptionBinding(final View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 3, ArtworkDescriptionBinding.sIncludes, null));
    }
    
    private ArtworkDescriptionBinding(final View view, final Object[] array) {
        super(null, view, (ExpandableTextView)array[1]);
        // All bits are set so nothing counts as clean before invalidateAll narrows the flags to
        // the full-refresh bit.
        this.mDirtyFlags = -1L;
        this.includedHeading = (TitleTextBaseBinding)array[2];
        if (this.includedHeading != null) {
            setContainedBinding(this.includedHeading);
        }
        ((LinearLayout)array[0]).setTag(null);
        ((ExpandableTextView)this.content).setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be found from the
        // view later.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final String extra = (String)this.extra;
        final String caption = (String)this.caption;
        // Mask 0x5 is the heading bit 0x1 plus full refresh 0x4, and 0x6 is the description bit
        // 0x2 plus 0x4. For example, after only setDescription the flags are 0x2, so n is 0 and
        // the heading keeps its old title.
        final long n = 5L & dirtyFlags;
        final long n2 = dirtyFlags & 0x6L;
        Spanned spanned = null;
        if (n2 != 0x0L) {
            spanned = TextBindingAdapter.toSpanned(caption);
        }
        if (n != 0x0L) {
            this.includedHeading.setTitle(extra);
        }
        if (n2 != 0x0L) {
            TextViewBindingAdapter.setText((ExpandableTextView)this.content, spanned);
        }
        // The included heading runs its own pending bindings after its title has been set here.
        executeBindingsOn(this.includedHeading);
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included heading also counts as pending for this binding.
        if (this.includedHeading.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 matches both masks in executeBindings, so the next pass rewrites both the
            // heading and the description.
            this.mDirtyFlags = 4L;
        }
        this.includedHeading.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        if (15 == n) {
            this.extra = (String)o;
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            this.notifyChange();
            this.requestRebind();
            return true;
        }
        // Any id other than 15 and 18 is not a variable of this layout; false tells the caller
        // nothing was applied.
        if (18 != n) {
            return false;
        }
        this.setDescription((String)o);
        return true;
    }
    
    public final void setDescription(final String caption) {
        this.caption = caption;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyChange();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
