package app.model

/** What the artwork details screen shows beside the painting: description, labelled details and tags. */
data class PaintingDetailsModel(val descriptionText: CharSequence?, val infoTags: List<QueryParam>, val tags: List<String>)
