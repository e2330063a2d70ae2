/*
 * Immutable pair of flags telling whether a snapshot has unsaved local writes and whether it came
 * from cache, with value equality over both.
 */
package data.snapshot;

/**
 * Metadata about a snapshot, describing the state of the snapshot.
 */

public final class SnapshotMetadata {
    public final boolean hasPendingWrites;

    public final boolean isFromCache;

    public SnapshotMetadata(boolean hasPendingWrites, boolean isFromCache) {
        this.hasPendingWrites = hasPendingWrites;
        this.isFromCache = isFromCache;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SnapshotMetadata)) return false;

        SnapshotMetadata that = (SnapshotMetadata) o;

        return hasPendingWrites == that.hasPendingWrites && isFromCache == that.isFromCache;
    }

    @Override
    public int hashCode() {
        // Yields 0, 1, 31 or 32: pending writes only gives 31, cache only gives 1 and both give
        // 32, so every combination hashes differently.
        int result = (hasPendingWrites ? 1 : 0);
        result = 31 * result + (isFromCache ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SnapshotMetadata{"
                + "hasPendingWrites="
                + hasPendingWrites
                + ", isFromCache="
                + isFromCache
                + '}';
    }
}
