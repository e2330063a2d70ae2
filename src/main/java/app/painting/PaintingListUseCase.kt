/*
 * Loads a page of paintings for a tag. If the plain tag yields nothing, it retries once with a
 * "-0" suffix. Base tags that needed the suffix are remembered in PaintingTagCache.seenTags, so
 * later calls use the suffix directly.
 */
package app.painting

import com.tordenix.mellevo.data.model.PaintingListResponse
import data.result.Failure
import data.result.Result
import data.result.Success
import eldelio.PaintingRepository
import app.painting.PaintingListUseCase.Request as PaintingListRequest

class PaintingListUseCase(private val repository: PaintingRepository) {

    suspend fun fetchPaintingList(params: PaintingListRequest): Result<PaintingListResponse> {
        val name = params.tag

        val tag = if (PaintingTagCache.seenTags.contains(name)) name + "-0" else name
        // Only the first matching rule applies: "a/b c" becomes "a-b c" and keeps its space, while
        // "a b" becomes "a-b".
        val formatted = when {
            tag.contains("/") -> tag.replace("/", "-")
            tag.contains(".") -> tag.replace(".", "")
            else -> tag.replace(" ", "-")
        }

        val result = repository.dataSource.loadPrimary(formatted, params.page)

        return when (result) {
            is Success -> {
                val paintings = result.value.paintings
                // The retry passes a name containing "-0", so this branch cannot fire again and
                // the recursion stops after one level.
                if (paintings.isNullOrEmpty() && !name.contains("-0")) {
                    return fetchPaintingList(PaintingListRequest(tag = name + "-0", page = params.page))
                }
                // Only a suffixed name that returned paintings is cached, under its name without
                // "-0", such as "cubism-0" being stored as "cubism".
                if (!paintings.isNullOrEmpty() && name.contains("-0")) {
                    val baseName = name.removeSuffix("-0")
                    PaintingTagCache.seenTags.add(baseName)
                }
                Success(result.value)
            }
            is Failure -> result
        }
    }

    /** A tag and the page of its artworks. */
    class Request(val tag: String, val page: Int)
}
