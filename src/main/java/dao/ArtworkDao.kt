package dao

/** The daily art DAO as MellevoDatabase hands it out (implemented by persistence.DailyArtDaoImpl). */
interface ArtworkDao : DailyArtDao
