package model

import com.tordenix.mellevo.data.model.Painting
import com.tordenix.mellevo.data.model.PopularStyle

/**
 * What the search screen shows before a search: the recent search terms, the artwork of the day,
 * the popular styles, and whether to offer the daily-artwork widget.
 */
data class SearchContent(
    @JvmField val recentSearches: List<String>,
    @JvmField val painting: Painting?,
    @JvmField val items: List<PopularStyle>,
    @JvmField val showAddWidget: Boolean
) {
    val dailyArtwork: Painting? get() = painting
    val popularStyles: List<PopularStyle> get() = items

    companion object {
        /** copy() for Java: each set bit of [flags] (1, 2, 4, 8) keeps the current value of that argument. */
        @JvmStatic
        fun copy(content: SearchContent, recentSearches: List<String>?, painting: Painting?, items: List<PopularStyle>?, showAddWidget: Boolean, flags: Int) =
            SearchContent(
                if (flags and 1 != 0) content.recentSearches else recentSearches!!,
                if (flags and 2 != 0) content.painting else painting,
                if (flags and 4 != 0) content.items else items!!,
                if (flags and 8 != 0) content.showAddWidget else showAddWidget
            )
    }
}
