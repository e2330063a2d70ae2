package dao

/** DAO of the `favorites` table; its users cast it to the implementation, dao.FavoriteDaoImpl. */
interface FavoriteDao
