package app.artwork.details

import data.result.fold
import kotlinx.coroutines.CoroutineScope

/** Coroutine body: loads [id] through the view model's repository and routes the outcome back to the view model. */
internal fun artworkLoadTask(viewModel: ArtworkDetailsViewModel, id: String): suspend CoroutineScope.() -> Unit = {
   val result = viewModel.repository.load(id)
   result.fold(viewModel::onLoaded, viewModel::onLoadFailed)
}
