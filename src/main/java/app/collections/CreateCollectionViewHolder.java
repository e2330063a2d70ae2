/*
 * Wraps the create-collection row's root view. The binding isn't kept, because binding this row
 * only sets a click listener.
 */
package app.collections;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.SingleViewBinding;

  public final class CreateCollectionViewHolder extends RecyclerView.ViewHolder {

    public CreateCollectionViewHolder(SingleViewBinding binding) {
      super(binding.root);
    }
  }
