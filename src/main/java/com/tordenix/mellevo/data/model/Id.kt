package com.tordenix.mellevo.data.model

import com.squareup.moshi.Json as Json
import com.squareup.moshi.JsonClass as JsonClass

/**
 * Wraps the single string found under the JSON key _oid.
 */
@JsonClass(generateAdapter = true)
data class Id(
    @Json(name = "_oid")
    val oid: String
)
