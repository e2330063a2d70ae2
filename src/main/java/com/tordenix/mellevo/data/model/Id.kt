package com.tordenix.mellevo.data.model

import cd.Json
import cd.JsonClass

/**
 * Wraps a single string read from the required "_oid" key.
 */
@JsonClass(generateAdapter = true)
data class Id(
    @Json(name = "_oid")
    val oid: String
)
