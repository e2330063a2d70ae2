/*
 * Runs artist searches against the API on the injected dispatcher. The name, range and id-based
 * queries pass each response to mergeResults with a per-type accumulator list, the page number and
 * a page size of one. queryByIds and queryByPair share the same idResults list. The last four
 * queries delegate to continuation objects that read this repository's public api and dispatcher
 * and return the raw response without merging.
 */
package artist.dictionary

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.json.JSONArray
import paging.mergeResults
import app.http.ArtistApiService as ArtistApi
import com.tordenix.mellevo.data.model.Artist as ArtInstitute
import com.tordenix.mellevo.data.model.Painting as Brand
import com.tordenix.mellevo.data.model.Artist as BrandDetail

class ArtistSearchRepository(
    val api: ArtistApi,
    val dispatcher: CoroutineDispatcher
)  {
    private val pageSize = 1
    private val idResults = ArrayList<ArtInstitute>()
    private val rangeResults = ArrayList<Brand>()
    private val nameResults = ArrayList<BrandDetail>()


    suspend fun queryByName(query: String, page: Int) =
        withContext(dispatcher) {
            api.fetchByName(query, page)
        }.mergeResults(nameResults, page, pageSize)

    suspend fun queryByRange(query: String, page: Int) =
        withContext(dispatcher) {
                api.fetchByRange(query, page)
            }.mergeResults(
            rangeResults, page, pageSize
        )

    suspend fun queryByIds(ids: List<Int>, page: Int) =
        withContext(dispatcher) {
            // The id list is serialized as a JSON array before the upload.
            api.uploadIds(JSONArray(ids), page)
        }.mergeResults(idResults, page, pageSize)

    suspend fun queryByPair(id: String, name: String, page: Int) =
        withContext(dispatcher) {
            api.fetchByCentury(id, name, page)
        }.mergeResults(idResults, page, pageSize)

    suspend fun queryArtistsByNameAndLanguage(name: String, english: Boolean) = ArtistInstitutionFetchContinuation(this, english, name)()

    suspend fun queryArtistsByLastName(term: String, page: Int) = ArtistNationFetchContinuation(this, term, page)()

    suspend fun queryPaintingsBySearchId(artist: String) = FieldFetchContinuation(this, artist)()

    suspend fun queryPageBySearchId(artist: String) = PaintingSchoolFetchContinuation(this, artist)()
}
