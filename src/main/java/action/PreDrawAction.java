package action;

import android.widget.ImageView;

import artwork.list.ArtworkOnlyAdapter;
import artwork.list.ArtworkOnlyViewHolder;

import com.tordenix.mellevo.data.model.Painting;

import extensions.CursorUtil;

import ui.errors.ImageQuality;

/**
 * Runs once, just before the image view is first drawn, when the Greedo row has given it its
 * size: loads the painting's image through the adapter's request manager, falling back to the
 * low quality, and fades it in.
 */
public final class PreDrawAction implements Runnable {
    public final ImageView view;
    public final ArtworkOnlyViewHolder holder;
    public final Painting painting;
    public final ArtworkOnlyAdapter adapter;

    public PreDrawAction(ImageView view, ArtworkOnlyViewHolder holder, Painting painting, ArtworkOnlyAdapter adapter, int kind, int flags) {
        this.view = view;
        this.holder = holder;
        this.painting = painting;
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        CursorUtil.loadImage(view, adapter.requestManager, painting.getImage(), ImageQuality.NORMAL, true, ImageQuality.LOW, false);
    }
}
