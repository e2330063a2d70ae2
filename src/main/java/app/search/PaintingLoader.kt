package app.search

import java.util.Locale

/**
 * Fetches the daily painting from the daily art updater and passes it to
 * [SearchViewModel.updateSearchResults]. Invoked for every emitted locale.
 */
class PaintingLoader(val viewModel: SearchViewModel) : suspend (Locale) -> Unit {
    override suspend fun invoke(locale: Locale) {
        // Both flags are true here, while PaintingReloader passes false for both.
        viewModel.updateSearchResults(
            dailyPainting = viewModel.zensaRiaUpdater.fetchDailyArtwork(
                forceRemote = true,
                isWidgetLoading = true
            )
        )
    }
}
