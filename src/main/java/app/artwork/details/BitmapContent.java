package app.artwork.details;

import android.graphics.Bitmap;

import data.result.NullChecks;

/**
 * A DetailsItem holding a bitmap. A null bitmap is rejected at construction.
 */
public final class BitmapContent extends DetailsItem {
    public final Bitmap bitmap;

    public BitmapContent(Bitmap bitmap) {
        super();
        NullChecks.checkNotNullParameter(bitmap, "bitmap");
        this.bitmap = bitmap;
    }
}
