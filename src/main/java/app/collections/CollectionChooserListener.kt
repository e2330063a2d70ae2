package app.collections

/** The chooser's create row was tapped (a collection row goes to ui.clicks.ClickHandler kind 4). */
interface CollectionChooserListener {
    fun onCreateCollectionClick()
}
