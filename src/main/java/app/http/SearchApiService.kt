package app.http

import com.tordenix.mellevo.data.model.PaintingListResponse
import com.tordenix.mellevo.data.model.SearchResponse
import data.result.Result
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The art API's search: the sections a text matches, and the paintings behind a section's url.
 */
interface SearchApiService {
    @GET("api/search")
    suspend fun search(@Query("term") term: String): Result<List<SearchResponse>>

    @GET
    suspend fun paintingsByUrl(@Url url: String, @Query("page") page: Int): Result<PaintingListResponse>
}
