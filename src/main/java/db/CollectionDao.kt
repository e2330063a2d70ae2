package db

/** DAO of the `collection` table; its users cast it to the implementation, ads.client.StringListConverter. */
interface CollectionDao
