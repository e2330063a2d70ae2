package app.search

import app.result.dataOrNull
import kotlinx.coroutines.CoroutineScope

class ListUpdater(val viewModel: SearchViewModel) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val art = viewModel.paintingRepo.getPaintings().dataOrNull()
    // A failed or missing result leaves the current list unchanged.
    if (art != null) {
      viewModel.updateSearchResults(newArt = art)
    }
  }
}
