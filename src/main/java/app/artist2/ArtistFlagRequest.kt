package app.artist2

/** ArtistFlagSetter's input: the favourite [artistId] to take out of the collection [collectionId]. */
class ArtistFlagRequest(val artistId: String, val collectionId: String)
