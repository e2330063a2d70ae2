/*
 * Binds Painting items into item_artwork rows of a RecyclerView, loading each image through the
 * shared GlideRequests and filling in caption and artist-year text. ListAdapter diffs submitted
 * lists with ArtworkDiff.DIFF_CALLBACK. onCreateViewHolder builds ArtworkViewHolder objects that
 * point back to this adapter, and onBindViewHolder reads the adapter's current type through them
 * to choose image quality. setType switches the layout type and rebinds every row, onViewRecycled
 * cancels pending loads, and row taps travel through PaintingClickListener to the optional
 * listener.
 */
package artwork.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.AbstractArtworkBinding;
import app.common.GlideRequests;

import com.tordenix.mellevo.R;
import com.tordenix.mellevo.data.model.Painting;
import com.tordenix.mellevo.widgets.AspectRatioImageView;

import kotlin.jvm.internal.Intrinsics;

import extensions.CursorUtil;

import format.PaintingFormat;

import ui.errors.ImageQuality;

public final class ArtworkAdapter extends ListAdapter {
    /**
     * Taps are ignored while this is null. It is read at tap time, so it can be set after rows are
     * already bound.
     */
    public OnPaintingClickListener listener;
    public final GlideRequests requestManager;
    /**
     * Starts as LinearLayoutType. Change it through setType so that rows are rebound with the
     * matching image quality.
     */
    public LayoutType type;

    public ArtworkAdapter(GlideRequests glideRequests) {
        super(ArtworkDiff.DIFF_CALLBACK);
        this.requestManager = glideRequests;
        this.type = LinearLayoutType.INSTANCE;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ArtworkViewHolder artworkViewHolder = (ArtworkViewHolder) holder;
        Painting painting = (Painting) getItem(i);
        Intrinsics.checkNotNullExpressionValue(painting, "painting");
        AbstractArtworkBinding abstractArtworkBinding = (AbstractArtworkBinding) artworkViewHolder.binding;
        // Sets the view's ratio from the painting's size before the load starts, so the row
        // reserves its final height while the image is fetched.
        abstractArtworkBinding.artworkImage.setAspectRatioFromSize(painting.getWidth(), painting.getHeight());
        LinearLayoutType linearLayoutType = LinearLayoutType.INSTANCE;
        // In the linear layout, loadImage gets the quality from CursorUtil.qualityFor, a true flag
        // and a NORMAL fallback. For any other type it gets NORMAL, false and LOW.
        ImageQuality imageQuality = Intrinsics.areEqual(artworkViewHolder.adapter.type, linearLayoutType) ? CursorUtil.qualityFor(painting) : ImageQuality.NORMAL;
        boolean isLinearLayout = Intrinsics.areEqual(artworkViewHolder.adapter.type, linearLayoutType);
        ImageQuality fallbackQuality = !Intrinsics.areEqual(artworkViewHolder.adapter.type, linearLayoutType) ? ImageQuality.LOW : ImageQuality.NORMAL;
        AspectRatioImageView aspectRatioImageView = abstractArtworkBinding.artworkImage;
        Intrinsics.checkNotNullExpressionValue(aspectRatioImageView, "binding.imageArtwork");
        CursorUtil.loadImage(aspectRatioImageView, artworkViewHolder.adapter.requestManager, painting.getImage(), imageQuality, isLinearLayout, fallbackQuality, false);
        abstractArtworkBinding.artworkNameText.setText(PaintingFormat.caption(painting));
        // Gives the artist name, a comma and a space, then the year, for example "A, 1889".
        abstractArtworkBinding.artistNameText.setText(new StringBuilder(PaintingFormat.artistName(painting)).append(", ").append(painting.getYear()).toString());
        View view = abstractArtworkBinding.favoriteImage;
        Intrinsics.checkNotNullExpressionValue(view, "binding.imageFavorite");
        // A recycled row may still have the favorite icon and click handler of its previous
        // painting, so both are reset on every bind.
        view.setVisibility(View.GONE);
        view.setOnClickListener(null);
        // A new listener is made on each bind and captures this row's painting, so a reused view
        // never reports the painting it showed before.
        artworkViewHolder.itemView.setOnClickListener(new PaintingClickListener(this, painting));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // attachToRoot is false because RecyclerView adds the item view itself.
        AbstractArtworkBinding abstractArtworkBinding = (AbstractArtworkBinding) DataBindingUtil.inflate(LayoutInflater.from(recyclerView.getContext()), R.layout.item_artwork, recyclerView, false);
        Intrinsics.checkNotNullExpressionValue(abstractArtworkBinding, "inflate(\n        LayoutI…nt,\n        false\n      )");
        return new ArtworkViewHolder(this, abstractArtworkBinding);
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        ArtworkViewHolder artworkViewHolder = (ArtworkViewHolder) holder;
        Intrinsics.checkNotNullParameter(artworkViewHolder, "holder");
        AppCompatImageView appCompatImageView = ((AbstractArtworkBinding) artworkViewHolder.binding).artworkImage;
        com.bumptech.glide.RequestManager requestManager = artworkViewHolder.adapter.requestManager;
        // Cancels any load still in flight so it cannot land in the view after the view is rebound
        // to another painting. The drawable is then dropped so the old image does not show.
        requestManager.clear(appCompatImageView);
        appCompatImageView.setImageDrawable(null);
    }

    public final void setType(LayoutType layoutType) {
        Intrinsics.checkNotNullParameter(layoutType, "type");
        // When the type is the same, nothing changes and the full rebind is skipped.
        if (Intrinsics.areEqual(layoutType, this.type)) {
            return;
        }
        this.type = layoutType;
        // The quality choice in onBindViewHolder depends on type, so every row must be rebound.
        notifyDataSetChanged();
    }
}
