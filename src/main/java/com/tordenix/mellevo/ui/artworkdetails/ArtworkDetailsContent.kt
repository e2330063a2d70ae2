package com.tordenix.mellevo.ui.artworkdetails

import app.model.PaintingDetailsModel
import app.model.QueryParam

/** The names ArtworkDetailsController reads the loaded details under. */
val PaintingDetailsModel.description: String? get() = descriptionText?.toString()

val PaintingDetailsModel.details get() = infoTags

val QueryParam.title get() = key
