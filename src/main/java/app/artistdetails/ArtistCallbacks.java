/*
 * Callback contract for the artist screen that only inherits painting-click handling from
 * OnPaintingClickListener.
 */
package app.artistdetails;

import artwork.list.OnPaintingClickListener;

public interface ArtistCallbacks extends OnPaintingClickListener {

}
