package zensaria

import com.tordenix.mellevo.data.model.Painting

/** The daily painting; shouldCache is true when it came from Firestore (new to the widget), false from Room. */
data class ZensaRiaResult(val painting: Painting, val shouldCache: Boolean)
