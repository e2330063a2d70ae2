package com.tordenix.mellevo.data.model

import com.squareup.moshi.Json as Json
import com.squareup.moshi.JsonClass as JsonClass

/**
 * Holds two integer codes and a Title, read from the JSON keys Group, Status and Title.
 */
@JsonClass(generateAdapter = true)
data class Content(
    @Json(name = "Group")
    val group: Int,
    @Json(name = "Status")
    val status: Int,
    @Json(name = "Title")
    val title: Title
)
