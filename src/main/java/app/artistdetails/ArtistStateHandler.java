package app.artistdetails;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.StyleSpan;
import android.view.View;

import com.bumptech.glide.h_2;
import com.tordenix.mellevo.R;
import com.tordenix.mellevo.data.model.Artist;
import com.tordenix.mellevo.ui.artistdetails.ArtistDetailsActivity;

import app.binding.ListScreenBaseBinding;
import app.dynamite.TypedDispatcher;
import ce.ArtistDetailsData;
import data.result.j_2;
import lg.p_2;
import ta.a_2;

/**
 * Mode 0 renders ArtistDetailsState events on the screen. Any other mode takes the chosen
 * collection name, logs it and launches FetchArtistByUrl.
 */
public final class ArtistStateHandler extends xg.k_2 implements wg.k_2 {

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
      String name = (String) obj;
      j_2.P(name, "name");
      Bundle bundle = h_2.s();
      a_2.a().a.zzy("collection_added", bundle);
      TypedDispatcher companion = ArtistDetailsActivity.companion;
      ArtistViewModel viewModel = (ArtistViewModel) activity.getViewModel();
      Artist artist = ((ArtistViewModel) activity.getViewModel()).artist;
      j_2.M(artist);
      h_2.j0(
          h_2.f0(viewModel),
          null,
          0,
          new FetchArtistByUrl(viewModel, name, artist, null),
          3);
      return p_2.a;
    } else {
      ArtistDetailsState state = (ArtistDetailsState) obj;
      j_2.P(state, "state");
      if (state instanceof LoadingState) {
        ((ListScreenBaseBinding) activity.getBinding()).setEmpty(Boolean.TRUE);
        ((ListScreenBaseBinding) activity.getBinding()).setLoading(Boolean.FALSE);
      } else if (state instanceof DataState) {
        ((ListScreenBaseBinding) activity.getBinding()).setEmpty(Boolean.FALSE);
        ArtistDetailsData data = ((DataState) state).data;
        activity.controller.setData(activity, data);
      } else {
        if (state instanceof FavoriteStatusState) {
          FavoriteStatusState favoriteState = (FavoriteStatusState) state;
          TypedDispatcher companion = ArtistDetailsActivity.companion;
          View fab = ((ListScreenBaseBinding) activity.getBinding()).fab;
          boolean isFavorite = favoriteState.isFavorite;
          fab.setSelected(isFavorite);
          // The snackbar message appears only when the artist is both favorite and in a
          // collection; otherwise only the fab changes.
          if (isFavorite && favoriteState.isInCollection) {
              String collectionName = favoriteState.collectionName;
              // A null name falls back to the generic collection label, so the message always has
              // a name.
              if (collectionName == null) {
                  collectionName = activity.getString(R.string.collection);
                  j_2.O(collectionName, "getString(R.string.collection)");
              }
            String addedText = activity.getString(R.string.artist_added_collection);
            j_2.O(addedText, "getString(R.string.artist_added_collection)");
                // The bold span starts after the added text and its space, covering only the name.
                // With an 8-character added text and the name "Favs", the message is 13 long and
                // the span covers 9 to 13.
                String message = addedText + " " + collectionName;
                int addedLength = addedText.length();
                int nonEmpty = 1;
                int messageLength = message.length();
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append(message);
                builder.setSpan(
                        new StyleSpan(1),
                        addedLength + 1,
                        messageLength,
                        33);
                SpannedString text = new SpannedString(builder);
                String collectionId = favoriteState.collectionId;
            // The View action is offered only for a non-empty collection id; an empty id is
            // treated like null.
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

                    // When this call returns null, execution falls through and the message is
                    // shown again without an action.
                    if (ArtistDetailsActivity.findText(activity, text, string, listener, 20) != null) {
                        return p_2.a;
                    }
                }
            }
            ArtistDetailsActivity.findText(activity, text, null, null, 30);
          }
        } else if (state instanceof ErrorMessageState) {
          ((ListScreenBaseBinding) activity
              .getBinding()).errorLayout.message.setText(activity.getString(((ErrorMessageState) state).messageRes));
          ((ListScreenBaseBinding) activity.getBinding()).setLoading(Boolean.TRUE);
          ((ListScreenBaseBinding) activity.getBinding()).setEmpty(Boolean.FALSE);
        } else if (state instanceof FavoriteErrorState) {
          ((ListScreenBaseBinding) activity.getBinding()).setEmpty(Boolean.FALSE);
          FavoriteErrorState errorState = (FavoriteErrorState) state;
          String errorMessage = activity.getString(R.string.error_favorite_message);
          j_2.O(errorMessage, "getString(state.messageRes)");
          // Uses a fixed message; FavoriteErrorState carries no resource.
          ArtistDetailsActivity.findText(activity, errorMessage, null, null, 30);
        }
      }
      return p_2.a;
    }
  }

}
