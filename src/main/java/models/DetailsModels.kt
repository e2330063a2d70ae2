/*
 * Inline extension functions on Epoxy's ModelCollector for the details screens: each constructs a
 * new model, runs the caller's block with the model as receiver, and hands the result to add.
 * Because they are inline, the block's code lands at each call site and no lambda object is
 * created.
 */
package models

import app.common.ArtistDetailsHeaderModel
import app.common.ArtistDetailsWikipediaModel
import app.common.ArtworkDetailsDescriptionModel
import app.common.ArtworkDetailsHeadingWithActionModel
import app.common.ArtworkDetailsInfoGridModel
import app.common.DividerModel
import app.common.SpaceBindingModel
import com.airbnb.epoxy.ModelCollector

// The Kotlin model builders of the details screens: each adds one model, set up by the block.

inline fun ModelCollector.spaceBindingModel(init: SpaceBindingModel.() -> Unit) = add(SpaceBindingModel().apply(init))

/**
 * The block runs before add, so the collector receives a model that is already configured.
 */
inline fun ModelCollector.dividerModel(init: DividerModel.() -> Unit) = add(DividerModel().apply(init))

inline fun ModelCollector.artistDetailsHeader(init: ArtistDetailsHeaderModel.() -> Unit) = add(ArtistDetailsHeaderModel().apply(init))

inline fun ModelCollector.artistWiki(init: ArtistDetailsWikipediaModel.() -> Unit) = add(ArtistDetailsWikipediaModel().apply(init))

inline fun ModelCollector.artworkDetailsDescription(init: ArtworkDetailsDescriptionModel.() -> Unit) =
    add(ArtworkDetailsDescriptionModel().apply(init))

/**
 * Each call creates a separate model instance.
 */
inline fun ModelCollector.artworkDetailsHeadingWithAction(init: ArtworkDetailsHeadingWithActionModel.() -> Unit) =
    add(ArtworkDetailsHeadingWithActionModel().apply(init))

inline fun ModelCollector.artworkDetailsInfoGrid(init: ArtworkDetailsInfoGridModel.() -> Unit) = add(ArtworkDetailsInfoGridModel().apply(init))
