/*
 * Acts as two callbacks for ArtistDetailsActivity, and mode chooses which. Mode 0 renders each
 * ArtistDetailsState event into the activity's binding: the loading and empty flags, the list
 * controller's data, the favorite FAB, and the messages passed to companion.findText. Any other
 * mode receives the name typed into the create-collection dialog, logs a collection_added event,
 * and launches FetchArtistByUrl in the view model's scope with that name and the current artist.
 */
package app.artistdetails;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.tordenix.mellevo.R;
import com.tordenix.mellevo.data.model.Artist;
import com.tordenix.mellevo.ui.artistdetails.ArtistDetailsActivity;

import app.binding.ListScreenBaseBinding;
import analytics.Analytics;
import state.ArtistDetailsData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ArtistStateHandler extends Lambda<Object> implements Function1<Object, Object> {

  public final int mode;
  public final ArtistDetailsActivity activity;

  public ArtistStateHandler(ArtistDetailsActivity activity, int mode) {
    super(1);
    this.mode = mode;
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object obj) {
    int mode = this.mode;
    ArtistDetailsActivity activity = this.activity;
    if (mode != 0) {
      // ArtistDetailsClickListener builds this handler with mode 1 for the create-collection
      // dialog, so the input here is the typed name.
      String name = (String) obj;
      Intrinsics.checkNotNullParameter(name, "name");
      Bundle bundle = new Bundle();
      Analytics.get().logEvent("collection_added", bundle);
      Object companion = ArtistDetailsActivity.companion;
      ArtistViewModel viewModel = (ArtistViewModel) activity.getViewModel();
      Artist artist = ((ArtistViewModel) activity.getViewModel()).getArtist();
      // Throws when no artist is loaded, before anything is launched.
      Intrinsics.checkNotNull(artist);
      BuildersKt.launch(
          ViewModelKt.getViewModelScope(viewModel),
          EmptyCoroutineContext.INSTANCE,
          CoroutineStart.DEFAULT,
          (scope, continuation) -> new FetchArtistByUrl(viewModel, name, artist).run(continuation));
      return Unit.INSTANCE;
    } else {
      // Anything that is not an ArtistDetailsState fails the cast. Subclasses not tested below
      // leave the screen unchanged.
      ArtistDetailsState state = (ArtistDetailsState) obj;
      Intrinsics.checkNotNullParameter(state, "state");
      // Loading clears the empty flag that ErrorMessageState sets.
      if (state instanceof LoadingState) {
        ((ListScreenBaseBinding) activity.getBinding()).setLoading(Boolean.TRUE);
        ((ListScreenBaseBinding) activity.getBinding()).setEmpty(Boolean.FALSE);
      } else if (state instanceof DataState) {
        ((ListScreenBaseBinding) activity.getBinding()).setLoading(Boolean.FALSE);
        ArtistDetailsData data = ((DataState) state).data;
        activity.controller.setData(activity, data);
      } else {
        if (state instanceof FavoriteStatusState) {
          FavoriteStatusState favoriteState = (FavoriteStatusState) state;
          Object companion = ArtistDetailsActivity.companion;
          View fab = ((ListScreenBaseBinding) activity.getBinding()).fab;
          boolean isFavorite = favoriteState.isFavorite;
          fab.setSelected(isFavorite);
          // A message is built only for a favorite that sits in a collection; otherwise only the
          // FAB changes. A null collectionName falls back to R.string.collection, and the view
          // action also receives that fallback.
          if (isFavorite && favoriteState.isInCollection) {
              String collectionName = favoriteState.collectionName;
              if (collectionName == null) {
                  collectionName = activity.getString(R.string.collection);
                  Intrinsics.checkNotNullExpressionValue(collectionName, "getString(R.string.collection)");
              }
            String addedText = activity.getString(R.string.artist_added_collection);
            Intrinsics.checkNotNullExpressionValue(addedText, "getString(R.string.artist_added_collection)");
                String message = addedText + " " + collectionName;
                int addedLength = addedText.length();
                int nonEmpty = 1;
                int messageLength = message.length();
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append(message);
                // Only the collection name is styled, because the span starts after addedText and
                // the joining space. For example, an 8-character addedText and a 5-character name
                // give a 14-character message and a span from index 9 to 14.
                builder.setSpan(
                        new StyleSpan(1),
                        addedLength + 1,
                        messageLength,
                        33);
                SpannedString text = new SpannedString(builder);
                String collectionId = favoriteState.collectionId;
            // nonEmpty stays 1 only for a non-empty id. A null or empty id skips the view action
            // and goes straight to the plain call below.
            if (collectionId != null) {
                if (collectionId.length() <= 0) {
                    nonEmpty = 0;
                }
                Object collectionId2 = nonEmpty != 0 ? collectionId : null;
                if (collectionId2 != null) {
                    String string = activity.getString(R.string.view);
                    CollectionClickListener listener =
                            new CollectionClickListener(
                                    activity, collectionId, collectionName, 0);

                    // When this call with the view action returns null, execution falls through,
                    // and the same text is passed again with no action.
                    if (ArtistDetailsActivity.companion.findText(activity, text, string, listener, true) != null) {
                        return Unit.INSTANCE;
                    }
                }
            }
            ArtistDetailsActivity.companion.findText(activity, text, null, null, true);
          }
        } else if (state instanceof ErrorMessageState) {
          ((ListScreenBaseBinding) activity
              .getBinding()).errorLayout.messageText.setText(activity.getString(((ErrorMessageState) state).messageRes));
          ((ListScreenBaseBinding) activity.getBinding()).setEmpty(Boolean.TRUE);
          ((ListScreenBaseBinding) activity.getBinding()).setLoading(Boolean.FALSE);
        } else if (state instanceof FavoriteErrorState) {
          ((ListScreenBaseBinding) activity.getBinding()).setLoading(Boolean.FALSE);
          // FavoriteErrorState carries no message, so the text always comes from
          // R.string.error_favorite_message.
          FavoriteErrorState errorState = (FavoriteErrorState) state;
          String errorMessage = activity.getString(R.string.error_favorite_message);
          Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(state.messageRes)");
          ArtistDetailsActivity.companion.findText(activity, errorMessage, null, null, true);
        }
      }
      return Unit.INSTANCE;
    }
  }

}
