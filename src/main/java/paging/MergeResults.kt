package paging

import com.tordenix.mellevo.data.model.Artist
import com.tordenix.mellevo.data.model.ArtistListResponse
import com.tordenix.mellevo.data.model.Painting
import com.tordenix.mellevo.data.model.PaintingListResponse
import data.result.Result
import data.result.Success

/**
 * Adds a fetched page to [list], the items of the pages before (emptied when [page] is [firstPage]), and answers the
 * response with all items so far, as the list screens show them; a Failure passes through.
 */
fun Result<PaintingListResponse>.mergeResults(list: ArrayList<Painting>, page: Int, firstPage: Int) =
    if (this is Success) Success(value.copy(paintings = list.merge(value.paintings, page, firstPage))) else this

@JvmName("mergeArtistResults")
fun Result<ArtistListResponse>.mergeResults(list: ArrayList<Artist>, page: Int, firstPage: Int) =
    if (this is Success) Success(value.copy(artists = list.merge(value.artists, page, firstPage))) else this

private fun <T> ArrayList<T>.merge(items: List<T>?, page: Int, firstPage: Int): List<T> {
    if (page == firstPage) clear()
    addAll(items.orEmpty())
    return toList()
}
