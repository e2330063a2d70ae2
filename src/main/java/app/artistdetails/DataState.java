/*
 * Event that carries a full ArtistDetailsData snapshot. A null snapshot is rejected at
 * construction.
 */
package app.artistdetails;

import state.ArtistDetailsData;
import kotlin.jvm.internal.Intrinsics;

public final class DataState extends ArtistDetailsState {

  public final ArtistDetailsData data;

  public DataState(ArtistDetailsData data) {
    Intrinsics.checkNotNullParameter(data, "data");
    this.data = data;
  }

}
