package app.http

import com.tordenix.mellevo.data.model.DictionaryGroupItem
import com.tordenix.mellevo.data.model.PaintingDetails
import com.tordenix.mellevo.data.model.PaintingListResponse
import data.result.Result
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The art API's paintings and their dictionaries ("PaintingApiService"). Paged lists take a 1-based page.
 */
interface LocalDictionarySource {
    /** Paintings with a tag. */
    @GET("api/paintings/tag/{tag}")
    suspend fun searchPrimary(@Path("tag") tag: String, @Query("page") page: Int): Result<PaintingListResponse>

    /** All works of an artist, by the artist's url name. */
    @GET("api/paintings/artist/{artist}")
    suspend fun searchSecondary(@Path("artist") artist: String, @Query("page") page: Int): Result<PaintingListResponse>

    @GET("api/paintings/recent")
    suspend fun fetchByIndex(@Query("page") page: Int): Result<PaintingListResponse>

    @GET("api/paintings/popular")
    suspend fun fetchTertiary(@Query("page") page: Int): Result<PaintingListResponse>

    @GET("api/paintings/featured")
    suspend fun fetchQuaternary(@Query("page") page: Int): Result<PaintingListResponse>

    @GET("api/paintings/high-resolution")
    suspend fun fetchOther(@Query("page") page: Int): Result<PaintingListResponse>

    /** Paintings related to an artist's painting (the painting's url name may be absent). */
    @GET("api/paintings/related/{artist}")
    suspend fun fetchPair(
        @Path("artist") artist: String,
        @Query("painting") painting: String?,
        @Query("page") page: Int,
    ): Result<PaintingListResponse>

    /** Paintings whose title, artist or tags hold the text. */
    @GET("api/paintings/search")
    suspend fun fetchSuggestions(@Query("term") term: String, @Query("page") page: Int): Result<PaintingListResponse>

    /** The paintings behind a search section's url (relative to the base URL). */
    @GET
    suspend fun fetchByUrl(@Url url: String, @Query("page") page: Int): Result<PaintingListResponse>

    /** Paintings in any of the given dictionaries (genre, style or media ids). */
    @GET("api/paintings/filter")
    suspend fun persistBatch(@Query("id") ids: List<String>, @Query("page") page: Int): Result<PaintingListResponse>

    @GET("api/paintings/{id}")
    suspend fun fetchPaintingDetails(@Path("id") id: String): Result<PaintingDetails>

    /** The dictionary entries of one group: 3 genres, 12 media, 2 styles. */
    @Headers("cache-results: true")
    @GET("api/dictionaries")
    suspend fun fetchGroups(@Query("group") group: Int): Result<List<DictionaryGroupItem>>

    @Headers("cache-results: true")
    @GET("api/dictionaries?group=12")
    suspend fun fetchSecondaryGroups(): Result<List<DictionaryGroupItem>>

    @Headers("cache-results: true")
    @GET("api/dictionaries?group=2")
    suspend fun fetchTertiaryGroups(): Result<List<DictionaryGroupItem>>
}
