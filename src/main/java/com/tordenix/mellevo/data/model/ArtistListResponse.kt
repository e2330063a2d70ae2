/*
 * A page of artists; without @Json names, keys match the property names exactly.
 */
package com.tordenix.mellevo.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArtistListResponse(
    val totalCount: Int,
    val artists : List<Artist>?,
    val pageSize: Int
)
