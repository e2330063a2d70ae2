/*
 * Opens the artwork image in another app through a system chooser. The click does nothing unless
 * canOpen is true and a URI was given. The intent carries the URI with the generic image MIME
 * type, so the chooser can list apps that view images.
 */
package app.artwork.details;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.tordenix.mellevo.ui.artworkdetails.ArtworkDetailsActivity;

import companions.ActivityCompanion;
import kotlin.jvm.internal.Intrinsics;

public final class OpenImageClickListener implements View.OnClickListener {
    public final boolean canOpen;
    public final ArtworkDetailsActivity activity;
    public final Uri uri;

    public OpenImageClickListener(boolean canOpen, Uri uri, ArtworkDetailsActivity artworkDetailsActivity) {
        this.canOpen = canOpen;
        this.uri = uri;
        this.activity = artworkDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        ActivityCompanion companion = ArtworkDetailsActivity.Companion;
        final ArtworkDetailsActivity artworkDetailsActivity = this.activity;
        Intrinsics.checkNotNullParameter(artworkDetailsActivity, "this$0");
        // Both conditions are checked on each click against values fixed at construction, so the
        // listener must be rebuilt to change them.
        if (this.canOpen) {
            Uri uri = this.uri;
            if (uri != null) {
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setFlags(335544321);
                intent.setDataAndType(uri, "image/*");
                // The chooser asks the user every time, even if a default app exists for images.
                Intent createChooser = Intent.createChooser(intent, "Open with");
                Intrinsics.checkNotNullExpressionValue(createChooser, "createChooser(viewIntent, \"Open with\")");
                artworkDetailsActivity.startActivity(createChooser);
            }
        }
    }
}
