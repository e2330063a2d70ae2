/*
 * Dispatches the artwork details screen's callbacks, with one Function1 class serving several
 * roles chosen by the variant passed at construction. Variants 0 and 1 react to a permission
 * outcome. Variant 2 turns a download-status Intent into snackbars. Variant 3 renders each
 * DetailsItem state as list data, the wallpaper flow, a bitmap save or a message, and any higher
 * variant adds the painting to a named collection. Every branch works on the one activity held
 * here. The DataContent, wallpaper-fallback and collection branches call checkNotNull on its
 * painting, so that painting must be set before they run.
 */
package app.artwork.details;

import android.app.WallpaperManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.StyleSpan;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import app.artistdetails.CollectionClickListener;
import app.binding.ArtworkDetailsBaseBinding;
import com.airbnb.epoxy.Typed3EpoxyController;
import com.tordenix.mellevo.R;
import com.tordenix.mellevo.data.model.Painting;
import com.tordenix.mellevo.ui.artworkdetails.ArtworkDetailsActivity;
import companion.ArtworkDetailsCompanion;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import logging.Logger;
import com.google.android.material.snackbar.Snackbar;
import common.AppPermission;

import java.util.ArrayList;

/**
 * Kotlin Lambda of arity 1, and every branch of invoke returns Unit, so callers get no result
 * value back.
 */
public final class ArtworkDetailsCallback extends Lambda<Object> implements Function1<Object, Object> {
    // Selects which of the merged callbacks this instance handles.
    public final int variant;
    /**
     * Activity whose fields and methods every branch reads or mutates; it is held strongly for the
     * life of this callback.
     */
    public final ArtworkDetailsActivity activity;

    public ArtworkDetailsCallback(ArtworkDetailsActivity activity, int variant) {
        super(1);
        this.variant = variant;
        this.activity = activity;
    }

