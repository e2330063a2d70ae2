/*
 * Creates a HorizontalM3CarouselModel, applies the caller's block, then adds it to the controller.
 */
package carousel

import com.airbnb.epoxy.EpoxyController

// Epoxy's Kotlin DSL for HorizontalM3CarouselModel.

inline fun EpoxyController.horizontalM3Carousel(modelInitializer: HorizontalM3CarouselModel.() -> Unit) {
    HorizontalM3CarouselModel().apply(modelInitializer).addTo(this)
}
