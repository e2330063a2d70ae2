/*
 * Details item that carries a bitmap; its constructor rejects null through Kotlin's parameter
 * check.
 */
package app.artwork.details;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

public final class BitmapContent extends DetailsItem {
    public final Bitmap bitmap;

    public BitmapContent(Bitmap bitmap) {
        super();
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        this.bitmap = bitmap;
    }
}
