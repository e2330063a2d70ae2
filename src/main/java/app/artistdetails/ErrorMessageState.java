/*
 * Event that carries a string resource id for the error message text.
 */
package app.artistdetails;

public final class ErrorMessageState extends ArtistDetailsState {

  public final int messageRes;

  public ErrorMessageState(int messageRes) {
    this.messageRes = messageRes;
  }

}
