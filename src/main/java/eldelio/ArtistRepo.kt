package eldelio

import artist.dictionary.ArtistSearchRepository

/** The artists from the art REST API (ServiceFactory case 5); the artist use cases know it as ArtistApi. */
class ArtistRepo(@JvmField val searchRepository: ArtistSearchRepository)
