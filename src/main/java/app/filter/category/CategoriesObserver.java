/*
 * One Function1 serves two observers of a CategoryFragment, picked by kind. Kind 0 refills the
 * fragment's CategoryAdapter with a new category list. Any other kind swaps the adapter's selected
 * category. Both ask the adapter for a full rebind and return Unit.
 */
package app.filter.category;

import com.tordenix.mellevo.model.Category;
import com.tordenix.mellevo.ui.filter.category.CategoryFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CategoriesObserver extends Lambda implements Function1 {
    public final int kind;
    public final CategoryFragment fragment;

    public CategoriesObserver(CategoryFragment categoryFragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = categoryFragment;
    }

  // kind 0 receives the category list, any other kind the selected category
  @Override
  public final Object invoke(Object value) {
    Object unit = Unit.INSTANCE;
    switch (this.kind) {
      case 0: {
        List list = (List) value;
        Intrinsics.checkNotNullParameter(list, "categories");
        CategoryAdapter categoryAdapter = this.fragment.adapter;
        // Before the fragment has an adapter, the new value is dropped, not kept; only a later
        // delivery will show it.
        if (categoryAdapter != null) {
          List items = categoryAdapter.categories;
          // The adapter's own list is refilled in place so the adapter keeps the same list
          // reference before notifyDataSetChanged() is called.
          items.clear();
          items.addAll((Collection) list);
          categoryAdapter.notifyDataSetChanged();
        }
        return unit;
      }
      default: {
        Category category = (Category) value;
        Intrinsics.checkNotNullParameter(category, "category");
        CategoryAdapter categoryAdapter = this.fragment.adapter;
        if (categoryAdapter != null) {
          // Only the reference changes. Every row is rebound because each row compares its own
          // type with this selection.
          categoryAdapter.selectedCategory = category;
          categoryAdapter.notifyDataSetChanged();
        }
        return unit;
      }
    }
  }
}
