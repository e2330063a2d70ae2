package artist.dictionary

import com.bumptech.glide.h_2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.json.JSONArray
import paging.mergeResults
import remote.ArtistApi

/**
 * The result lists live per instance and are not synchronized.
 */
class ArtistSearchRepository(
    val api: ArtistApi,
    private val dispatcher: CoroutineDispatcher
)  {
    private val pageSize = 1
    /**
     * Shared by queryByIds and queryByPair, so both merge into the same list.
     */
    private val idResults = ArrayList<ArtInstitute>()
    private val rangeResults = ArrayList<Brand>()
    private val nameResults = ArrayList<BrandDetail>()


    /**
     * The network call runs on the dispatcher, and merging happens in the caller's context.
     */
    suspend fun queryByName(query: String, page: Int) =
        withContext(dispatcher) {
            api.fetchByName(query, page)
        }.mergeResults(nameResults, page, pageSize)

    suspend fun queryByRange(query: String, page: Int) =
        h_2.r0(
            withContext(dispatcher) {
                api.fetchByRange(query, page)
            },
            rangeResults, page, pageSize
        )

    suspend fun queryByIds(ids: List<Int>, page: Int) =
        withContext(dispatcher) {
            api.uploadIds(JSONArray(ids), page)
        }.mergeResults(idResults, page, pageSize)

    suspend fun queryByPair(id: String, name: String, page: Int) =
        withContext(dispatcher) {
            api.fetchByCentury(id, name, page)
        }.mergeResults(idResults, page, pageSize)
}
