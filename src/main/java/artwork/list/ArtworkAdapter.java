package artwork.list;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.AbstractArtworkBinding;
import app.common.GlideRequests;

import b4.p0_2;
import b4.x1_2;

import com.tordenix.mellevo.R;
import com.tordenix.mellevo.data.model.Painting;
import com.tordenix.mellevo.widgets.AspectRatioImageView;

import data.result.NullChecks;

import extensions.CursorUtil;

import format.PaintingFormat;

import ui.errors.ImageQuality;

/**
 * Painting list whose row rendering depends on the current layout type. Change the type through
 * setType so rows rebind.
 */
public final class ArtworkAdapter extends p0_2 {
    public OnPaintingClickListener listener;
    public final GlideRequests requestManager;
    public LayoutType type;

    public ArtworkAdapter(GlideRequests glideRequests) {
        super(ArtworkDiff.DIFF_CALLBACK);
        this.requestManager = glideRequests;
        // New adapters start in linear layout.
        this.type = LinearLayoutType.INSTANCE;
    }

    @Override
    public final void f(x1_2 holder, int i) {
        ArtworkViewHolder artworkViewHolder = (ArtworkViewHolder) holder;
        Painting painting = (Painting) q(i);
        NullChecks.checkExpression(painting, "painting");
        AbstractArtworkBinding abstractArtworkBinding = (AbstractArtworkBinding) artworkViewHolder.binding;
        // The aspect ratio is set from the painting's size before the image load starts.
        abstractArtworkBinding.artworkImage.setAspectRatioFromSize(painting.width, painting.height);
        LinearLayoutType linearLayoutType = LinearLayoutType.INSTANCE;
        // Linear layout chooses quality per painting with NORMAL as the fallback. Any other layout
        // loads NORMAL with LOW as the fallback.
        ImageQuality imageQuality = NullChecks.areEqual(artworkViewHolder.adapter.type, linearLayoutType) ? CursorUtil.qualityFor(painting) : ImageQuality.NORMAL;
        boolean isLinearLayout = NullChecks.areEqual(artworkViewHolder.adapter.type, linearLayoutType);
        ImageQuality fallbackQuality = !NullChecks.areEqual(artworkViewHolder.adapter.type, linearLayoutType) ? ImageQuality.LOW : ImageQuality.NORMAL;
        AspectRatioImageView aspectRatioImageView = abstractArtworkBinding.artworkImage;
        NullChecks.checkExpression(aspectRatioImageView, "binding.imageArtwork");
        CursorUtil.loadImage(aspectRatioImageView, artworkViewHolder.adapter.requestManager, painting.image, imageQuality, isLinearLayout, fallbackQuality, 32);
        abstractArtworkBinding.artworkNameText.setText(PaintingFormat.displayTitle(painting));
        // The second line is the artist, a comma and a space, then the year, e.g. "Name, 1889".
        abstractArtworkBinding.artistNameText.setText(com.google.android.material.datepicker.f_2.o(PaintingFormat.displayArtist(painting), ", ").append(painting.year).toString());
        View view = abstractArtworkBinding.favoriteImage;
        NullChecks.checkExpression(view, "binding.imageFavorite");
        // 8 is View.GONE. The favorite icon and its listener are reset on every bind, so a
        // recycled row never keeps them.
        view.setVisibility(8);
        view.setOnClickListener(null);
        // The listener is rebuilt per bind so it captures this position's painting.
        artworkViewHolder.a.setOnClickListener(new PaintingClickListener(this, painting));
    }

    @Override
    public final x1_2 h(RecyclerView recyclerView, int i) {
        NullChecks.checkParameter(recyclerView, "parent");
        AbstractArtworkBinding abstractArtworkBinding = (AbstractArtworkBinding) androidx.databinding.b_2.c(LayoutInflater.from(recyclerView.getContext()), R.layout.item_artwork, recyclerView, false);
        NullChecks.checkExpression(abstractArtworkBinding, "inflate(\n        LayoutI…nt,\n        false\n      )");
        return new ArtworkViewHolder(this, abstractArtworkBinding);
    }

    @Override
    public final void m(x1_2 holder) {
        // Same recycle cleanup as the image-only adapter: the request manager gets the image view,
        // then the drawable is cleared.
        ArtworkViewHolder artworkViewHolder = (ArtworkViewHolder) holder;
        NullChecks.checkParameter(artworkViewHolder, "holder");
        AppCompatImageView appCompatImageView = ((AbstractArtworkBinding) artworkViewHolder.binding).artworkImage;
        com.bumptech.glide.r_2 requestManager = artworkViewHolder.adapter.requestManager;
        requestManager.i(new com.bumptech.glide.p_2(appCompatImageView));
        appCompatImageView.setImageDrawable(null);
    }

    public final void setType(LayoutType layoutType) {
        NullChecks.checkParameter(layoutType, "type");
        // An equal type returns before d() runs, so selecting the current layout again does
        // nothing.
        if (NullChecks.areEqual(layoutType, this.type)) {
            return;
        }
        this.type = layoutType;
        d();
    }
}
