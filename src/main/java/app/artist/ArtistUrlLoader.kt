/*
 * Loads one page of an artist's paintings: the artist id is the third "/"-separated segment of
 * artistUrl, and the api result is returned as success or failure unchanged.
 */
package app.artist

import eldelio.ArtistRepo as ArtistApi
import app.artist.GetArtistAllArtworksParams as ArtistUrlParam
import com.tordenix.mellevo.data.model.PaintingListResponse
import data.result.Failure
import data.result.Result
import data.result.Success

class ArtistUrlLoader(private val api: ArtistApi) {

   public suspend fun fetchArtist(params: ArtistUrlParam): Result<PaintingListResponse> {
      val artistId = params.artistUrl.split("/")[2]
      val result = api.searchRepository.queryByRange(artistId, params.page)
      return when (result) {
         is Success -> Success(result.value)
         is Failure -> result
      }
   }
}
