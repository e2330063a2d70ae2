package dao

/** DAO of the `daily_art` table; its users cast it to the implementation, persistence.DailyArtDaoImpl. */
interface DailyArtDao
