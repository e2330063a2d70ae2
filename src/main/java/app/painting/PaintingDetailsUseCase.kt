/*
 * Fetches a painting's details on the remote source's dispatcher and turns them into a display
 * model: the cleaned HTML description, a list of labelled info tags, and the lowercased tag names.
 * Info tags are appended in a fixed order (period, year, style, genre, media, gallery,
 * dimensions), and each is added only when its data is present. A Failure from the fetch is
 * returned as it is.
 */
package app.painting

import app.model.PaintingDetailsModel
import app.model.QueryParam
import app.util.HtmlCleaner
import data.result.Failure
import data.result.LocaleManager
import data.result.Result
import data.result.Success
import eldelio.PaintingRepository
import app.painting.PaintingDetailsUseCase.Request as PaintingDetailsRequest
import kotlinx.coroutines.withContext
import java.util.Locale

class PaintingDetailsUseCase(
    private val repository: PaintingRepository,
    private val cache: LocaleManager,
) {

    suspend fun fetchDetails(params: PaintingDetailsRequest): Result<PaintingDetailsModel> {
        val remoteSource = repository.dataSource
        val detailsResult = withContext(remoteSource.dispatcher) {
            remoteSource.fetchPaintingDetails(params.id)
        }

        return when (detailsResult) {
            is Success -> {
                val details = detailsResult.value
                val period = params.period
                val spanned = details.description?.let { HtmlCleaner.clean(html = it) }

                val tags = mutableListOf<QueryParam>()
                // A period with a hyphen, such as "1900-1910", is treated as a range: it gets its
                // own tag and the completion year is keyed completion_year. Otherwise the period
                // is dropped and only the year tag is added, keyed year.
                val newPeriod = period.contains("-")

                if (newPeriod) {
                    tags.add(QueryParam(key = "period", value = period))
                }
                if (!details.completitionYear.isNullOrEmpty()) {
                    val key = if (newPeriod) "completion_year" else "year"
                    tags.add(QueryParam(key = key, value = details.completitionYear))
                }

                details.styles?.let { styles ->
                    if (styles.isNotEmpty()) {
                        // Null and empty entries are dropped and an emptied list adds no tag, so
                        // [null, "", "Cubism"] gives style "Cubism". Genres, media and galleries
                        // below follow the same rule.
                        val filtered = styles.filterNotNull().filter { it.isNotEmpty() }
                        if (filtered.isNotEmpty()) {
                            tags.add(QueryParam(
                                key = "style",
                                value = joinTags(filtered),
                            ))
                        }
                    }
                }
                details.genres?.let { genres ->
                    if (genres.isNotEmpty()) {
                        val filtered = genres.filterNotNull().filter { it.isNotEmpty() }
                        if (filtered.isNotEmpty()) {
                            tags.add(QueryParam(
                                key = "genre",
                                value = joinTags(filtered),
                            ))
                        }
                    }
                }
                details.media?.let { media ->
                    if (media.isNotEmpty()) {
                        val filtered = media.filterNotNull().filter { it.isNotEmpty() }
                        if (filtered.isNotEmpty()) {
                            tags.add(QueryParam(
                                key = "media",
                                value = joinTags(filtered),
                            ))
                        }
                    }
                }
                details.galleries?.let { galleries ->
                    if (galleries.isNotEmpty()) {
                        val filtered = galleries.filterNotNull().filter { it.isNotEmpty() }
                        if (filtered.isNotEmpty()) {
                            tags.add(QueryParam(
                                key = "gallery",
                                value = joinTags(filtered),
                            ))
                        }
                    }
                }

                val x = details.sizeX
                val y = details.sizeY
                // Both sizes must be present and non-zero. The tag puts height first, so sizeX 60
                // and sizeY 80 give "80 cm x 60 cm".
                if (x != null && x.toDouble() != 0.0 && y != null && y.toDouble() != 0.0) {
                    val heightCm = y.toInt()
                    val widthCm = x.toInt()
                    tags.add(QueryParam(
                        key = "dimensions",
                        value = "$heightCm cm x $widthCm cm",
                    ))
                }

                // details.tags is read without a null check. Null entries are dropped and the rest
                // are lowercased with Locale.ROOT, so the result does not depend on the device
                // locale.
                val tagNames = details.tags.filterNotNull().map { it.lowercase(Locale.ROOT) }

                Success(PaintingDetailsModel(
                    descriptionText = spanned,
                    infoTags = tags,
                    tags = tagNames,
                ))
            }
            is Failure -> detailsResult
        }
    }

    /**
     * Uses joinToString's default ", " separator, so ["Oil", "Canvas"] becomes "Oil, Canvas".
     */
    private fun joinTags(tags: List<String>): String {
        return tags.joinToString { it }
    }

    /** A painting's id and its period or year. */
    class Request(val id: String, val period: String)
}
