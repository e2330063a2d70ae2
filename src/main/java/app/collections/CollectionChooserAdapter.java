/*
 * Drives a RecyclerView list for choosing a collection, with two row kinds: one "create
 * collection" row and ordinary collection rows. submitList replaces the backing items and triggers
 * a full rebind. getItemViewType picks the row kind by checking whether an item's id equals
 * "create_collection". onCreateViewHolder inflates the matching layout and holder, and
 * onBindViewHolder fills that holder and attaches a fresh click listener. The view-type fields,
 * the switch cases and the holder types must agree, because any code other than 1 or 2 reaches the
 * default branch and throws.
 */
package app.collections;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.tordenix.mellevo.R;

import model.CollectionItem;

import extensions.CursorUtil;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import app.binding.DetailsHeadingBinding;
import app.binding.SingleViewBinding;

import actions.ClickAction;

import ui.clicks.ClickHandler;

import ui.errors.ImageQuality;

import androidx.viewbinding.ViewBindings;

public final class CollectionChooserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  public CollectionChooserListener listener;
  /**
   * Raw list whose entries are CollectionItem. getItemViewType and onBindViewHolder cast entries
   * by position, so any other element type fails there with ClassCastException.
   */
  public final ArrayList items;
  /**
   * View-type codes returned by getItemViewType. onCreateViewHolder matches the literals 1 and 2
   * rather than these fields, so changing one without the other sends rows to the throwing default
   * branch.
   */
  public final int createViewType;
  public final int itemViewType;

  public CollectionChooserAdapter() {
    super();
    this.items = new ArrayList();
    this.createViewType = 1;
    this.itemViewType = 2;
  }

  /** Shows [list] instead of the current rows. */
  public void submitList(List<CollectionItem> list) {
    // The elements are copied into items, so later changes to the caller's list don't show until
    // the next submitList. notifyDataSetChanged rebinds every row without diffing.
    items.clear();
    items.addAll(list);
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return this.items.size();
  }

  /**
   * Any item whose id equals "create_collection" gets the create row. Every other id gets the
   * collection row, including null, since Intrinsics.areEqual accepts null.
   */
  @Override
  public int getItemViewType(int position) {
    var item = (CollectionItem) items.get(position);
    return Intrinsics.areEqual(item.id, "create_collection") ? createViewType : itemViewType;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Listeners are set on every bind because holders are recycled, so a reused collection row
    // must not keep the handler built for the item it showed before.
    if (holder instanceof CreateCollectionViewHolder) {
      ((CreateCollectionViewHolder) holder).itemView.setOnClickListener(
          new ClickAction(this, 6));
    } else if (holder instanceof CollectionViewHolder) {
      var collection = (CollectionItem) items.get(position);
      var binding = ((CollectionViewHolder) holder).binding;
      // The null branch sets the placeholder color explicitly, so a recycled image view doesn't
      // keep the previous collection's picture.
      if (collection.imageUrl != null) {
        CursorUtil.loadImage((ShapeableImageView) binding.divider, null, collection.imageUrl,
            ImageQuality.LOW, false,
            null, false);
      } else {
        ((ShapeableImageView) binding.divider).setImageDrawable(new ColorDrawable(
            ContextCompat.getColor(((ShapeableImageView) binding.divider).getContext(),
                R.color.image_placeholder)));
      }
      binding.textView.setText(collection.title);
      ((CollectionViewHolder) holder).itemView.setOnClickListener(
          new ClickHandler(4, CollectionChooserAdapter.this,
              collection));
    }

  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

    // Cases 1 and 2 correspond to createViewType and itemViewType. Inflating with attachToRoot
    // false leaves attaching the view to RecyclerView.
    switch (viewType) {
      case 1: {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_create_collection,
            parent, false);
        if (view == null) {
          throw new NullPointerException("rootView");
        }
        return new CreateCollectionViewHolder(
            new SingleViewBinding((LinearLayout) view));
      }
      case 2: {
        View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_collection_chooser, parent, false);
        // missingId tracks which lookup is pending, so the exception names the first absent child.
        // For example, if the image is found but the title is absent, the message names
        // text_collection_title.
        int missingId = R.id.image_collection;
        var image = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.image_collection);
        if (image != null) {
          missingId = R.id.text_collection_title;
          var title = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.text_collection_title);
          if (title != null) {
            return new CollectionViewHolder(
                new DetailsHeadingBinding((LinearLayout) view, image, title, 0));
          }
        }
        throw new NullPointerException(
            "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
      }
      default:
        throw new IllegalStateException("no view holder for view type");
    }
  }
}
