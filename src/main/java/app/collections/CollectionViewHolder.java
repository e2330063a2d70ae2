/*
 * Holds a collection-chooser row and keeps its DetailsHeadingBinding, so onBindViewHolder reaches
 * the image and title views directly.
 */
package app.collections;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.DetailsHeadingBinding;

  public final class CollectionViewHolder extends RecyclerView.ViewHolder {

    public final DetailsHeadingBinding binding;

    public CollectionViewHolder(DetailsHeadingBinding binding) {
      super(binding.root);
      this.binding = binding;
    }
  }
