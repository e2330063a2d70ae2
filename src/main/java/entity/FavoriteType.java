/*
 * Lists the two values stored in FavoriteEntity.type: ARTWORK and ARTIST.
 */
package entity;

public enum FavoriteType {
    ARTWORK,
    ARTIST
}
