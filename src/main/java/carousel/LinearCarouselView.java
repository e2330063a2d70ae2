package carousel;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import b4.g1_2;

import com.airbnb.epoxy.l_2;

/**
 * Horizontal linear carousel with nested scrolling disabled.
 */
public final class LinearCarouselView extends l_2 {
    public LinearCarouselView(Context context) {
        super(context);
        // With nested scrolling off, drags inside this carousel are not shared with an enclosing
        // scrolling parent.
        setNestedScrollingEnabled(false);
    }

    @Override
    public final g1_2 p0() {
        getContext();
        // Orientation 0 is horizontal.
        return new LinearLayoutManager(0);
    }
}
