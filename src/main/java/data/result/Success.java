/*
 * Wraps one value as the success case of Result; equality and hash depend only on that value,
 * which may be null and then hashes to zero.
 */
package data.result;

import kotlin.jvm.internal.Intrinsics;

/**
 * A succeeded result with value.
 */
public final class Success<T> extends Result<T> {
  public final T value;

  public Success(T value) {
    this.value = value;
  }

  public String toString() {
    return "Success(data=" + this.value + ")";
  }

  public int hashCode() {
    Object value = this.value;
    return value != null ? value.hashCode() : 0;
  }

  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof Success) {
        Success that = (Success)other;
        // Intrinsics.areEqual treats two null values as equal.
        if (Intrinsics.areEqual(this.value, that.value)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }
}
