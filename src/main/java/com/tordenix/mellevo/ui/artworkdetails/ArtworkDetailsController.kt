/*
 * Builds the Epoxy model list for an artwork details screen from three inputs: a Context for
 * strings, the painting shown in the header, and a details state carrying loading, error, content,
 * ad and related paintings. buildModels adds the header whenever a painting is present. It then
 * adds either a loading block and stops, or an error block followed by whatever description,
 * details grid, ad, tag carousel and related carousel the state holds. Click handlers reach back
 * through the callback field to start other activities, log analytics or reload. While callback is
 * null, every click does nothing.
 */
package com.tordenix.mellevo.ui.artworkdetails

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import carousel.HorizontalCarouselModel
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.Typed3EpoxyController
import com.tordenix.mellevo.R
import com.tordenix.mellevo.data.model.Painting
import com.tordenix.mellevo.ui.artistdetails.ArtistDetailsActivity
import com.tordenix.mellevo.ui.artworkdetails.relatedartworks.RelatedArtworksActivity
import com.tordenix.mellevo.ui.artworkdetails.tags.TagArtworksActivity
import app.artwork.details.AdEpoxyViewModel as AdBannerModel
import app.artwork.details.ArtworkDetailsViewModel
import app.artwork.details.ArtworkItemContract
import app.artwork.details.RelatedArtworkModel
import extensions.artistName
import extensions.artworkName
import extensions.toPairs
import app.model.QueryParam as InfoItem
import app.common.ArtworkDetailsDescriptionModel
import app.common.ArtworkDetailsHeaderModel
import app.common.ArtworkDetailsHeadingModel
import app.common.ArtworkDetailsHeadingWithActionModel
import app.common.ArtworkDetailsInfoGridModel
import app.common.ErrorModel
import app.common.LoadingBindingModel
import app.common.SpaceBindingModel
import app.common.TagBindingModel
import utils.NavigationUtils
import strings.mapUiStringConstantsToRes
import utils.carouselSpacing
import utils.errorMessage
import content.DetailsData as ArtworkDetailsState
import java.util.UUID

class ArtworkDetailsController : Typed3EpoxyController<Context, Painting, ArtworkDetailsState>() {

    companion object {
        /** The header's click on the artist (ui.clicks.ClickHandler kind 2): opens the painting's artist. */
        fun onArtistClick(controller: ArtworkDetailsController, painting: Painting, view: View) {
            // Unlike the header's own listener, this uses a safe cast, so a null callback or one
            // of another type makes it return quietly, and it records no tracking call.
            val activity = controller.callback as? ArtworkDetailsActivity ?: return
            ArtistDetailsActivity.start(activity, painting.artistName, painting.artistUrl)
        }
    }

    /**
     * Set by the owner before clicks matter. Most listeners here cast it with a plain `as` to
     * ArtworkDetailsActivity; only the related-painting click goes through the ArtworkItemContract
     * interface alone.
     */
    var callback: ArtworkItemContract? = null

    /**
     * Order of models: header, then loading or error, then optional content, then related
     * paintings, so the screen reads top to bottom in that order.
     */
    override fun buildModels(context: Context, painting: Painting?, state: ArtworkDetailsState?) {
        if (painting != null){
            buildHeader(painting)
        }

        if (state != null){
            when{
                // Returning here means only the header and the loading block are shown, even if
                // content or related data is present.
                state.isLoading -> {
                    buildLoading()
                    return
                }
                // No return after the error block, so content and related paintings present in the
                // same state are still built beneath it.
                state.error != null -> {
                    buildError(state.error!!)
                }
            }
            with(state){
                content?.let {
                    val noDescription = it.description.isNullOrEmpty()
                    val hasDetails = it.details.isNotEmpty()
                    val hasTags = it.tags.isNotEmpty()
                    // Related paintings are not counted here: with no description, details or
                    // tags, no leading spacer is added even when the related carousel follows.
                    val hasBody = noDescription.not() || hasDetails || hasTags
                    if (hasBody) {
                        space()
                    }

                    val descriptionTitle = context.getString(R.string.description)
                    // Adds nothing, not even its trailing spacer, when the description is null or
                    // empty.
                    titleAndValue(descriptionTitle, it.description)

                    val adModel = ad
                    // With a description, the ad sits above the details grid and gets its own
                    // spacer. Without one, the ad follows the grid with no spacer. buildAd ignores
                    // a null ad in both cases.
                    if (noDescription.not()) {
                        if (adModel != null) {
                            buildAd(adModel)
                            space()
                        }
                        buildDetails(context, it.details)
                    } else {
                        buildDetails(context, it.details)
                        buildAd(adModel)
                    }

                    val tagTitle = context.getString(R.string.tags)
                    buildTags(tagTitle, it.tags)
                }

                related?.let {
                    val relatedArtworksTitle = context.getString(R.string.related_artworks)
                    buildRelatedArtworks(relatedArtworksTitle, it)
                }
            }
        }
    }

    private fun buildAd(adModel: AdManagerAdView?) {
        val nonNullAdModel = adModel ?: return
        add(AdBannerModel().apply {
            // The id comes from the view's string form, so a new ad view instance gives a new id.
            id("banner_ad_$nonNullAdModel")
            adView(nonNullAdModel)
        })
    }

    private fun buildHeader(painting: Painting) {
        add(ArtworkDetailsHeaderModel().apply {
            id("header")
            painting(painting)
            clickListener { _ ->
                callback?.let {
                    val artistName = painting.artistName
                    val activity = it as ArtworkDetailsActivity
                    ArtistDetailsActivity.start(activity, artistName, painting.artistUrl)
                    NavigationUtils.trackArtistClick(ArtworkDetailsActivity::class.java, artistName)
                }
            }
        })
    }

