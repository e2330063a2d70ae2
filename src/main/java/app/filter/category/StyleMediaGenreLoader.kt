/*
 * Does the same for the home screen's categories: the first, second and third group loaders run
 * concurrently in the caller's scope, and their results become lists through listOrEmpty.
 * HomeCategories entries typed genre, media and style receive those lists or are dropped when
 * empty, and the rest pass through before one write to mutableSelectedItem.
 */
package app.filter.category

import app.explore.HomeCategories
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class StyleMediaGenreLoader(private val viewModel: FilterViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Primary groups fill genre, secondary fill media and tertiary fill style; a fresh loader
        // is created per call.
        val genresA7 = scope.async { FirstFilterLoader(viewModel).invoke() }
        val mediasA7 = scope.async { SecondFilterLoader(viewModel).invoke() }
        val stylesA7 = scope.async { ThirdFilterLoader(viewModel).invoke() }

        val genresResult = genresA7.await()
        val mediasResult = mediasA7.await()
        val stylesResult = stylesA7.await()

        val genres = viewModel.listOrEmpty(genresResult)
        val medias = viewModel.listOrEmpty(mediasResult)
        val styles = viewModel.listOrEmpty(stylesResult)

        // Known categories without loaded items are left out; unknown types pass through unchanged.
        val categories = HomeCategories.categories.toMutableList().mapNotNull { category ->
            when (category.type) {
                "genre" -> if (genres.isEmpty()) null else category.copy(items = genres)
                "media" -> if (medias.isEmpty()) null else category.copy(items = medias)
                "style" ->  if (styles.isEmpty()) null else category.copy(items = styles)
                else -> category
            }
        }

        // Observers see nothing until all three loads are awaited.
        viewModel.mutableSelectedItem.value = categories
    }
}
