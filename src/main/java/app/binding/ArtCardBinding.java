/*
 * Binds an artwork card: seven settable values (title, subtitle, click listener, image URL,
 * quality, width, height) are stored on the base class. Each setter marks its own bit in
 * dirtyFlags and requests a rebind. executeBindings later reads and clears those bits under the
 * lock and updates only the views whose bits are set. Bit 0x80 is the invalidate-all bit and is
 * part of every mask, so a full refresh touches all four views. Setters never touch views
 * directly; all view work happens in executeBindings.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.tordenix.mellevo.R;
import com.tordenix.mellevo.widgets.AspectRatioImageView;

import extensions.CursorUtil;
import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.errors.ImageQuality;

public final class ArtCardBinding extends ArtCardBindingBase {

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x80 before
     * any binding pass.
     */
    public long dirtyFlags = -1;

    public ArtCardBinding(View rootView) {
        // Four bound views are found through their layout tags, in the array order card 0, image
        // 1, subtitle 2, title 3, which the private constructor relies on.
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 4, null, null));
    }

    private ArtCardBinding(View rootView, Object[] bindings) {
        super(null, rootView, (MaterialCardView) bindings[0], (AspectRatioImageView) bindings[1],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
        // After mapping, the views' layout tags are no longer needed and are cleared; the root is
        // then tagged with this binding so the binding can be fetched back from the view.
        cardView.setTag(null);
        artImage.setTag(null);
        titleView.setTag(null);
        subtitleView.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        // Queues a first pass that fills every view.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            imageHeight = (Integer) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyChange();
            requestRebind();
        } else if (7 == variableId) {

            setImageUrl((String) variable);
        } else if (2 == variableId) {

            setClickListener((View.OnClickListener) variable);
        } else if (15 == variableId) {

            setSubtitle((String) variable);
        } else if (6 == variableId) {

            setImageQuality((ImageQuality) variable);
        } else if (1 == variableId) {

            setTitle((String) variable);
        } else if (8 == variableId) {

            setImageWidth((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each setter follows the same order: store the value, set its bit under the lock, notify
     * observers, then request a rebind; title uses bit 0x20, which the title mask 0xa0 picks up.
     */
    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyChange();
        requestRebind();
    }

    public final void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyChange();
        requestRebind();
    }

    public final void setImageQuality(ImageQuality imageQuality) {
        this.imageQuality = imageQuality;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyChange();
        requestRebind();
    }

    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyChange();
        requestRebind();
    }

    public final void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyChange();
        requestRebind();
    }

    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags in one locked step, so a setter that runs after this
            // point sets its bit again and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int imageHeight = this.imageHeight;
        String imageUrl = this.imageUrl;
        android.view.View.OnClickListener clickListener = this.clickListener;
        String subtitle = this.subtitle;
        ui.errors.ImageQuality imageQuality = this.imageQuality;
        String title = this.title;
        int imageWidth = this.imageWidth;
        // 0x84 is the click-listener bit 0x4 plus the invalidate bit 0x80.
        if ((dirtyFlags & 0x84L) != 0) {
            this.cardView.setOnClickListener(clickListener);
        }
        // 0xd3 covers height 0x1, URL 0x2, quality 0x10, width 0x40 and invalidate 0x80; for
        // example, setTitle alone leaves 0x20, which masks to 0 here, so the image is not
        // reloaded.
        if ((dirtyFlags & 0xd3L) != 0) {
            AspectRatioImageView artImage = this.artImage;
            Integer width = imageWidth;
            Integer height = imageHeight;
            // Sizes the view from the image dimensions before loading the image
            if (imageUrl != null) {
                // Reached only for a non-null URL; a null URL skips both the ratio and the load,
                // leaving the image view as the last pass set it.
                if (width != null && height != null) {
                    artImage.setAspectRatioFromSize(width, height);
                }
                CursorUtil.loadImage(artImage, null, imageUrl, imageQuality, false, null, false);
            }
        }
        // 0xa0 is title 0x20 plus invalidate; the 0x88 check below is subtitle 0x8 plus
        // invalidate.
        if ((dirtyFlags & 0xa0L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the invalidate bit, means a pass is still owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 128 is bit 0x80, which every mask in executeBindings includes, so the next pass
            // rewrites all four views.
            dirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there are no field changes to react to.
        return false;
    }
}
