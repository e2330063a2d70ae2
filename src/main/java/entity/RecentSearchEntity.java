/*
 * Immutable pair of an int id and a search term, with equals, hashCode and toString based on both
 * fields.
 */
package entity;

import kotlin.jvm.internal.Intrinsics;

public final class RecentSearchEntity {

    public final int id;
    /**
     * Not null-checked. A null term is equal only to another null term.
     */
    public final String term;

    public RecentSearchEntity(int id, String term) {
        this.id = id;
        this.term = term;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecentSearchEntity)) {
            return false;
        }
        RecentSearchEntity recentSearchEntity = (RecentSearchEntity) obj;
        return this.id == recentSearchEntity.id && Intrinsics.areEqual(this.term, recentSearchEntity.term);
    }

    public final int hashCode() {
        int idHash = this.id * 31;
        String term = this.term;
        // For example, id 2 with a null term hashes to 62. A non-null term adds its String hash to
        // id times 31.
        return idHash + (term == null ? 0 : term.hashCode());
    }

    public final String toString() {
        return "RecentSearchEntity(id=" + this.id + ", term=" + this.term + ")";
    }
}
