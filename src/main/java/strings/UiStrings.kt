package strings

import com.tordenix.mellevo.R

/** The label of a details row, by the key the use cases give it (PaintingDetailsUseCase, ArtistDetailsMapper). */
fun String.mapUiStringConstantsToRes(): Int = when (this) {
    "period" -> R.string.period
    "year" -> R.string.year
    "completion_year" -> R.string.completion_year
    "style" -> R.string.style
    "genre" -> R.string.genre
    "media" -> R.string.media
    "gallery" -> R.string.gallery
    "dimensions" -> R.string.dimensions
    "birth" -> R.string.birth
    "death" -> R.string.death
    "gender" -> R.string.gender
    "periods" -> R.string.periods
    "series" -> R.string.series
    "themes" -> R.string.themes
    else -> R.string.info
}
