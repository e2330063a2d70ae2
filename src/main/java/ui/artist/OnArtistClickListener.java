/*
 * Callback receiving an Artist; ArtistAdapter keeps one in its listener field.
 */
package ui.artist;

import com.tordenix.mellevo.data.model.Artist;

public interface OnArtistClickListener {

  void onArtistClicked(Artist artist);

}
