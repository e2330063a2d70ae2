/*
 * Fetches primary groups from the painting data source, passing false.
 */
package app.filter.category

import data.result.Result

class FirstFilterLoader(private val viewModel: FilterViewModel) {
    suspend operator fun invoke(): Result<*> = viewModel.paintingRepository.dataSource.getPrimaryGroups(false)
}
