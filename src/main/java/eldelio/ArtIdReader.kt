/*
 * Reads the stored entries of the art source on that source's dispatcher and returns their
 * non-null terms wrapped in a success result.
 */
package eldelio

import data.result.Result
import data.result.Success
import kotlinx.coroutines.withContext
import entity.RecentSearchEntity
import artdata.ArtMapper
import artdata.ArtSource
import artdata.ArtSourceFetchTask
import artdata.ArtSourceImpl

class ArtIdReader(
    source: ArtSourceImpl,
    val mapper: ArtMapper
) {
    val source: ArtSource = source

    /**
     * Collects the non-null terms of all entries of the source.
     */
    suspend fun loadCollectionIds(): Result<List<String>> {
        // This cast cannot fail, because the only value ever assigned to source is the
        // ArtSourceImpl passed to the constructor.
        val sourceImpl = source as ArtSourceImpl
        val entities: List<RecentSearchEntity> =
            withContext(sourceImpl.dispatcher, ArtSourceFetchTask(sourceImpl))
        return Success(entities.mapNotNull { it.term })
    }
}
