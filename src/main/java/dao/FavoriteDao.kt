package dao

/** DAO of the `favorites` table; its users cast it to the implementation, androidx.appcompat.widget.x_2. */
interface FavoriteDao
