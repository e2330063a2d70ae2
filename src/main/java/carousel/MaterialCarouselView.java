package carousel;

import android.content.Context;
import android.widget.FrameLayout;

import b4.g1_2;

import com.airbnb.epoxy.l_2;
import com.google.android.material.carousel.CarouselLayoutManager;

public final class MaterialCarouselView extends l_2 {
    public MaterialCarouselView(Context context) {
        super(context);
        setNestedScrollingEnabled(false);
        // Width fills the parent and height is fixed at q0(180). HorizontalM3CarouselModel
        // requires these params to be present.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -2);
        params.height = q0(180);
        setLayoutParams(params);
    }

    @Override
    public final g1_2 p0() {
        return new CarouselLayoutManager();
    }
}
