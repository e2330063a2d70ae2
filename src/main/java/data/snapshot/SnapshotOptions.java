/*
 * Holds snapshot listening options: whether metadata-only changes are included, plus a field mask
 * that the sole constructor always leaves null.
 */
package data.snapshot;

import mutation.FieldMask;

public final class SnapshotOptions {
    public final FieldMask source;
    public final boolean includeMetadataChanges;

    public SnapshotOptions(boolean includeMetadataChanges) {
      this.includeMetadataChanges = includeMetadataChanges;
      source = null;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      // The getClass comparison rejects subclasses, which for this final class matches instanceof
      // apart from null handling.
      if (o == null || getClass() != o.getClass()) return false;

      SnapshotOptions that = (SnapshotOptions) o;

      if (includeMetadataChanges != that.includeMetadataChanges) return false;
      return source != null ? source.equals(that.source) : that.source == null;
    }

    public static final SnapshotOptions EMPTY = new SnapshotOptions(false);

    @Override
    public int hashCode() {
      // With source null the hash is 31 when metadata changes are included and 0 otherwise, so
      // EMPTY hashes to 0.
      int result = (includeMetadataChanges ? 1 : 0);
      result = 31 * result + (source != null ? source.hashCode() : 0);
      return result;
    }
  }
