package app.collections

import entity.CollectionEntity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/** Keeps the chooser's rows up to date: every list of collections goes through CollectionsLoader. */
class CollectionsCollector(private val viewModel: CollectionChooserViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.collectionRepo.observeAll().collectLatest(CollectionsLoader(viewModel, null) as suspend (List<CollectionEntity>) -> Unit)
}
