/*
 * Epoxy Carousel whose layout manager is created on demand in createLayoutManager.
 */
package carousel;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.Carousel;

/**
 * Horizontal linear carousel with nested scrolling disabled.
 */
public final class LinearCarouselView extends Carousel {
    public LinearCarouselView(Context context) {
        super(context);
        setNestedScrollingEnabled(false);
    }

    @Override
    public final RecyclerView.LayoutManager createLayoutManager() {
        getContext();
        // Orientation 0 is horizontal, and false keeps items in start-to-end order.
        return new LinearLayoutManager(getContext(), 0, false);
    }
}
