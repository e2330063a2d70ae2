/*
 * Builds the explore filter's category list by starting seven loads concurrently in the caller's
 * scope and reducing each result to a list through the view model. It then fills the
 * ExploreCategories template with those lists and writes the result to mutableSelectedItem, so
 * observers see it only after every load has finished.
 */
package app.filter.category

import app.explore.ExploreCategories
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class AllCategoriesLoader(private val viewModel: FilterViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Every async block starts before any await, so the loads overlap. They run as children of
        // the passed scope, so their cancellation and failure follow that scope.
        val artMovementsA7 = scope.async { loadArtMovements(viewModel) }
        val artSchoolsA7 = scope.async { loadArtSchools(viewModel) }
        val fieldsA7 = scope.async { loadFields(viewModel) }
        val nationsA7 = scope.async { loadNations(viewModel) }
        val centuriesA7 = scope.async { loadCenturies(viewModel) }
        val artInstitutionsA7 = scope.async { loadArtInstitutions(viewModel) }
        val genresA7 = scope.async { loadGenres(viewModel) }

        // Awaiting in a fixed order does not serialize the work, since all seven loads are already
        // running; the total wait is roughly that of the slowest one.
        val artMovementsResult = artMovementsA7.await()
        val artSchoolsResult = artSchoolsA7.await()
        val fieldsResult = fieldsA7.await()
        val nationsResult = nationsA7.await()
        val centuriesResult = centuriesA7.await()
        val artInstitutionsResult = artInstitutionsA7.await()
        val genresResult = genresA7.await()

        // An empty list from listOrEmpty drops the matching category below.
        val artMovements = viewModel.listOrEmpty(artMovementsResult)
        val artSchools = viewModel.listOrEmpty(artSchoolsResult)
        val fields = viewModel.listOrEmpty(fieldsResult)
        val nations = viewModel.listOrEmpty(nationsResult)
        val centuries = viewModel.listOrEmpty(centuriesResult)
        val artInstitutions = viewModel.listOrEmpty(artInstitutionsResult)
        val genres = viewModel.listOrEmpty(genresResult)

        // Known categories without loaded items are left out; unknown types pass through unchanged.
        val categories = ExploreCategories.categories.toMutableList().mapNotNull { category ->
            when (category.type) {
                "art_movement" -> if (artMovements.isNotEmpty()) category.copy(items = artMovements) else null
                "art_school" -> if (artSchools.isNotEmpty()) category.copy(items = artSchools) else null
                "field" -> if (fields.isNotEmpty()) category.copy(items = fields) else null
                "nation" -> if (nations.isNotEmpty()) category.copy(items = nations) else null
                "century" -> if (centuries.isNotEmpty()) category.copy(items = centuries) else null
                "art_institution" -> if (artInstitutions.isNotEmpty()) category.copy(items = artInstitutions) else null
                "genre" -> if (genres.isNotEmpty()) category.copy(items = genres) else null
                else -> category
            }
        }

        // This is a single write after all loads, and it keeps the template's category order.
        viewModel.mutableSelectedItem.value = categories
    }
}
