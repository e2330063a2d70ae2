/*
 * Immutable value holder for a collection: id, title, an optional image list, an item count, and
 * created and updated timestamps held as strings. equals, hashCode and toString each cover all six
 * fields.
 */
package entity;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;


public final class CollectionEntity {
    public final long count;
    public final String createdAt;
    public final long id;
    /**
     * The only reference field not null-checked in the constructor. equals and hashCode treat null
     * as a value.
     */
    public final List images;
    public final String title;
    public final String updatedAt;

    public CollectionEntity(long id, String title, List images, long count, String createdAt, String updatedAt) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        Intrinsics.checkNotNullParameter(updatedAt, "updatedAt");
        this.id = id;
        this.title = title;
        this.images = images;
        this.count = count;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CollectionEntity)) {
            return false;
        }
        CollectionEntity collectionEntity = (CollectionEntity) obj;
        return this.id == collectionEntity.id && Intrinsics.areEqual(this.title, collectionEntity.title) && Intrinsics.areEqual(this.images, collectionEntity.images) && this.count == collectionEntity.count && Intrinsics.areEqual(this.createdAt, collectionEntity.createdAt) && Intrinsics.areEqual(this.updatedAt, collectionEntity.updatedAt);
    }

    public final int hashCode() {
        long id = this.id;
        // The long id is folded to an int by XOR of its two 32-bit halves, so id 1 gives 1 and id
        // 0x100000001 gives 0. The title then joins through LoaderUtils.mixHash.
        int titleHash = LoaderUtils.mixHash(this.title, ((int) (id ^ (id >>> 32))) * 31, 31);
        List list = this.images;
        // Null images contribute 0, which matches equals treating two null lists as equal.
        int imagesHash = list == null ? 0 : list.hashCode();
        long count = this.count;
        // Fields are folded in declaration order with multiplier 31, so equal entities always hash
        // alike. count uses the same 32-bit XOR fold as id.
        return this.updatedAt.hashCode() + LoaderUtils.mixHash(this.createdAt, (((titleHash + imagesHash) * 31) + ((int) (count ^ (count >>> 32)))) * 31, 31);
    }

    public final String toString() {
        return "CollectionEntity(id=" + this.id + ", title=" + this.title + ", images=" + this.images + ", count=" + this.count + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ")";
    }
}
