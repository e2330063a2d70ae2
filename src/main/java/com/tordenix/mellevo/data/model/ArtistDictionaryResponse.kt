/*
 * The top-level dictionary reply: a flat list of entries, plus the same entry type grouped into
 * lists under string keys.
 */
package com.tordenix.mellevo.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArtistDictionaryResponse(
    @Json(name = "Dictionaries") val dictionaries: List<ArtistDictionary>,
    @Json(name = "DictionariesWithCategories") val dictionariesWithCategories: Map<String, List<ArtistDictionary>>
)
