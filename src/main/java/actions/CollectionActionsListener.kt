package actions

/** What the collection actions sheet reports back: rename or delete the collection [id]. */
interface CollectionActionsListener {
    fun onEditClick(id: Long)
    fun onDeleteClick(id: Long)
}
