package app.painting

/** Tags whose artworks the API lists only under the "-0" form of the tag (PaintingListUseCase). */
object PaintingTagCache {
    val seenTags = mutableSetOf<String>()
}
