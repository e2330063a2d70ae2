package dao

/** DAO of the `recent_search` table (implemented by storage.DaoImpl). */
interface HistoryDao
