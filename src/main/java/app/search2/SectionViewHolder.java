/*
 * View holder for a section row that keeps its adapter, so binding and recycling can reach the
 * adapter's Glide manager.
 */
package app.search2;

import app.binding.ItemBaseBinding;
import app.boot.BindingViewHolder;

public final class SectionViewHolder extends BindingViewHolder {
  public final SectionsAdapter adapter;

  public SectionViewHolder(SectionsAdapter adapter, ItemBaseBinding binding) {
    super(binding);
    this.adapter = adapter;
  }
}
