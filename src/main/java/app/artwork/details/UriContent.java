/*
 * Details item carrying a URI; its constructor throws on null through Kotlin's parameter check.
 */
package app.artwork.details;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class UriContent extends DetailsItem {
    public final Uri uri;

    public UriContent(Uri uri) {
        super();
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.uri = uri;
    }
}
