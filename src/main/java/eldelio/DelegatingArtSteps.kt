/*
 * Implements the store by forwarding each operation, with its force flag unchanged, to a
 * dictionary repository. runSteps calls all seven operations in one fixed order.
 */
package eldelio

import artist.dictionary.ArtistDictionaryRepository
import artist.dictionary.Store

class DelegatingArtSteps(
    delegate: ArtistDictionaryRepository
) : Store {
    val delegate: Store = delegate

    override suspend fun load(force: Boolean) {
        delegate.load(force)
    }

    override suspend fun refresh(force: Boolean) {
        delegate.refresh(force)
    }

    override suspend fun sync(force: Boolean) {
        delegate.sync(force)
    }

    override suspend fun insert(force: Boolean) {
        delegate.insert(force)
    }

    override suspend fun update(force: Boolean) {
        delegate.update(force)
    }

    override suspend fun delete(force: Boolean) {
        delegate.delete(force)
    }

    override suspend fun fetch(force: Boolean) {
        delegate.fetch(force)
    }

    /**
     * Each step finishes before the next one starts, so the order insert, fetch, refresh, sync,
     * delete, update, load is kept. An exception stops the steps that follow.
     */
    suspend fun runSteps(force: Boolean) {
        insert(force)
        fetch(force)
        refresh(force)
        sync(force)
        delete(force)
        update(force)
        load(force)
    }
}
