package carousel

import com.airbnb.epoxy.ModelCollector

/** Adds a horizontal carousel, set up by the block. */
inline fun ModelCollector.carousel(init: HorizontalCarouselModel.() -> Unit) = add(HorizontalCarouselModel().apply(init))
