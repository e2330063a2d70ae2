package app.model

/** One labelled detail of an artwork ("year", "style", ...: the key names a string resource). */
data class QueryParam(val key: String, val value: String)