    /**
     * toPairs groups the items into rows of two, and the second may be null. Each row becomes one
     * grid model plus a spacer. The spacer is added even when titleAndValueGrid skips the row
     * because its first value is empty.
     */
    private fun buildDetails(context: Context, items: List<InfoItem>) {
        items.toPairs().forEach {
            val titleString = context.getString(it.first.title.mapUiStringConstantsToRes())
            val valueString = it.second

            // The second column stays null when there is no second item, and its title stays null
            // when that item has no title.
            val title2String = if (valueString?.title != null)
                context.getString(valueString.title!!.mapUiStringConstantsToRes()) else null
            val value2String = if (valueString != null) valueString.value else null
            titleAndValueGrid(titleString, it.first.value, title2String, value2String)
            space()
        }
    }

    private fun buildTags(title: String, tags: List<String>) {
        // With no tags, neither the heading nor the spacer above it is added.
        if (tags.isEmpty()) return

        space()
        add(ArtworkDetailsHeadingModel().apply {
            id(title)
            title(title)
        })

        val tagModels = ArrayList<EpoxyModel<*>>()
        tags.forEach { tag ->
            tagModels.add(TagBindingModel().apply {
                id(tag)
                tag(tag)
                clickListener { model, parentView, clickedView, position ->
                    callback?.let {
                        val activity = it as ArtworkDetailsActivity
                        val intent = Intent(activity, TagArtworksActivity::class.java)
                        intent.putExtra("EXTRA_TAG", tag)
                        activity.startActivity(intent)

                        val painting = activity.painting!!
                        var artwork = painting.artworkName
                        // Name sent to analytics. A name containing "untitled" in any case gets
                        // the artist appended, for example "Untitled" by Ann becomes
                        // "Untitled-Ann", so such works can be told apart.
                        if (artwork.contains("untitled", ignoreCase = true)) {
                            artwork += "-" + painting.artistName
                        }

                        val bundle = bundleOf("artwork" to artwork,
                            "tag" to tag)

                        Firebase.analytics.logEvent("artwork_tag_click", bundle)
                    }
                }
            })
        }

        // Epoxy's global default: passing null turns off snapping for Carousels created
        // afterwards, in this screen and elsewhere.
        Carousel.setDefaultGlobalSnapHelperFactory(null)
        val spacing = carouselSpacing()
        add(HorizontalCarouselModel().apply {
            id("tag_list")
            models(tagModels)
            // Carousel.Padding takes left, top, right, bottom and item spacing. The tag row has no
            // bottom padding, while the related row below uses spacing on all sides.
            padding(Carousel.Padding(spacing, spacing, spacing, 0, spacing))
        })
    }

    private fun buildLoading() {
        // Four spacers push the loading indicator down from the header.
        space(4)
        add(LoadingBindingModel().apply {
            id("loading")
        })
    }

    private fun buildError(error: Exception) {
        space(4)
        add(ErrorModel().apply {
            id("error")
            errorMessage(error.errorMessage())
            // Retry reloads through the activity's view model with the current painting's id, URL
            // and year.
            retryClickListener { model, parentView, clickedView, position ->
                callback?.let {
                    val activity = it as ArtworkDetailsActivity
                    (activity.viewModel as ArtworkDetailsViewModel).loadArtwork(
                        activity.painting!!.id,
                        activity.painting!!.paintingUrl,
                        activity.painting!!.year
                    )
                }
            }
        })
    }

    private fun space(count: Int = 1) {
        repeat(count){
            add(SpaceBindingModel().apply {
                // A random id lets several spacers coexist in one build, but each rebuild gives
                // them new ids, so Epoxy treats every spacer as a new model.
                id(UUID.randomUUID().toString())
            })
        }
    }

    private fun titleAndValue(title: String, value: String?) {
        val safeValue = value?.takeIf { it.isNotEmpty() } ?: return

        add(ArtworkDetailsDescriptionModel().apply {
            id(title)
            title(title)
            value(safeValue)
        })

        space()
    }

    private fun titleAndValueGrid(title: String, value: String?, title2: String?, value2: String?) {
        // The row is dropped when the first value is null or empty, even if the second column has
        // data.
        val safeValue = value?.takeIf { it.isNotEmpty() } ?: return
        add(ArtworkDetailsInfoGridModel().apply {
            // The id joins both titles. A null second title becomes the text "null", for example
            // "Year" + null gives "Yearnull".
            id(title + title2)
            title(title)
            value(safeValue)
            title2(title2)
            value2(value2)
        })
    }

    private fun buildRelatedArtworks(title: String, items: List<Painting>) {
        // An empty list adds neither the heading with its action nor the carousel.
        if (items.isEmpty()) return

        add(ArtworkDetailsHeadingWithActionModel().apply {
            id("related-artworks")
            title(title)
            clickListener { _ ->
                callback?.let {
                    val activity = it as ArtworkDetailsActivity
                    RelatedArtworksActivity.start(
                        activity,
                        activity.painting!!.artworkName,
                        activity.painting!!.paintingUrl
                    )
                }
            }
        })

        val artworkModels = ArrayList<EpoxyModel<*>>()
        items.forEach { painting ->
            artworkModels.add(RelatedArtworkModel().apply {
                // Each card's id is the painting's string form, so two paintings with the same
                // string form would share an id.
                id(painting.toString())
                painting(painting)
                clickListener { _, _, _, _ ->
                    callback?.onPaintingClick(painting)
                }
            })
        }

        Carousel.setDefaultGlobalSnapHelperFactory(null)
        val spacing = carouselSpacing()
        add(HorizontalCarouselModel().apply {
            id("artworks")
            models(artworkModels)
            padding(Carousel.Padding(spacing, spacing, spacing, spacing, spacing))
        })
    }

}
