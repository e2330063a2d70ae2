/*
 * Fetches one page of artists matching a last-name term through the api's search repository,
 * passing term and page straight through and returning success or failure unchanged.
 */
package app.artist

import eldelio.ArtistRepo as ArtistApi
import com.tordenix.mellevo.data.model.ArtistListResponse
import data.result.Failure
import data.result.Result
import data.result.Success

class ArtistPageLoader(private val api: ArtistApi) {

   public suspend fun loadPage(params: SearchArtistUseCaseParam): Result<ArtistListResponse> {
      val result = api.searchRepository.queryArtistsByLastName(params.term, params.page)
      return when (result) {
         is Success -> Success(result.value)
         is Failure -> result
      }
   }
}
