package app.artistdetails;

import ce.ArtistDetailsData;
import data.result.j_2;

/**
 * Wraps the full details snapshot that the handler passes to the controller.
 */
public final class DataState extends ArtistDetailsState {

  public final ArtistDetailsData data;

  public DataState(ArtistDetailsData data) {
    j_2.P(data, "data");
    this.data = data;
  }

}
