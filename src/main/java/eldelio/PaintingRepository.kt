package eldelio

import app.billing.suspend.DictionaryRepository

/** The artworks and their dictionaries from the art REST API (ServiceFactory case 8); callers use [dataSource]. */
class PaintingRepository(@JvmField val dataSource: DictionaryRepository)
