/*
 * Fetches all paintings for the artist id taken from the third "/"-separated segment of the given
 * path; a successful response with no painting list yields an empty list, and failures pass
 * through.
 */
package app.artist

import com.tordenix.mellevo.data.model.Painting
import com.tordenix.mellevo.data.model.PaintingListResponse
import eldelio.ArtistRepo as ArtistApi
import data.result.Failure
import data.result.Result
import data.result.Success

class PaintingListLoader(private val api: ArtistApi) {

   public suspend fun loadPaintings(artistName: String): Result<List<Painting>> {
      val artistId = artistName.split("/")[2]
      val result = api.searchRepository.queryPaintingsBySearchId(artistId)
      return when (result) {
         is Success -> Success((result.value as PaintingListResponse).paintings ?: emptyList())
         is Failure -> result
      }
   }
}
