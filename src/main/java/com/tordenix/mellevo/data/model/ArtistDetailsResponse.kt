/*
 * Artist details payload decoded by a Moshi-generated adapter. Every JSON key is mapped explicitly
 * through @Json, which lets a property name differ from its key, as originalArtistName does from
 * the capitalised key.
 */
package com.tordenix.mellevo.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only contentId, dictonaries, image, relatedArtistsIds and url are non-null. If any of those keys
 * is missing or null in the JSON, the generated adapter throws rather than building an object.
 * relatedArtistsIds is List<Any>, so its elements arrive untyped, with JSON numbers decoded as
 * Double.
 */
@JsonClass(generateAdapter = true)
data class ArtistDetailsResponse(
    @Json(name = "activeYearsCompletion") val activeYearsCompletion: String?,
    @Json(name = "activeYearsStart") val activeYearsStart: String?,
    @Json(name = "artistName") val artistName: String?,
    @Json(name = "biography") val biography: String?,
    @Json(name = "birthDay") val birthDay: String?,
    @Json(name = "birthDayAsString") val birthDayAsString: String?,
    @Json(name = "contentId") val contentId: String,
    @Json(name = "deathDay") val deathDay: String?,
    @Json(name = "deathDayAsString") val deathDayAsString: String?,
    @Json(name = "dictonaries") val dictonaries: List<Int>,
    @Json(name = "gender") val gender: String?,
    @Json(name = "image") val image: String,
    @Json(name = "lastNameFirst") val lastNameFirst: String?,
    @Json(name = "OriginalArtistName") val originalArtistName: String?,
    @Json(name = "periodsOfWork") val periodsOfWork: String?,
    @Json(name = "relatedArtistsIds") val relatedArtistsIds: List<Any>,
    @Json(name = "series") val series: String?,
    @Json(name = "story") val story: String?,
    @Json(name = "themes") val themes: String?,
    @Json(name = "url") val url: String,
    @Json(name = "wikipediaUrl") val wikipediaUrl: String?
)
