/*
 * Shows a list of dictionary entries as rows with a check-box icon, one of which may be marked.
 * selectedCategory is set from outside and compared with each item by equals while binding.
 * Setting it alone redraws nothing, so refresh must follow. Each bound row gets a new ClickHandler
 * that carries this adapter and the row's item.
 */
package app.filter.subcategory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.IconTextBinding;
import app.boot.BindingViewHolder;
import app.dictionary.Dictionary;

import com.tordenix.mellevo.R;

import java.util.ArrayList;
import java.util.List;

import nestedfilter.NestedCategoryListener;

import ui.clicks.ClickHandler;

/**
 * The items of one category on the nested filter screen, each with a check box that is checked for
 * the chosen item. A row click goes to ClickHandler kind 6.
 */
public final class NestedCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  public final List<Dictionary> items;

  public Dictionary selectedCategory;

  public NestedCategoryListener listener;

  /**
   * The list is stored as passed, not copied, so later changes to it show only after a refresh.
   */
  public NestedCategoryAdapter(ArrayList<Dictionary> items) {
    this.items = items;
  }

  public Dictionary getSelectedItem() {
    return selectedCategory;
  }

  public void setSelectedItem(Dictionary item) {
    selectedCategory = item;
  }

  public void refresh() {
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    IconTextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_category, parent, false);
    return new BindingViewHolder(binding) {};
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    Dictionary item = items.get(position);
    IconTextBinding binding = (IconTextBinding) ((BindingViewHolder) holder).binding;
    binding.titleText.setText(item.title);
    // The subtitle and right icon are hidden on every bind, so a recycled row never keeps them
    // visible.
    binding.subtitleText.setVisibility(View.GONE);
    binding.rightIcon.setVisibility(View.GONE);
    binding.leftIcon.setImageResource(R.drawable.selector_category_checkbox);
    // When no item is chosen, the null selection matches no item, so no box is checked.
    binding.leftIcon.setSelected(item.equals(selectedCategory));
    holder.itemView.setOnClickListener(new ClickHandler(6, this, item));
  }
}
