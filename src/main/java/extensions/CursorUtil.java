package extensions;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import app.common.GlideRequests;
import glide.GlideApp;
import ui.errors.ImageQuality;

/**
 * Image loading into views (the name stands for several helper files).
 */
public final class CursorUtil {

    private CursorUtil() {
    }

    /**
     * Loads url into view through glide, or through the view's own request manager when glide is
     * null. LOW quality decodes at half size; when that load fails, the load is retried at the
     * fallback quality if one is given. animate cross-fades the image in, circleCrop crops it to a
     * circle.
     */
    public static void loadImage(ImageView view, GlideRequests glide, String url, ImageQuality quality,
            boolean animate, ImageQuality fallbackQuality, boolean circleCrop) {
        GlideRequests requests = glide != null ? glide : GlideApp.with(view);
        RequestBuilder<Drawable> request = sized(requests.load(url), quality);
        if (fallbackQuality != null) {
            request = request.error(sized(requests.load(url), fallbackQuality));
        }
        request = animate ? request.transition(DrawableTransitionOptions.withCrossFade()) : request.dontAnimate();
        if (circleCrop) {
            request = request.circleCrop();
        }
        request.into(view);
    }

    private static RequestBuilder<Drawable> sized(RequestBuilder<Drawable> request, ImageQuality quality) {
        return quality == ImageQuality.LOW ? request.sizeMultiplier(0.5f) : request;
    }

    /**
     * The quality a painting is loaded at across the full width of a list: a very wide original
     * (more than 2000 px) decodes at half size, anything else at full size.
     */
    public static ImageQuality qualityFor(com.tordenix.mellevo.data.model.Painting painting) {
        return painting.getWidth() > 2000 ? ImageQuality.LOW : ImageQuality.NORMAL;
    }
}
