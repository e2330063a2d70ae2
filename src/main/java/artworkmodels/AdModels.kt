package artworkmodels

import app.artwork.details.AdEpoxyViewModel
import com.airbnb.epoxy.ModelCollector

/** Adds the banner model, set up by the block. */
inline fun ModelCollector.adEpoxyModel(init: AdEpoxyViewModel.() -> Unit) = add(AdEpoxyViewModel().apply(init))
