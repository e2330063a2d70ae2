package app.artwork.details;

import android.app.WallpaperManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.StyleSpan;
import android.view.View;

import analytics.Analytics;
import app.artistdetails.CollectionClickListener;
import app.binding.ArtworkDetailsBaseBinding;
import com.airbnb.epoxy.Typed3EpoxyController;
import com.tordenix.mellevo.R;
import com.tordenix.mellevo.data.model.Painting;
import com.tordenix.mellevo.ui.artworkdetails.ArtworkDetailsActivity;
import companion.ArtworkDetailsCompanion;
import core.Unit;
import data.result.NullChecks;
import dialog.AlertDialogBuilder;
import functions.Function1;
import lambda.Lambda;
import logging.Logger;
import material.Snackbar;
import ui.errors.DialogClickHandler;
import ui.errors.Permission;

import java.util.ArrayList;

/**
 * Each instance serves one callback, chosen by variant. Variants 0 and 1 take a Permission, 2
 * takes a download-result Intent, 3 takes a DetailsItem state, and any other value takes a
 * collection name.
 */
public final class ArtworkDetailsCallback extends Lambda implements Function1 {
    // Selects which of the merged callbacks this instance handles.
    public final int variant;
    public final ArtworkDetailsActivity activity;

    public ArtworkDetailsCallback(ArtworkDetailsActivity activity, int variant) {
        super(1);
        this.variant = variant;
        this.activity = activity;
    }

