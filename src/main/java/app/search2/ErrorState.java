/*
 * Failed sections result, carrying the message resource that SearchSectionsLoader gets from
 * FirestoreHelper.toErrorCode.
 */
package app.search2;

public final class ErrorState extends SearchState {
  public final int messageRes;

  public ErrorState(int messageRes) {
    this.messageRes = messageRes;
  }
}
