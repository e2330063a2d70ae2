/*
 * Checks the favourite flag for one id and posts it as a status event with empty name and url.
 */
package app.artistdetails

class CheckIsFavorite(
    private val viewModel: ArtistViewModel,
    private val label: String
) {
    suspend fun run() {
        viewModel.isFavoriteUseCase.check(label)
            .also { isFavorite ->
                viewModel.mutableEvents.postValue(FavoriteStatusState("","",isFavorite, false))
            }
    }
}
