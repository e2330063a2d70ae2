package extensions

import android.widget.ImageView
import app.common.GlideRequests
import com.tordenix.mellevo.data.model.Painting
import ui.errors.ImageQuality

val Painting.artworkName: String get() = _title

val Painting.artistName: String get() = _artistName

@JvmName("artworkNameOf")
fun Painting.getArtworkName() = artworkName

@JvmName("artistNameOf")
fun Painting.getArtistName() = artistName

/** A painting more than twice as tall as wide fills a tall view: it is decoded at LOW quality to keep its bitmap small. */
fun Painting.getAspect(): ImageQuality = if (height > 2 * width) ImageQuality.LOW else ImageQuality.NORMAL

fun ImageView.loadArtwork(glide: GlideRequests?, url: String, quality: ImageQuality, animate: Boolean, fallbackQuality: ImageQuality?) =
    CursorUtil.loadImage(this, glide, url, quality, animate, fallbackQuality, false)

/** Groups the items two by two; an odd last item is paired with null. */
fun <T> List<T>.toPairs(): List<Pair<T, T?>> = chunked(2) { it[0] to it.getOrNull(1) }
