/*
 * Binds a row that shows a painting's artist line and caption, with a click target. Two variables
 * feed it: a click listener (id 2, dirty bit 0x1) and a Painting (id 12, bit 0x2). invalidateAll
 * sets bit 0x4, which both masks in executeBindings include. On a pass the listener goes onto the
 * divider view. The painting is formatted into a two-style artist span for the subtitle and a
 * caption string for the caption text.
 */
package app.binding;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.tordenix.mellevo.R;
import com.tordenix.mellevo.data.model.Painting;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import app.common.ui.TypefaceSpan;
import kotlin.jvm.internal.Intrinsics;
import format.PaintingFormat;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ArtworkInfoBinding extends ImageTextBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final View divider;
    
    static {
        sViewsWithIds = new SparseIntArray();
        // Only these two views are located by id; the other slots are filled by mapBindings
        // without an id entry.
        ArtworkInfoBinding.sViewsWithIds.put(R.id.text_artist_info, 4);
        ArtworkInfoBinding.sViewsWithIds.put(R.id.image_chevron, 5);
    }
    
    public ArtworkInfoBinding(final View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, ArtworkInfoBinding.sViewsWithIds));
    }
    
    private ArtworkInfoBinding(final View view, final Object[] array) {
        super(null, view, (AppCompatImageView)array[5], (MaterialTextView)array[4], (MaterialTextView)array[2], (MaterialTextView)array[1]);
        // All bits are set until invalidateAll below narrows the flags to the full-refresh bit
        // 0x4.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout)array[0]).setTag(null);
        (this.divider = (View)array[3]).setTag(null);
        this.subtitleText.setTag(null);
        this.captionText.setTag(null);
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
        final View.OnClickListener onClickListener = (View.OnClickListener)this.pendingData;
        final Painting painting = (Painting)this.detailText;
        // 0x5 is the listener bit plus full refresh, and 0x6 is the painting bit plus full
        // refresh. For example, a call to setPainting alone gives 0x2: the caption and subtitle
        // are rebuilt but the listener is not reassigned.
        final long n = 5L & dirtyFlags;
        final long n2 = dirtyFlags & 0x6L;
        String caption = null;
        if (n2 != 0x0L) {
            // The caption is computed only when the painting or a full refresh is dirty, and stays
            // null otherwise; it is then used in the matching branch below.
            caption = PaintingFormat.caption(painting);
        }
        if (n != 0x0L) {
            // The listener is attached to the divider view; passing a null listener removes any
            // earlier one.
            this.divider.setOnClickListener(onClickListener);
        }
        if (n2 != 0x0L) {
            final MaterialTextView textView = this.subtitleText;
            // These Kotlin checks throw when the subtitle view or the painting is null, so a null
            // painting fails here instead of producing an empty line.
            Intrinsics.checkNotNullParameter(textView, "textView");
            Intrinsics.checkNotNullParameter(painting, "painting");
            final Context context = textView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "textView.context");
            // "By " prefix in the regular font and tertiary color, artist name in the medium font and primary color
            final String prefix = Intrinsics.stringPlus(context.getString(R.string.by), " ");
            final String artistName = PaintingFormat.artistName(painting);
            final int prefixColor = ContextCompat.getColor(context, R.color.tertiaryText);
            final int nameColor = ContextCompat.getColor(context, R.color.primaryText);
            // End offset of the artist span. For example, a 3-character prefix and a 5-character
            // name give 8, so the name spans 3 to 8.
            final int length = (prefix + artistName).length();
            final Typeface regular = ResourcesCompat.getFont(context, R.font.roboto_regular);
            final Typeface medium = ResourcesCompat.getFont(context, R.font.roboto_medium);
            final SpannableStringBuilder builder = new SpannableStringBuilder();
            final SpannableStringBuilder prefixPart = builder.append(prefix);
            // 34 is Spanned.SPAN_EXCLUSIVE_INCLUSIVE. append returns the same builder, so
            // prefixPart and namePart are one object and the spans are placed by offsets alone.
            prefixPart.setSpan(new ForegroundColorSpan(prefixColor), 0, prefix.length(), 34);
            prefixPart.setSpan(new TypefaceSpan(regular), 0, prefix.length(), 34);
            final SpannableStringBuilder namePart = builder.append(artistName);
            namePart.setSpan(new ForegroundColorSpan(nameColor), prefix.length(), length, 34);
            namePart.setSpan(new TypefaceSpan(medium), prefix.length(), length, 34);
            // Wrapping the builder in a SpannedString gives the view an immutable copy of the text
            // and its spans.
            textView.setText(new SpannedString(builder));
            // The caption is written in this branch too, so it changes only when the painting or a
            // full refresh is dirty.
            TextViewBindingAdapter.setText(this.captionText, caption);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 lies in both masks, so the next pass rebinds both the listener and the painting.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        if (2 == n) {
            this.pendingData = (View.OnClickListener)o;
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            this.notifyChange();
            this.requestRebind();
            return true;
        }
        // Ids other than 2 and 12 are not variables of this layout.
        if (12 != n) {
            return false;
        }
        this.setPainting((Painting)o);
        return true;
    }
    
    public final void setPainting(final Painting painting) {
        this.detailText = painting;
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
