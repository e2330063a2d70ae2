package com.tordenix.mellevo.data.model

import androidx.annotation.Keep

/**
 * Defaults on every property give a no-argument constructor. Unset text fields stay empty and
 * unset sizes stay 0.
 */
@Keep
data class FirestoreArtwork(
    val artistName: String = "",
    val artistUrl: String = "",
    val height: Int = 0,
    val id: String = "",
    val image: String = "",
    val map: String = "",
    val paintingUrl: String = "",
    val title: String = "",
    val width: Int = 0,
    val year: String = ""
)
