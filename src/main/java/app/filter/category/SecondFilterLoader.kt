/*
 * Fetches secondary groups from the painting data source, passing false.
 */
package app.filter.category

import data.result.Result

class SecondFilterLoader(private val viewModel: FilterViewModel) {
    suspend operator fun invoke(): Result<*> = viewModel.paintingRepository.dataSource.getSecondaryGroups(false)
}
