package profile

import app.filter.FilterTag

/** An artist's details as ArtistDetailsMapper.loadDetails gives them. */
data class ArtistProfile(
    val originalName: String?,
    val title: String?,
    val biography: String?,
    val url: String,
    val image: String,
    val wikipediaUrl: String?,
    val details: List<FilterTag>,
)
