/*
 * Binds Painting items into image-only item_artwork_only rows and gives the Greedo layout each
 * painting's width-to-height ratio through SizeCalculatorDelegate. Binding defers image work to a
 * PreDrawAction that runs once, just before the image view next draws, and attaches a ClickHandler
 * carrying this adapter and the painting. onViewRecycled cancels the view's pending Glide request
 * and clears its drawable, so reused rows start empty.
 */
package artwork.list;

import action.PreDrawAction;

import com.fivehundredpx.greedolayout.GreedoLayoutSizeCalculator.SizeCalculatorDelegate;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.OneShotPreDrawListener;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.IconBinding;
import app.common.GlideRequests;

import com.tordenix.mellevo.R;
import com.tordenix.mellevo.data.model.Painting;

import kotlin.jvm.internal.Intrinsics;

import ui.clicks.ClickHandler;

public final class ArtworkOnlyAdapter extends ListAdapter implements SizeCalculatorDelegate {
    /**
     * Starts null until a caller assigns it.
     */
    public OnPaintingClickListener listener;
    public final GlideRequests requestManager;

    public ArtworkOnlyAdapter(GlideRequests glideRequests) {
        super(ArtworkOnlyDiff.DIFF_CALLBACK);
        this.requestManager = glideRequests;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ArtworkOnlyViewHolder artworkOnlyViewHolder = (ArtworkOnlyViewHolder) holder;
        Painting painting = (Painting) getItem(i);
        Intrinsics.checkNotNullExpressionValue(painting, "painting");
        AppCompatImageView appCompatImageView = ((IconBinding) artworkOnlyViewHolder.binding).iconView;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.imageArtwork");
        // OneShotPreDrawListener runs the action once, on the next pre-draw pass after the view
        // has been laid out, and then removes itself.
        OneShotPreDrawListener.add(appCompatImageView, new PreDrawAction(appCompatImageView, artworkOnlyViewHolder, painting, artworkOnlyViewHolder.adapter, 20, 0));
        artworkOnlyViewHolder.itemView.setOnClickListener(new ClickHandler(3, this, painting));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        IconBinding iconBinding = (IconBinding) DataBindingUtil.inflate(LayoutInflater.from(recyclerView.getContext()), R.layout.item_artwork_only, recyclerView, false);
        Intrinsics.checkNotNullExpressionValue(iconBinding, "inflate(\n        LayoutI…nt,\n        false\n      )");
        return new ArtworkOnlyViewHolder(this, iconBinding);
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        ArtworkOnlyViewHolder artworkOnlyViewHolder = (ArtworkOnlyViewHolder) holder;
        Intrinsics.checkNotNullParameter(artworkOnlyViewHolder, "holder");
        AppCompatImageView appCompatImageView = ((IconBinding) artworkOnlyViewHolder.binding).iconView;
        com.bumptech.glide.RequestManager requestManager = artworkOnlyViewHolder.adapter.requestManager;
        // Cancels an in-flight load so it cannot reach this view after the view is rebound.
        requestManager.clear(appCompatImageView);
        appCompatImageView.setImageDrawable(null);
    }

    /**
     * The Greedo layout sizes each row from the paintings' width to height ratios.
     */
    @Override
    public final double aspectRatioForIndex(int i) {
        // getItem reads the list currently submitted, so i must be a valid index into it.
        Painting painting = (Painting) getItem(i);
        // Width is cast to double before dividing, so 1200 by 800 gives 1.5 rather than the
        // integer 1. A height of 0 gives Infinity, or NaN when the width is also 0, instead of
        // throwing.
        return (double) painting.getWidth() / painting.getHeight();
    }
}
