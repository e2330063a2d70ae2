package app.search2;

import com.airbnb.epoxy.y_2;

public abstract class SectionDiff {

  /**
   * One callback instance shared by every SectionsAdapter.
   */
  public static final y_2 DIFF_CALLBACK = new y_2(6);
}
