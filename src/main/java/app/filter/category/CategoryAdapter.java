/*
 * Shows a list of categories as rows, each with a title, an icon and an indicator marking whether
 * its type matches selectedCategory. CategoriesObserver refills the list in place and swaps
 * selectedCategory, then asks for a full rebind. Rows for categories with sub items show a chevron
 * and, when selected, the chosen item's title. Other rows show a checkbox. Each row's click goes
 * to a ClickHandler that holds this adapter and that row's category.
 */
package app.filter.category;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.IconTextBinding;
import app.dictionary.Dictionary;
import app.explore.HomeCategories;


import com.tordenix.mellevo.R;
import com.tordenix.mellevo.model.Category;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.text.StringsKt;

import ui.clicks.ClickHandler;

public final class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  public final List<Category> categories;
  /**
   * Compared by type, not by identity, in onBindViewHolder. It starts as
   * HomeCategories.defaultCategory and must not be null, because its getType is called for every
   * row.
   */
  public Category selectedCategory;

  public CategoryListener listener = null;

  @Override
  public final int getItemCount() {
    return categories.size();
  }

  /**
   * The list passed in is kept, not copied, so later edits to it, such as those from
   * CategoriesObserver, change what the adapter shows.
   */
  public CategoryAdapter(ArrayList<Category> arrayList) {
    categories = arrayList;
    selectedCategory = HomeCategories.defaultCategory;
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    CategoryViewHolder holder = (CategoryViewHolder) viewHolder;
    Category category = (Category) categories.get(position);
    Intrinsics.checkNotNullParameter(category, "category");
    IconTextBinding binding = (IconTextBinding) holder.binding;
    AppCompatTextView titleView = binding.titleText;
    titleView.setText(titleView.getContext().getString(category.getTitleRes()));
    AppCompatImageView iconView = binding.rightIcon;
    iconView.setImageResource(category.getIconRes());
    // onCreateViewHolder always passes this adapter to the holder, so this is the same adapter and
    // its current selection.
    CategoryAdapter adapter = holder.adapter;
    // categories with sub items show a chevron and the chosen sub item, others a checkbox
    if (!((Collection) category.getItems()).isEmpty()) {
      AppCompatImageView indicatorView = binding.leftIcon;
      indicatorView.setSelected(Intrinsics.areEqual(category.getType(), adapter.selectedCategory.getType()));
      AppCompatTextView subCategoryView = binding.subtitleText;
      // Example: when this row is selected and its chosen item is titled "oil", the subtitle reads
      // "Oil". A null item or title gives setText(null), which leaves the subtitle empty but
      // visible.
      if (Intrinsics.areEqual(category.getType(), adapter.selectedCategory.getType())) {
        Intrinsics.checkNotNullExpressionValue(subCategoryView, "binding.textSubCategory");
        subCategoryView.setVisibility(View.VISIBLE);
        Dictionary selectedItem = adapter.selectedCategory.getSelectedItem();
        String subCategoryTitle = null;
        if (selectedItem != null) {
          String title = selectedItem.title;
          if (title != null) {
            subCategoryTitle = StringsKt.capitalize(title);
          }
        }
        subCategoryView.setText(subCategoryTitle);
      } else {
        Intrinsics.checkNotNullExpressionValue(subCategoryView, "binding.textSubCategory");
        subCategoryView.setVisibility(View.GONE);
      }
      indicatorView.setImageResource(R.drawable.ic_baseline_chevron_right_24);
    } else {
      AppCompatTextView subCategoryView = binding.subtitleText;
      Intrinsics.checkNotNullExpressionValue(subCategoryView, "binding.textSubCategory");
      subCategoryView.setVisibility(View.GONE);
      AppCompatImageView indicatorView = binding.leftIcon;
      // The selected state drives the checkbox look of selector_category_checkbox set just below.
      indicatorView.setSelected(Intrinsics.areEqual(category.getType(), adapter.selectedCategory.getType()));
      indicatorView.setImageResource(R.drawable.selector_category_checkbox);
    }
    // A new handler is set on every bind, so a recycled row clicks through to the category it now
    // shows.
    holder.itemView.setOnClickListener(new ClickHandler(5, this, category));
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
    Intrinsics.checkNotNullParameter(recyclerView, "parent");
    // The view is not attached to the parent here; RecyclerView attaches it itself.
    IconTextBinding binding = (IconTextBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(recyclerView.getContext()), R.layout.item_category, recyclerView, false);
    Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n        LayoutI…nt,\n        false\n      )");
    return new CategoryViewHolder(this, binding);
  }
}
