package com.tordenix.mellevo.data.model

import com.squareup.moshi.Json as Json
import com.squareup.moshi.JsonClass as JsonClass

/**
 * Pairs a Content record with an Id and a hint flag, read from the JSON keys Content, _id and
 * IsHinted.
 */
@JsonClass(generateAdapter = true)
data class DictionaryGroupItem(
    @Json(name = "Content")
    val content: Content,
    @Json(name = "_id")
    val id: Id,
    @Json(name = "IsHinted")
    val isHinted: Boolean
)
