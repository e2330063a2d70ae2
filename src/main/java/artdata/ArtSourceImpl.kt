package artdata

import dao.HistoryDao
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The recent searches, kept in the Room table `recent_search` through its DAO (storage.DaoImpl).
 * The tasks that read and write it (ArtSourceFetchTask, app.local.InsertRecentSearchTask,
 * app.local.RefreshTask) run on [dispatcher].
 */
class ArtSourceImpl(
    val dao: HistoryDao,
    override val dispatcher: CoroutineDispatcher
) : ArtSource
