package app.http

import com.tordenix.mellevo.data.model.ArtistDetailsResponse
import com.tordenix.mellevo.data.model.ArtistDictionaryResponse
import com.tordenix.mellevo.data.model.ArtistListResponse
import com.tordenix.mellevo.data.model.PaintingListResponse
import data.result.Result
import org.json.JSONArray
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The art API's artists. Paged lists take a 1-based page.
 */
interface ArtistApiService {
    /** An artist dictionary such as "artists-by-genre", with its entries. */
    @Headers("cache-results: true")
    @GET("api/artists/dictionaries/{key}")
    suspend fun fetchByKey(@Path("key") key: String): Result<ArtistDictionaryResponse>

    /** Artists whose name holds the text. */
    @GET("api/artists/search")
    suspend fun fetchByName(@Query("term") term: String, @Query("page") page: Int): Result<ArtistListResponse>

    /** All works of an artist, by the artist's url name (ArtistUrlLoader: the artist's all artworks). */
    @GET("api/paintings/artist/{key}")
    suspend fun fetchByRange(@Path("key") key: String, @Query("page") page: Int): Result<PaintingListResponse>

    /** Artists of a dictionary entry or whose name matches, by url name (such as "impressionism" or "monet"). */
    @GET("api/artists/category/{key}")
    suspend fun fetchByCategory(@Path("key") key: String, @Query("page") page: Int): Result<ArtistListResponse>

    /** Artists by id, such as an artist's relatedArtistsIds. */
    @GET("api/artists/by-ids")
    suspend fun uploadIds(@Query("ids") ids: JSONArray, @Query("page") page: Int): Result<ArtistListResponse>

    /** Artists of a dictionary entry, by its id, whose name holds the text (all when it is empty). */
    @GET("api/artists/dictionary/{id}")
    suspend fun fetchByCentury(
        @Path("id") id: String,
        @Query("term") term: String,
        @Query("page") page: Int,
    ): Result<ArtistListResponse>

    /** Artists by url name or name; with flag the lookup stays in English. */
    @GET("api/artists/lookup/{key}")
    suspend fun fetchByInstitution(
        @Header("en_restricted_localization") flag: Boolean,
        @Path("key") key: String,
        @Query("page") page: Int,
    ): Result<ArtistListResponse>

    /** An artist's details, by url name. */
    @GET("api/artists/{key}")
    suspend fun fetchByPaintingSchool(@Path("key") key: String): Result<ArtistDetailsResponse>

    /** An artist's famous works, by url name. */
    @GET("api/artists/{key}/famous-works")
    suspend fun fetchByField(@Path("key") key: String): Result<PaintingListResponse>
}
