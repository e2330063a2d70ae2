/*
 * Wraps a title map read from the JSON key "Title".
 */
package com.tordenix.mellevo.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Title(
        @Json(name = "Title") val title: Map<String, String>
)
