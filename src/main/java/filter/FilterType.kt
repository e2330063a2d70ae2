package filter

/** Which list the filter screen serves; passed as the Serializable extra EXTRA_FILTER_TYPE and returned with the result. */
enum class FilterType {
    ARTWORK,
    ARTIST
}
