/*
 * Immutable favorite record holding an id, collection id, title, image, FavoriteType, a creation
 * time as a long, and a Painting and an Artist, either of which may be null. equals and hashCode
 * cover all eight fields. The extra constructor that takes a mask can force the painting or artist
 * to null before delegating.
 */
package entity;

import com.tordenix.mellevo.data.model.Artist;
import com.tordenix.mellevo.data.model.Painting;

import kotlin.jvm.internal.Intrinsics;


public final class FavoriteEntity {
    public final Artist artist;
    public final Painting artwork;
    public final String collectionId;
    /**
     * A long, unlike the string timestamps in CollectionEntity. It is hashed by XOR of its two
     * halves.
     */
    public final long createdAt;
    public final String id;
    public final String image;
    public final String title;
    public final FavoriteType type;

    /**
     * Only id, collectionId, title, image and type are null-checked. painting and artist may be
     * null.
     */
    public FavoriteEntity(String id, String collectionId, String title, String image, FavoriteType favoriteType, Painting painting, Artist artist, long createdAt) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(collectionId, "collectionId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(favoriteType, "type");
        this.id = id;
        this.collectionId = collectionId;
        this.title = title;
        this.image = image;
        this.type = favoriteType;
        this.artwork = painting;
        this.artist = artist;
        this.createdAt = createdAt;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavoriteEntity)) {
            return false;
        }
        FavoriteEntity favoriteEntity = (FavoriteEntity) obj;
        return Intrinsics.areEqual(this.id, favoriteEntity.id) && Intrinsics.areEqual(this.collectionId, favoriteEntity.collectionId) && Intrinsics.areEqual(this.title, favoriteEntity.title) && Intrinsics.areEqual(this.image, favoriteEntity.image) && this.type == favoriteEntity.type && Intrinsics.areEqual(this.artwork, favoriteEntity.artwork) && Intrinsics.areEqual(this.artist, favoriteEntity.artist) && this.createdAt == favoriteEntity.createdAt;
    }

    public final int hashCode() {
        // Folds id, collectionId, title, image and type in that order, multiplying by 31 at each
        // step.
        int typeHash = (this.type.hashCode() + LoaderUtils.mixHash(this.image, LoaderUtils.mixHash(this.title, LoaderUtils.mixHash(this.collectionId, this.id.hashCode() * 31, 31), 31), 31)) * 31;
        Painting painting = this.artwork;
        // A null artwork or artist contributes 0, which is consistent with equals.
        int artworkHash = (typeHash + (painting == null ? 0 : painting.hashCode())) * 31;
        Artist artist = this.artist;
        int artistHash = (artworkHash + (artist != null ? artist.hashCode() : 0)) * 31;
        long createdAt = this.createdAt;
        // createdAt is folded last. For example, 5 gives 5 because its high half is 0.
        return artistHash + ((int) (createdAt ^ (createdAt >>> 32)));
    }

    public final String toString() {
        return "FavoriteEntity(id=" + this.id + ", collectionId=" + this.collectionId + ", title=" + this.title + ", image=" + this.image + ", type=" + this.type + ", artwork=" + this.artwork + ", artist=" + this.artist + ", createdAt=" + this.createdAt + ")";
    }

    // Mask bits 0x20 and 0x40 leave artwork and artist unset.
    public FavoriteEntity(String id, String collectionId, String title, String image, FavoriteType favoriteType, Painting painting, Artist artist, long createdAt, int mask) {
        // Mask 96 sets both bits and nulls both fields, mask 32 nulls only the painting, and mask
        // 0 passes both through. Other bits have no effect.
        this(id, collectionId, title, image, favoriteType, (mask & 32) != 0 ? null : painting, (mask & 64) != 0 ? null : artist, createdAt);
    }
}
