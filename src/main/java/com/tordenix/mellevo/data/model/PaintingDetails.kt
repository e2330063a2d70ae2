/*
 * Describes the full detail record of a painting as read from JSON: every scalar may be absent,
 * and only the six string lists are required.
 */
package com.tordenix.mellevo.data.model

import com.squareup.moshi.Json as Json
import com.squareup.moshi.JsonClass as JsonClass

/**
 * PaintingDetailsJsonAdapter fills this. A missing or null scalar key becomes null, and diameter
 * keeps whatever plain value Moshi reads from any JSON shape. A missing or null list key aborts
 * parsing.
 */
@JsonClass(generateAdapter = true)
data class PaintingDetails(
    @Json(name = "artistId") val artistId: String?,
    @Json(name = "artistName") val artistName: String?,
    @Json(name = "artistUrl") val artistUrl: String?,
    @Json(name = "completitionYear") val completitionYear: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "diameter") val diameter: Any?,
    @Json(name = "dictionaries") val dictionaries: List<String>,
    @Json(name = "galleries") val galleries: List<String>,
    @Json(name = "genres") val genres: List<String>,
    @Json(name = "height") val height: Int?,
    @Json(name = "id") val id: String?,
    @Json(name = "image") val image: String?,
    @Json(name = "location") val location: String?,
    @Json(name = "media") val media: List<String>,
    @Json(name = "sizeX") val sizeX: Double?,
    @Json(name = "sizeY") val sizeY: Double?,
    @Json(name = "styles") val styles: List<String>,
    @Json(name = "tags") val tags: List<String>,
    @Json(name = "title") val title: String?,
    @Json(name = "url") val url: String?,
    @Json(name = "width") val width: Int?
)
