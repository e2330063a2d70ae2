/*
 * RecyclerView list adapter that shows search sections as rows with an optional image, a title and
 * a subtitle. ListAdapter diffs submitted lists with SectionDiff's callback. Each row's image
 * loads through the GlideRequests manager given to the constructor, and recycling a row cancels
 * that load. Taps go through a ClickHandler made on each bind.
 */
package app.search2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.ListAdapter;

import app.binding.ItemBaseBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.tordenix.mellevo.R;

import app.common.GlideRequests;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import model.SearchSection;

import extensions.CursorUtil;

import ui.clicks.ClickHandler;

public final class SectionsAdapter
    extends ListAdapter {

  public SearchSectionsListener listener;

  public final GlideRequests glide;

  public SectionsAdapter(GlideRequests glide) {
    super(SectionDiff.DIFF_CALLBACK);
    this.glide = glide;
  }


  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(
      android.view.ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    // attachToParent is false because RecyclerView adds the view to the parent itself.
    ItemBaseBinding binding =
        (ItemBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_search_section, parent, false);
    return new SectionViewHolder(this, binding);
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    final SectionViewHolder sectionHolder = (SectionViewHolder) holder;
    final SearchSection search = (SearchSection) getItem(position);
    Intrinsics.checkNotNullExpressionValue(search, "search");

    //Binding data
    ItemBaseBinding binding = (ItemBaseBinding) sectionHolder.binding;
    // Rows are reused, so a section without an image must hide the view explicitly, or the
    // previous row's image would show.
    if (search.imageUrl != null) {
      binding.imageView.setVisibility(View.VISIBLE);
      ShapeableImageView shapeableImageView = binding.imageView;
      Intrinsics.checkNotNullExpressionValue(shapeableImageView, "binding.image");
      String imageUrl = search.imageUrl;
      CursorUtil.loadImage(shapeableImageView, sectionHolder.adapter.glide, imageUrl,
          null, false, null, false);
    } else {
      binding.imageView.setVisibility(View.GONE);
    }

    // Title and subtitle are trimmed of surrounding whitespace before display, so "  Shoes " shows
    // as "Shoes".
    String subtitle = StringsKt.trim((CharSequence) search.subtitle).toString();
    binding.subtitleView.setText(subtitle);
    String title = StringsKt.trim((CharSequence) search.title).toString();
    binding.titleView.setText(title);

    //Setting Click Event
    final View.OnClickListener clickHandler = new ClickHandler(8, this, search);
    // A new handler is attached on each bind, so a reused row fires for the section it now shows,
    // not the one it showed before.
    holder.itemView.setOnClickListener(clickHandler);
  }

  @Override
  public final void onViewRecycled(RecyclerView.ViewHolder holder) {
    SectionViewHolder sectionHolder = (SectionViewHolder) holder;
    Intrinsics.checkNotNullParameter(sectionHolder, "holder");
    ItemBaseBinding binding = (ItemBaseBinding) sectionHolder.binding;
    AppCompatImageView imageView = binding.imageView;

    // Clearing the Glide request first stops a pending load from landing on the view after it is
    // reused; the null drawable then drops the old image.
    sectionHolder.adapter.glide.clear(imageView);
    imageView.setImageDrawable(null);
  }

}
