package display

import com.tordenix.mellevo.data.model.Painting
import format.PaintingFormat

/** The painting's title as shown on cards. */
fun Painting.title(): String? = PaintingFormat.caption(this)

/** The painting's artist name as shown on cards. */
fun Painting.artistName(): String? = PaintingFormat.artistName(this)
