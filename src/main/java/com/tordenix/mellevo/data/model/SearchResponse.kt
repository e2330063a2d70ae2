/*
 * Holds one search suggestion. The description, label and value are required, and the image and
 * URL are optional.
 */
package com.tordenix.mellevo.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchResponse(
    @Json(name = "Description") val description: String,
    @Json(name = "Image") val image: String?,
    @Json(name = "Label") val label: String,
    @Json(name = "Url") val url: String?,
    @Json(name = "Value") val value: String
)
