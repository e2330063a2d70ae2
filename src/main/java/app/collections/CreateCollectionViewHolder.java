package app.collections;

import recycler.ItemHolder;

import app.binding.SingleViewBinding;

  /**
   * The create-collection row keeps no binding, because only its root gets a click listener.
   */
  public final class CreateCollectionViewHolder extends ItemHolder {

    public CreateCollectionViewHolder(SingleViewBinding binding) {
      super(binding.root);
    }
  }
