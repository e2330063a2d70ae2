package app.http

import com.tordenix.mellevo.data.model.PopularStyle
import data.result.Result
import retrofit2.http.GET
import retrofit2.http.Headers

/**
 * The art API's popular styles ("PopularStylesService"); titles and descriptions come in every language, so the
 * path keeps "/en/".
 */
interface RemoteDictionarySource {
    @Headers("cache-results: true", "en_restricted_localization: true")
    @GET("api/popular-styles")
    suspend fun fetchDictionary(): Result<List<PopularStyle>>
}
