/*
 * Binds one ArtistDetailsData record to a card with an image and four text views. setVariable
 * stores the record, sets dirty bit 0x1 and requests a rebind. executeBindings later copies the
 * record's fields into the views. The dirty bits are the shared state, and they are read and
 * cleared under the object's lock so setters can run between passes. invalidateAll sets bit 0x2,
 * which is also inside the 0x3 mask, so the first pass after construction pushes whatever record,
 * or null, is pending.
 */
package app.binding;

import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.tordenix.mellevo.R;

import extensions.CursorUtil;
import glide.GlideApp;
import model.ArtistDetailsData;
import app.common.GlideRequests;
import androidx.databinding.adapters.TextViewBindingAdapter;
import visibility.ViewBindingAdapter;

public final class ArticleInfoBinding extends ImageTextBinding {

    /**
     * Starts at -1 so every bit counts as dirty, until the constructor's invalidateAll replaces it
     * with 0x2.
     */
    public long dirtyFlags = -1L;

    public ArticleInfoBinding(View view) {
        // Six slots: index 0 is the root layout, and 1 through 5 are the image and the four text
        // views, in the order passed to the superclass.
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, null));
    }

    private ArticleInfoBinding(View view, Object[] bindings) {
        super(null, view, (ShapeableImageView) bindings[1], (MaterialTextView) bindings[2], (MaterialTextView) bindings[3], (MaterialTextView) bindings[4], (MaterialTextView) bindings[5]);
        ((ShapeableImageView) this.iconView).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.captionText.setTag(null);
        ((MaterialTextView) this.detailText).setTag(null);
        // Stores this binding on the root view under the dataBinding key, so the root view leads
        // back to its binding.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed under the lock, so a bit set by setVariable after this
        // point triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ArtistDetailsData pendingData = (ArtistDetailsData) this.pendingData;
        // Only bit 0x1 (new record) and bit 0x2 (invalidateAll) matter; with neither set, no view
        // is written.
        long dataDirty = dirtyFlags & 0x3L;
        String subtitle = null;
        String title;
        String caption;
        String detail;
        boolean subtitleVisible;
        String imageUrl;
        boolean detailVisible;
        if (dataDirty != 0L) {
            // A null record leaves every value null, which clears all texts and hides subtitle and
            // detail.
            if (pendingData != null) {
                subtitle = pendingData.subtitle;
                imageUrl = pendingData.imageUrl;
                title = pendingData.title;
                caption = pendingData.caption;
                detail = pendingData.detail;
            } else {
                imageUrl = null;
                title = null;
                detail = null;
                caption = null;
            }
            // TextUtils.isEmpty is true for both null and zero-length text, so either case hides
            // the matching view instead of showing a blank line.
            boolean subtitleEmpty = TextUtils.isEmpty(subtitle);
            boolean detailEmpty = TextUtils.isEmpty(detail);
            subtitleVisible = !subtitleEmpty;
            detailVisible = !detailEmpty;
        } else {
            subtitleVisible = false;
            title = null;
            detail = null;
            caption = null;
            imageUrl = null;
            detailVisible = false;
        }
        if (dataDirty != 0L) {
            ShapeableImageView imageView = (ShapeableImageView) this.iconView;
            // A null URL skips the load, so the image keeps what it showed before, while the text
            // views are cleared.
            if (imageUrl != null) {
                final GlideRequests glide = GlideApp.with(imageView.getContext());
                CursorUtil.loadImage(imageView, glide, imageUrl, null, false, null, true);
            }
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
            ViewBindingAdapter.setVisible(this.subtitleText, subtitleVisible);
            TextViewBindingAdapter.setText(this.captionText, caption);
            TextViewBindingAdapter.setText((MaterialTextView) this.detailText, detail);
            ViewBindingAdapter.setVisible((MaterialTextView) this.detailText, detailVisible);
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
        boolean b = true;
        // Only variable id 1 is accepted; any other id returns false so the caller knows it was
        // not consumed.
        if (1 == variableId) {
            this.pendingData = (ArtistDetailsData) variable;
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            notifyChange();
            requestRebind();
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
