package ui.artist;

import com.airbnb.epoxy.y_2;

public abstract class ArtistLayoutConfig {
  /**
   * This is a single instance shared by all artist adapters.
   */
  public static final y_2 EPOXY_SPEC = new y_2(1);
}
