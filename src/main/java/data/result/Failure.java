/*
 * Carries the failure case of Result as an exception plus a message, both built from a bitmask of
 * defaults; equality, hash and text form derive from those two fields alone.
 */
package data.result;

import kotlin.jvm.internal.Intrinsics;

/**
 * A failed result.
 *
 * exception: the signalled exception.
 * message: the signalled message.
 */

public final class Failure<T> extends Result<T> {
  public final Exception exception;
  public final String message;

  /**
   * Bit 1 of {@code defaults} substitutes a generic exception; bit 2 takes the message from the
   * exception.
   */
  public Failure(Exception exception, int defaults) {
    // Bit 1 discards the passed exception, so defaults 3 gives an Unknown Error exception whose
    // localized message then becomes the message.
    if ((defaults & 1) != 0) {
      exception = new Exception("Unknown Error");
    }

    String message = null;
    if ((defaults & 2) != 0) {
      if (exception != null) {
        message = exception.getLocalizedMessage();
      }

      // With bit 2 set but a null exception, or an exception without a message, the message falls
      // back to empty.
      if (message == null) {
        message = "";
      }
    }

    // Bit 2 must be set: otherwise message is still null here and this check throws.
    Intrinsics.checkNotNullParameter(message, "message");
    this.exception = exception;
    this.message = message;
  }

  public String toString() {
    return "Failure(exception=" + this.exception + ", message=" + this.message + ")";
  }

  public int hashCode() {
    Exception exception = this.exception;
    int result = (exception != null ? exception.hashCode() : 0) * 31;
    String message = this.message;
    return result + (message != null ? message.hashCode() : 0);
  }

  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof Failure) {
        Failure that = (Failure)other;
        if (Intrinsics.areEqual(this.exception, that.exception) && Intrinsics.areEqual(this.message, that.message)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }
}
