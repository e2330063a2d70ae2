/*
 * Room database type whose abstract accessors hand out the artwork, favorite, history and artist
 * DAOs that callers query.
 */
package com.tordenix.mellevo.data.local

import androidx.room.RoomDatabase
import dao.ArtistDao
import dao.ArtworkDao
import dao.FavoriteDao
import dao.HistoryDao

abstract class MellevoDatabase : RoomDatabase() {

    abstract fun artworkDao(): ArtworkDao

    abstract fun favoriteDao(): FavoriteDao

    abstract fun historyDao(): HistoryDao

    abstract fun artistDao(): ArtistDao
}
