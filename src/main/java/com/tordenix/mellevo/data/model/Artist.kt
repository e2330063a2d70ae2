/*
 * Artist summary decoded by a Moshi-generated adapter and passed between Android components as a
 * Parcelable; only nation may be null.
 */
package com.tordenix.mellevo.data.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Artist(

    val artistUrl: String,

    val id: String,

    val image: String,
    val nation: String?,
    val title: String,

    val totalWorksTitle: String,

    val year: String
) : Parcelable
