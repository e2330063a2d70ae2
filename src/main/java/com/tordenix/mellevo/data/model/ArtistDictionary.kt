/*
 * Holds one dictionary entry and maps the JSON's capitalised keys to Kotlin names; CategoryId
 * becomes id, and only seo may be null.
 */
package com.tordenix.mellevo.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArtistDictionary(
    @Json(name = "Count") val count: Int,
    @Json(name = "Seo") val seo: String?,
    @Json(name = "Title") val title: String,
    @Json(name = "Url") val url: String,
    @Json(name = "CategoryId") val id: Id,
)
