package collections

import androidx.lifecycle.viewModelScope
import app.collection.data.UpdateTitleCoroutine
import data.result.onResult
import eldelio.perform
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Renames the collection [id] to [title]; the list follows from Room and the state becomes EditedState. */
fun CollectionListViewModel.renameCollection(id: String, title: String): Job = viewModelScope.launch {
    val repository = collectionRepo.localSource
    repository.dispatcher.perform<Any?>(UpdateTitleCoroutine(repository, id, title, null))
    stateHolder.value = EditedState.instance
}

/** Deletes the collection [id] with its favourites; the state becomes DeletedState, or ErrorState when nothing was deleted. */
fun CollectionListViewModel.deleteCollection(id: String): Job = viewModelScope.launch {
    deleteCollectionUseCase.fetchCount(id).onResult(CollectionStateCallback(this@deleteCollection, 0), CollectionStateCallback(this@deleteCollection, 1))
}
