/*
 * Holds one page of paintings from a list request: the overall painting count, the page size and
 * an optional list of paintings.
 */
package com.tordenix.mellevo.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaintingListResponse(
    @Json(name = "AllPaintingsCount")
    val totalCount: Int,
    @Json(name = "Paintings")
    val paintings: List<Painting>?,
    @Json(name = "PageSize")
    val pageSize: Int
)