    /**
     * Reached only from invoke for variants 0 and 1. Variant 0 starts the download at once, and
     * any other variant shows a dialog built from the permission's own title and message.
     */
    public final void onPermissionResult(AppPermission permission) {
        ArtworkDetailsActivity activity = this.activity;
        switch (this.variant) {
            case 0: {
                Intrinsics.checkNotNullParameter(permission, "it");
                ArtworkDetailsCompanion companion = ArtworkDetailsActivity.Companion;
                activity.downloadArtwork();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(permission, "permission");
                ArtworkDetailsCompanion companion = ArtworkDetailsActivity.Companion;
                activity.getClass();
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
                builder.setTitle(permission.title);
                builder.setMessage(permission.message);
                // A null listener still dismisses the dialog when OK is tapped.
                builder.setPositiveButton(android.R.string.ok, null);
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
            // Variants 0 and 1 share one entry point; onPermissionResult then branches on the
            // variant again.
            case 0:
                onPermissionResult((AppPermission) obj);
                return unit;
            case 1:
                onPermissionResult((AppPermission) obj);
                return unit;
            case 2: {
                Intent intent = (Intent) obj;
                // A null Intent is ignored rather than treated as a failed download.
                if (intent == null) {
                    return unit;
                }
                ArtworkDetailsCompanion companion = ArtworkDetailsActivity.Companion;
                activity.getClass();
                // 1 means the image was saved, 2 means saving failed
                int intExtra = intent.getIntExtra("com.tordenix.mellevo.DOWNLOAD_STATUS", -1);
                // Any other status shows nothing, including the -1 default used when the extra is
                // missing.
                if (intExtra == 1) {
                    boolean booleanExtra = intent.getBooleanExtra("com.tordenix.mellevo.DATA_SHOW_VIEW_ACTION", false);
                    Uri uri = (Uri) intent.getParcelableExtra("com.tordenix.mellevo.DATA_URI");
                    // The View action appears only when the sender asked for it and supplied a
                    // URI; otherwise actionText stays null and the snackbar has no action.
                    if (booleanExtra && uri != null) {
                        actionText = activity.getString(R.string.view);
                    }
                    String savedMessage = activity.getString(R.string.image_saved_successfully);
                    Intrinsics.checkNotNullExpressionValue(savedMessage, "getString(R.string.image_saved_successfully)");
                    Snackbar shownSnackbar = activity.showSnackbar(savedMessage, actionText, 0, new OpenImageClickListener(booleanExtra, uri, activity), true);
                    // The snackbar is kept on the activity, and the dismissal callback is attached
                    // only if showSnackbar actually returned one.
                    activity.snackbar = shownSnackbar;
                    if (shownSnackbar != null) {
                        SnackbarCallback callback = new SnackbarCallback(activity);
                        shownSnackbar.addCallback(callback);
                    }
                } else if (intExtra == 2) {
                    String stringExtra = intent.getStringExtra("com.tordenix.mellevo.DATA_MESSAGE");
                    // Falls back to a generic error string when the sender put no message in the
                    // Intent.
                    if (stringExtra == null) {
                        stringExtra = activity.getString(R.string.error_unable_save_artwork);
                    }
                    Intrinsics.checkNotNullExpressionValue(stringExtra, "intent.getStringExtra(Ar…rror_unable_save_artwork)");
                    activity.showSnackbar(stringExtra, null, 0, null, true);
                }
                return unit;
            }
            // Renders one DetailsItem state. PlaceholderContent and any type not matched below
            // change nothing.
            case 3: {
                DetailsItem detailsItem = (DetailsItem) obj;
                Intrinsics.checkNotNullParameter(detailsItem, "state");
                if (detailsItem instanceof DataContent) {
                    Typed3EpoxyController controller = activity.controller;
                    Painting painting = activity.painting;
                    // The painting must already be set, or checkNotNull throws. The controller is
                    // then rebuilt from the activity, the painting and the loaded data.
                    Intrinsics.checkNotNull(painting);
                    controller.setData(activity, painting, ((DataContent) detailsItem).data);
                } else if (detailsItem instanceof UriContent) {
                    Uri wallpaperUri = ((UriContent) detailsItem).uri;
                    ArtworkDetailsCompanion companion = ArtworkDetailsActivity.Companion;
                    activity.getClass();
                    // Asks the system to crop and set the wallpaper from the URI. If the platform
                    // rejects the URI with IllegalArgumentException, the error is logged and a
                    // SaveWallpaperJob is launched instead, using the painting's image URL.
                    try {
                        WallpaperManager wallpaperManager = activity.wallpaperManager;
                        // wallpaperManager is late-initialised, so reading it before assignment
                        // throws instead of passing null on.
                        if (wallpaperManager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("wallpaperManager");
                            throw null;
                        }
                        activity.startActivity(wallpaperManager.getCropAndSetWallpaperIntent(wallpaperUri));
                    } catch (IllegalArgumentException e) {
                        Logger.error(e);
                        ArtworkDetailsViewModel artworkDetailsViewModel = (ArtworkDetailsViewModel) activity.getViewModel();
                        Painting painting = activity.painting;
                        Intrinsics.checkNotNull(painting);
                        String imageUrl = painting.getImage();
                        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
                        // The job runs in viewModelScope, so it survives activity recreation and
                        // is cancelled only when the view model is cleared.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(artworkDetailsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SaveWallpaperJob(activity, imageUrl, artworkDetailsViewModel).invoke(continuation));
                    }
                } else if (detailsItem instanceof BitmapContent) {
                    BitmapContent bitmapContent = (BitmapContent) detailsItem;
                    ArtworkDetailsCompanion companion = ArtworkDetailsActivity.Companion;
                    activity.getClass();
                    // Bitmap saving is tied to the activity's lifecycleScope, so it is cancelled
                    // when the activity is destroyed.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SaveBitmapJob(activity, bitmapContent.bitmap).invoke(continuation));
                } else if (detailsItem instanceof MetadataContent) {
                    ArtworkDetailsBaseBinding artworkDetailsBaseBinding = (ArtworkDetailsBaseBinding) activity.getBinding();
                    MetadataContent metadataContent = (MetadataContent) detailsItem;
                    View fab = artworkDetailsBaseBinding.fab;
                    boolean isFavorite = metadataContent.isFavorite;
                    // The FAB's selected state follows favourite status on every metadata update,
                    // even when no snackbar follows.
                    fab.setSelected(isFavorite);
                    // A snackbar appears only when the artwork is a favourite and the item is
                    // flagged as shared; a null subtitle falls back to a generic collection label.
                    if (isFavorite && metadataContent.isShared) {
                        String collectionName = metadataContent.subtitle;
                        if (collectionName == null) {
                            collectionName = activity.getString(R.string.collection);
                            Intrinsics.checkNotNullExpressionValue(collectionName, "getString(R.string.collection)");
                        }
                        String addedText = activity.getString(R.string.artwork_added_collection);
                        Intrinsics.checkNotNullExpressionValue(addedText, "getString(R.string.artwork_added_collection)");
                        String message = addedText + " " + collectionName;
                        // Only the collection name is bolded. For an addedText of 8 chars and the
                        // name Mine, message is 13 chars, so the span runs from 9 to 13 and skips
                        // the joining space.
                        int boldStart = addedText.length() + 1;
                        int boldEnd = message.length();
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                        spannableStringBuilder.append((CharSequence) message);
                        // StyleSpan(1) is Typeface.BOLD and flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE,
                        // so text inserted at either edge does not pick up the bold.
                        spannableStringBuilder.setSpan(new StyleSpan(1), boldStart, boldEnd, 33);
                        SpannedString spannedString = new SpannedString(spannableStringBuilder);
                        String title = metadataContent.title;
                        if (title != null) {
                            // An empty title leaves actionText null, which skips the action
                            // snackbar and falls through to the plain one.
                            if (title.length() > 0) {
                                actionText = title;
                            }
                            // The View action opens the collection by title and name. If
                            // showSnackbar returns null here, the plain snackbar below is shown
                            // instead.
                            if (actionText != null && activity.showSnackbar(spannedString, activity.getString(R.string.view), 0, new CollectionClickListener(activity, actionText, collectionName, 1), true) != null) {
                                return unit;
                            }
                        }
                        activity.showSnackbar(spannedString, null, 0, null, true);
                    }
                } else if (!(detailsItem instanceof PlaceholderContent) && detailsItem instanceof ResourceContent) {
                    String resourceMessage = activity.getString(((ResourceContent) detailsItem).resId);
                    Intrinsics.checkNotNullExpressionValue(resourceMessage, "getString(state.messageRes)");
                    activity.showSnackbar(resourceMessage, null, 0, null, true);
                }
                return unit;
            }
            // Any variant above 3 receives a collection name. It logs a collection_added analytics
            // event with an empty bundle, then launches FavoriteCollectionJob for the current
            // painting in the view model's scope.
            default: {
                String name = (String) obj;
                Intrinsics.checkNotNullParameter(name, "name");
                Bundle bundle = new Bundle();
                FirebaseAnalytics.getInstance(activity).logEvent("collection_added", bundle);
                ArtworkDetailsCompanion companion = ArtworkDetailsActivity.Companion;
                ArtworkDetailsViewModel artworkDetailsViewModel = (ArtworkDetailsViewModel) activity.getViewModel();
                Painting painting = activity.painting;
                Intrinsics.checkNotNull(painting);
                BuildersKt.launch(ViewModelKt.getViewModelScope(artworkDetailsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new FavoriteCollectionJob(artworkDetailsViewModel, name, painting).invoke(continuation));
                return unit;
            }
        }
    }
}
