/*
 * Epoxy Carousel laid out by the Material CarouselLayoutManager. Its constructor assigns layout
 * params, which HorizontalM3CarouselModel.buildView requires.
 */
package carousel;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.Carousel;
import com.google.android.material.carousel.CarouselLayoutManager;

public final class MaterialCarouselView extends Carousel {
    public MaterialCarouselView(Context context) {
        super(context);
        setNestedScrollingEnabled(false);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -2);
        // Width stays MATCH_PARENT (-1). The WRAP_CONTENT height (-2) is replaced by 180 dp
        // converted to pixels.
        params.height = dpToPx(180);
        setLayoutParams(params);
    }

    @Override
    public final RecyclerView.LayoutManager createLayoutManager() {
        return new CarouselLayoutManager();
    }
}
