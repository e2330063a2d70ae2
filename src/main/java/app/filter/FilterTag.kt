package app.filter

/** One labelled line of an artist's details ("birth", "periods", ...: the label names a string resource). */
data class FilterTag(val label: String, val value: String)
