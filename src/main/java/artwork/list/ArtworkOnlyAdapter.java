package artwork.list;

import action.PreDrawAction;

import adapter.ImageOnlyAdapter;

import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.IconBinding;
import app.common.GlideRequests;

import b4.p0_2;
import b4.x1_2;

import com.tordenix.mellevo.R;
import com.tordenix.mellevo.data.model.Painting;

import data.result.NullChecks;

import ui.clicks.ClickHandler;

import x2.x_2;

/**
 * Image-only list of paintings. Its holders share the adapter's request manager.
 */
public final class ArtworkOnlyAdapter extends p0_2 implements ImageOnlyAdapter {
    public OnPaintingClickListener listener;
    public final GlideRequests requestManager;

    public ArtworkOnlyAdapter(GlideRequests glideRequests) {
        super(ArtworkOnlyDiff.DIFF_CALLBACK);
        this.requestManager = glideRequests;
    }

    @Override
    public final void f(x1_2 holder, int i) {
        // Every bind installs a new click handler, so a recycled row never reports the painting it
        // showed before.
        ArtworkOnlyViewHolder artworkOnlyViewHolder = (ArtworkOnlyViewHolder) holder;
        Painting painting = (Painting) q(i);
        NullChecks.checkExpression(painting, "painting");
        AppCompatImageView appCompatImageView = ((IconBinding) artworkOnlyViewHolder.binding).iconView;
        NullChecks.checkExpression(appCompatImageView, "binding.imageArtwork");
        x_2.a(appCompatImageView, new PreDrawAction(appCompatImageView, artworkOnlyViewHolder, painting, artworkOnlyViewHolder.adapter, 20, 0));
        artworkOnlyViewHolder.a.setOnClickListener(new ClickHandler(3, this, painting));
    }

    @Override
    public final x1_2 h(RecyclerView recyclerView, int i) {
        // Each holder is given this adapter, which ties it to this request manager.
        NullChecks.checkParameter(recyclerView, "parent");
        IconBinding iconBinding = (IconBinding) androidx.databinding.b_2.c(LayoutInflater.from(recyclerView.getContext()), R.layout.item_artwork_only, recyclerView, false);
        NullChecks.checkExpression(iconBinding, "inflate(\n        LayoutI…nt,\n        false\n      )");
        return new ArtworkOnlyViewHolder(this, iconBinding);
    }

    @Override
    public final void m(x1_2 holder) {
        // On recycle, the image view is passed to the request manager and its drawable is cleared,
        // so a reused holder starts blank instead of showing the previous painting.
        ArtworkOnlyViewHolder artworkOnlyViewHolder = (ArtworkOnlyViewHolder) holder;
        NullChecks.checkParameter(artworkOnlyViewHolder, "holder");
        AppCompatImageView appCompatImageView = ((IconBinding) artworkOnlyViewHolder.binding).iconView;
        com.bumptech.glide.r_2 requestManager = artworkOnlyViewHolder.adapter.requestManager;
        requestManager.i(new com.bumptech.glide.p_2(appCompatImageView));
        appCompatImageView.setImageDrawable(null);
    }
}
