package domain.collection

import com.tordenix.mellevo.data.model.Painting

/** The artwork to add or remove, and the collection to add it to. */
data class ToggleCollectionParams(val painting: Painting, val collectionId: String?)
