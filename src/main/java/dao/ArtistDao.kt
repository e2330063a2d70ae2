package dao

import db.CollectionDao

/** The collection DAO as MellevoDatabase hands it out (implemented by ads.client.StringListConverter). */
interface ArtistDao : CollectionDao
