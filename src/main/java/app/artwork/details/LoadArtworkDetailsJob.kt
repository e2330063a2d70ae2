/*
 * Runs IncrementSeenCounter on the IO dispatcher, then fetches the painting's details by id and
 * year and writes the outcome into the view model's state. The counter step finishes before the
 * fetch starts, because withContext suspends until its block completes. On success it launches
 * LoadRelatedArtworksJob with the painting URL in viewModelScope, so the related list arrives
 * later as a separate state update and this job does not wait for it.
 */
package app.artwork.details

import common.handleResult
import app.painting.PaintingDetailsUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.viewModelScope

class LoadArtworkDetailsJob(
    private val viewModel: ArtworkDetailsViewModel,
    private val paintingId: String,
    private val paintingYear: String,
    private val paintingUrl: String
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            (IncrementSeenCounter(viewModel, null) as suspend CoroutineScope.() -> Unit)(this)
        }
        val result = viewModel.getArtworkDetailsByIdUseCase.fetchDetails(
            PaintingDetailsUseCase.Request(paintingId, paintingYear)
        )
        // Both outcomes clear loading, and a success clears an earlier error; a failure keeps any
        // earlier content because unnamed fields default to current values.
        result.handleResult(
            onSuccess = { content ->
                viewModel.updateUiState(
                    isLoading = false,
                    error = null,
                    artworkContent = content
                )
                viewModel.viewModelScope.launch { LoadRelatedArtworksJob(viewModel, paintingUrl)() }
            },
            onFailure = { error ->
                viewModel.updateUiState(
                    isLoading = false,
                    error = error
                )
            }
        )
    }
}
