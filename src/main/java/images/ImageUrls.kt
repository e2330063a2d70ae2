package images

import com.tordenix.mellevo.data.model.Painting

/** The painting's image without a size suffix ("...jpg!Large.jpg" -> "...jpg"): the full-size image. */
val Painting.imageBaseUrl: String get() = image.substringBefore('!')

/** The URL the full-screen viewer loads: the full-size image, else the image as given. */
fun buildImageUrl(baseUrl: String, image: String): String = baseUrl.ifEmpty { image }
