package app.search2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import b4.p0_2;
import b4.x1_2;

import app.binding.ItemBaseBinding;

import com.bumptech.glide.p_2;
import com.google.android.material.imageview.ShapeableImageView;
import com.tordenix.mellevo.R;

import app.common.GlideRequests;

import data.result.j_2;

import model.SearchSection;

import util.CursorUtil;

public final class SectionsAdapter
    extends p0_2 {

  public SearchSectionsListener listener;

  public final GlideRequests glide;

  /**
   * Rows are diffed with the shared SectionDiff.DIFF_CALLBACK instance.
   */
  public SectionsAdapter(GlideRequests glide) {
    super(SectionDiff.DIFF_CALLBACK);
    this.glide = glide;
  }


  @Override
  public final x1_2 h(
      RecyclerView parent, int viewType) {
    j_2.P(parent, "parent");
    ItemBaseBinding binding =
        (ItemBaseBinding) DataBindingUtil.c(LayoutInflater.from(parent.getContext()), R.layout.item_search_section, parent, false);
    return new SectionViewHolder(this, binding);
  }

  @Override
  public final void f(x1_2 holder, int position) {
    final SectionViewHolder sectionHolder = (SectionViewHolder) holder;
    final SearchSection search = (SearchSection) q(position);
    j_2.O(search, "search");

    //Binding data
    ItemBaseBinding binding = (ItemBaseBinding) sectionHolder.binding;
    // A null imageUrl hides the image with GONE, so it takes no space. Otherwise the view is made
    // visible again, since holders are reused.
    if (search.imageUrl != null) {
      binding.imageView.setVisibility(View.VISIBLE);
      ShapeableImageView shapeableImageView = binding.imageView;
      j_2.O(shapeableImageView, "binding.image");
      String imageUrl = search.imageUrl;
      CursorUtil.loadImage(shapeableImageView, sectionHolder.adapter.glide, imageUrl,
          null, false, null, 60);
    } else {
      binding.imageView.setVisibility(View.GONE);
    }

    String subtitle = xg.i_2.P0(search.subtitle).toString();
    binding.subtitleView.setText(subtitle);
    String title = xg.i_2.P0(search.title).toString();
    binding.titleView.setText(title);

    //Setting Click Event
    final View.OnClickListener clickHandler = view -> {
      if (listener != null) listener.onSelected(search);
    };
    // The handler is replaced on every bind so a reused row reports its current section.
    holder.a.setOnClickListener(clickHandler);
  }

  @Override
  public final void m(x1_2 holder) {
    SectionViewHolder sectionHolder = (SectionViewHolder) holder;
    j_2.P(sectionHolder, "holder");
    ItemBaseBinding binding = (ItemBaseBinding) sectionHolder.binding;
    AppCompatImageView imageView = binding.imageView;

    sectionHolder.adapter.glide.i(new p_2(imageView));
    // Clears the old drawable so a recycled row does not show the previous section's picture
    // before its own load.
    imageView.setImageDrawable(null);
  }

}
