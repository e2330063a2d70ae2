/*
 * Holds one row's IconTextBinding together with the CategoryAdapter whose selectedCategory
 * onBindViewHolder reads.
 */
package app.filter.category;

import app.binding.IconTextBinding;

import app.boot.BindingViewHolder;

public final class CategoryViewHolder extends BindingViewHolder {

  public final CategoryAdapter adapter;

  public CategoryViewHolder(CategoryAdapter categoryAdapter, IconTextBinding binding) {
    super(binding);
    adapter = categoryAdapter;
  }
}