    /**
     * Variant 0 takes the permission result as granted and starts the download. Every other
     * variant shows the permission's title and message in a dialog with a single OK button.
     */
    public final void onPermissionResult(Permission permission) {
        ArtworkDetailsActivity activity = this.activity;
        switch (this.variant) {
            case 0: {
                NullChecks.checkNotNullParameter(permission, "it");
                ArtworkDetailsCompanion companion = ArtworkDetailsActivity.Companion;
                activity.downloadArtwork();
                return;
            }
            default: {
                NullChecks.checkNotNullParameter(permission, "permission");
                ArtworkDetailsCompanion companion = ArtworkDetailsActivity.Companion;
                activity.getClass();
                AlertDialogBuilder builder = new AlertDialogBuilder(activity);
                builder.setTitle(permission.title);
                builder.setMessage(permission.message);
                builder.setPositiveButton(android.R.string.ok, new DialogClickHandler(1));
                builder.show();
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        String actionText = null;
        ArtworkDetailsActivity activity = this.activity;
        switch (this.variant) {
            case 0:
                onPermissionResult((Permission) obj);
                return unit;
            case 1:
                onPermissionResult((Permission) obj);
                return unit;
            case 2: {
                Intent intent = (Intent) obj;
                // A null Intent is ignored rather than treated as a failure.
                if (intent == null) {
                    return unit;
                }
                ArtworkDetailsCompanion companion = ArtworkDetailsActivity.Companion;
                activity.getClass();
                // 1 means the image was saved, 2 means saving failed
                int intExtra = intent.getIntExtra("com.tordenix.mellevo.DOWNLOAD_STATUS", -1);
                // Any other status, including the -1 default when the extra is absent, shows
                // nothing.
                if (intExtra == 1) {
                    boolean booleanExtra = intent.getBooleanExtra("com.tordenix.mellevo.DATA_SHOW_VIEW_ACTION", false);
                    Uri uri = (Uri) intent.getParcelableExtra("com.tordenix.mellevo.DATA_URI");
                    // The View action is offered only when the sender asked for it and supplied a
                    // URI. Otherwise actionText stays null and the snackbar has no action.
                    if (booleanExtra && uri != null) {
                        actionText = activity.getString(R.string.view);
                    }
                    String savedMessage = activity.getString(R.string.image_saved_successfully);
                    NullChecks.checkNotNullExpressionValue(savedMessage, "getString(R.string.image_saved_successfully)");
                    Snackbar shownSnackbar = ArtworkDetailsActivity.showSnackbar(activity, savedMessage, actionText, 0, new OpenImageClickListener(booleanExtra, uri, activity), 20);
                    // The snackbar is kept on the activity, and the callback is attached only if
                    // showSnackbar returned one.
                    activity.snackbar = shownSnackbar;
                    if (shownSnackbar != null) {
                        SnackbarCallback callback = new SnackbarCallback(activity);
                        // The callback list may still be null before the first callback is added.
                        if (shownSnackbar.callbacks == null) {
                            shownSnackbar.callbacks = new ArrayList<>();
                        }
                        shownSnackbar.callbacks.add(callback);
                    }
                } else if (intExtra == 2) {
                    String stringExtra = intent.getStringExtra("com.tordenix.mellevo.DATA_MESSAGE");
                    // Falls back to a generic message when the sender gave none.
                    if (stringExtra == null) {
                        stringExtra = activity.getString(R.string.error_unable_save_artwork);
                    }
                    NullChecks.checkNotNullExpressionValue(stringExtra, "intent.getStringExtra(Ar…rror_unable_save_artwork)");
                    ArtworkDetailsActivity.showSnackbar(activity, stringExtra, null, 0, null, 30);
                }
                return unit;
            }
            case 3: {
                DetailsItem detailsItem = (DetailsItem) obj;
                NullChecks.checkNotNullParameter(detailsItem, "state");
                // Dispatches on the concrete state type. PlaceholderContent and any unmatched type
                // leave the screen unchanged.
                if (detailsItem instanceof DataContent) {
                    Typed3EpoxyController controller = activity.controller;
                    Painting painting = activity.painting;
                    // painting must already be set when data arrives, or checkNotNull throws.
                    NullChecks.checkNotNull(painting);
                    controller.setData(activity, painting, ((DataContent) detailsItem).data);
                } else if (detailsItem instanceof UriContent) {
                    Uri wallpaperUri = ((UriContent) detailsItem).uri;
                    ArtworkDetailsCompanion companion = ArtworkDetailsActivity.Companion;
                    activity.getClass();
                    try {
                        WallpaperManager wallpaperManager = activity.wallpaperManager;
                        // wallpaperManager must be initialized before a URI state arrives;
                        // otherwise this throws instead of continuing.
                        if (wallpaperManager == null) {
                            NullChecks.throwUninitializedPropertyAccessException("wallpaperManager");
                            throw null;
                        }
                        activity.startActivity(wallpaperManager.getCropAndSetWallpaperIntent(wallpaperUri));
                    } catch (IllegalArgumentException e) {
                        Logger.error(e);
                        ArtworkDetailsViewModel artworkDetailsViewModel = (ArtworkDetailsViewModel) activity.getViewModel();
                        Painting painting = activity.painting;
                        NullChecks.checkNotNull(painting);
                        String imageUrl = painting.image;
                        NullChecks.checkNotNullParameter(imageUrl, "imageUrl");
                        com.bumptech.glide.h_2.j0(com.bumptech.glide.h_2.f0(artworkDetailsViewModel), null, 0, new SaveWallpaperJob(activity, imageUrl, artworkDetailsViewModel, null), 3);
                    }
                } else if (detailsItem instanceof BitmapContent) {
                    BitmapContent bitmapContent = (BitmapContent) detailsItem;
                    ArtworkDetailsCompanion companion = ArtworkDetailsActivity.Companion;
                    activity.getClass();
                    com.bumptech.glide.h_2.j0(com.bumptech.glide.f_2.p0(activity), null, 0, new SaveBitmapJob(activity, bitmapContent.bitmap, null), 3);
                } else if (detailsItem instanceof MetadataContent) {
                    ArtworkDetailsBaseBinding artworkDetailsBaseBinding = (ArtworkDetailsBaseBinding) activity.getBinding();
                    MetadataContent metadataContent = (MetadataContent) detailsItem;
                    View fab = artworkDetailsBaseBinding.fab;
                    boolean isFavorite = metadataContent.isFavorite;
                    fab.setSelected(isFavorite);
                    // The collection snackbar appears only when the artwork is a favorite and
                    // shared. Otherwise only the FAB selection changes.
                    if (isFavorite && metadataContent.isShared) {
                        String collectionName = metadataContent.subtitle;
                        if (collectionName == null) {
                            collectionName = activity.getString(R.string.collection);
                            NullChecks.checkNotNullExpressionValue(collectionName, "getString(R.string.collection)");
                        }
                        String addedText = activity.getString(R.string.artwork_added_collection);
                        NullChecks.checkNotNullExpressionValue(addedText, "getString(R.string.artwork_added_collection)");
                        String message = addedText + " " + collectionName;
                        // Bold covers just the collection name. For example, "Added to" plus " "
                        // plus "Art" gives boldStart 9 (past the space) and boldEnd 12.
                        int boldStart = addedText.length() + 1;
                        int boldEnd = message.length();
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                        spannableStringBuilder.append((CharSequence) message);
                        // Style 1 is bold, and flag 33 makes the span exclusive at both ends.
                        spannableStringBuilder.setSpan(new StyleSpan(1), boldStart, boldEnd, 33);
                        SpannedString spannedString = new SpannedString(spannableStringBuilder);
                        String title = metadataContent.title;
                        if (title != null) {
                            // An empty title leaves actionText null, so the plain snackbar below
                            // is shown instead.
                            if (title.length() > 0) {
                                actionText = title;
                            }
                            // Returns early only when the snackbar with the View action was
                            // actually shown. A null result falls through to the plain snackbar.
                            if (actionText != null && ArtworkDetailsActivity.showSnackbar(activity, spannedString, activity.getString(R.string.view), 0, new CollectionClickListener(activity, actionText, collectionName, 1), 20) != null) {
                                return unit;
                            }
                        }
                        ArtworkDetailsActivity.showSnackbar(activity, spannedString, null, 0, null, 30);
                    }
                } else if (!(detailsItem instanceof PlaceholderContent) && detailsItem instanceof ResourceContent) {
                    String resourceMessage = activity.getString(((ResourceContent) detailsItem).resId);
                    NullChecks.checkNotNullExpressionValue(resourceMessage, "getString(state.messageRes)");
                    ArtworkDetailsActivity.showSnackbar(activity, resourceMessage, null, 0, null, 30);
                }
                return unit;
            }
            default: {
                // Records a "collection_added" event, then adds the current painting to the named
                // collection through FavoriteCollectionJob.
                String name = (String) obj;
                NullChecks.checkNotNullParameter(name, "name");
                Bundle bundle = com.bumptech.glide.h_2.s();
                Analytics.getInstance().tracker.zzy("collection_added", bundle);
                ArtworkDetailsCompanion companion = ArtworkDetailsActivity.Companion;
                ArtworkDetailsViewModel artworkDetailsViewModel = (ArtworkDetailsViewModel) activity.getViewModel();
                Painting painting = activity.painting;
                NullChecks.checkNotNull(painting);
                com.bumptech.glide.h_2.j0(com.bumptech.glide.h_2.f0(artworkDetailsViewModel), null, 0, new FavoriteCollectionJob(artworkDetailsViewModel, name, painting, null), 3);
                return unit;
            }
        }
    }
}
