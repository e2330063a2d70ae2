package com.tordenix.mellevo.data.model

import androidx.annotation.Keep

/**
 * Defaults are an index of -1, an empty date and no artworks; artworks are keyed by string.
 */
@Keep
data class ZensaRiaResponse(
    val index: Long = -1,
    val date: String = "",
    val artwork: Map<String, FirestoreArtwork> = emptyMap()
)
