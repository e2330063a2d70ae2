/*
 * Scroll listener built on a layout manager that also carries an item and its index; it adds only
 * these two fields.
 */
package ui.artist;

import carousel.EndlessScrollListener;

import androidx.recyclerview.widget.RecyclerView;

public final class IndexedItem extends EndlessScrollListener{
  public final int index;

  public final Object item;

  public IndexedItem(RecyclerView.LayoutManager layout, Object item, int index) {
    super(layout);
    this.index = index;
    this.item = item;
  }

}
