/*
 * Holds the shared ItemDiffCallback that SectionsAdapter passes to ListAdapter for list diffing.
 */
package app.search2;

import com.airbnb.epoxy.ItemDiffCallback;

public abstract class SectionDiff {

  public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(6);
}
