/*
 * Checks the painting's favourite state and posts it in MetadataContent, with empty artist and
 * year.
 */
package app.artwork.details

class CheckFavoriteJob(
    private val viewModel: ArtworkDetailsViewModel,
    private val paintingId: String
) {
    suspend operator fun invoke() {
        val isFavorite = viewModel.isFavoriteUseCase.check(paintingId)
        viewModel._uiState.postValue(MetadataContent("", "", isFavorite, false))
    }
}
