package artdata

import kotlinx.coroutines.CoroutineDispatcher

/** The local side of the search repository (eldelio.ArtIdReader): the recent searches. */
interface ArtSource {
    val dispatcher: CoroutineDispatcher
}
