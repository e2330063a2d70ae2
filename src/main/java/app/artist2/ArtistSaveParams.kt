package app.artist2

import com.tordenix.mellevo.data.model.Artist

/** ArtistSaver's input: the artist to keep as a favourite in the collection [collectionId]. */
class ArtistSaveParams(val artist: Artist, val collectionId: String?)
