/*
 * Toggles the painting with no artist or year, so the posted metadata carries empty strings.
 */
package app.artwork.details

import com.tordenix.mellevo.data.model.Painting

class ToggleCollectionJob(
    private val viewModel: ArtworkDetailsViewModel,
    private val painting: Painting
) {
    suspend operator fun invoke() {
        viewModel.toggleCollection(painting, null, null)
    }
}
