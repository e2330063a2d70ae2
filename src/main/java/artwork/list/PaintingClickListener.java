/*
 * Passes a tap on an ArtworkAdapter row to the adapter's listener, along with the painting that
 * was bound when this object was created.
 */
package artwork.list;

import android.view.View;

import com.tordenix.mellevo.data.model.Painting;

import kotlin.jvm.internal.Intrinsics;

public final class PaintingClickListener implements View.OnClickListener {
    public final ArtworkAdapter adapter;
    public final Painting painting;

    public PaintingClickListener(ArtworkAdapter artworkAdapter, Painting painting) {
        this.adapter = artworkAdapter;
        this.painting = painting;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ArtworkAdapter artworkAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(artworkAdapter, "this$0");
        // The listener is read when the tap happens, not when the row is bound. If it is null, the
        // tap is dropped.
        OnPaintingClickListener onPaintingClickListener = artworkAdapter.listener;
        if (onPaintingClickListener != null) {
            Painting painting = this.painting;
            Intrinsics.checkNotNullExpressionValue(painting, "painting");
            onPaintingClickListener.onPaintingClick(painting);
        }
    }
}
