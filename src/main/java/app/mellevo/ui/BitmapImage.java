/*
 * Wraps an Android Bitmap as an ImageBitmap; the constructor rejects a null bitmap.
 */
package app.mellevo.ui;

import android.graphics.Bitmap;

import data.result.NullChecks;

public final class BitmapImage implements ImageBitmap {
    public final Bitmap bitmap;

    public BitmapImage(Bitmap bitmap) {
        NullChecks.checkNotNullParameter(bitmap, "bitmap");
        this.bitmap = bitmap;
    }
}
