package models

import app.common.DailyArtworkAddWidgetModel
import app.common.DailyArtworkModel
import app.common.ExploreSectionHeaderModel
import com.airbnb.epoxy.EpoxyController

// Epoxy's Kotlin DSL for the explore feed's models (ExploreController): each function builds the
// app/common model, lets the block set it, and adds it to the controller.

inline fun EpoxyController.dailyArtworkModel(modelInitializer: DailyArtworkModel.() -> Unit) {
    DailyArtworkModel().apply(modelInitializer).addTo(this)
}

inline fun EpoxyController.dailyArtworkAddWidgetModel(modelInitializer: DailyArtworkAddWidgetModel.() -> Unit) {
    DailyArtworkAddWidgetModel().apply(modelInitializer).addTo(this)
}

inline fun EpoxyController.exploreSectionHeaderModel(modelInitializer: ExploreSectionHeaderModel.() -> Unit) {
    ExploreSectionHeaderModel().apply(modelInitializer).addTo(this)
}
