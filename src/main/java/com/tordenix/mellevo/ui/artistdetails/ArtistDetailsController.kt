/*
 * Turns an ArtistDetailsData snapshot into the Epoxy rows of the artist screen. The rows are, in
 * order: a header, a Wikipedia link or a divider, then original name, biography, banner ad and
 * detail grid when info is present, and finally an artworks carousel. Each buildModels call
 * rebuilds this fixed order, with spacer rows between sections. Clicks and header visibility go
 * through callback, which is cast to ArtistDetailsActivity, so any other callback type fails the
 * cast when a listener fires.
 */
package com.tordenix.mellevo.ui.artistdetails

import com.google.android.gms.ads.admanager.AdManagerAdView
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.os.bundleOf
import app.artistdetails.ArtistCallbacks
import app.artwork.details.RelatedArtworkModel
import artworkmodels.adEpoxyModel
import carousel.carousel
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.OnModelVisibilityChangedListener
import com.airbnb.epoxy.Typed2EpoxyController
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.tordenix.mellevo.R
import com.tordenix.mellevo.data.model.Painting
import com.tordenix.mellevo.ui.artistdetails.artworks.ArtistAllWorksActivity
import utils.carouselSpacing
import app.customtabs.CustomTabHelper
import app.filter.FilterTag as DetailItem
import java.util.UUID
import extensions.toPairs
import models.artistDetailsHeader
import models.artistWiki
import models.artworkDetailsDescription
import models.artworkDetailsHeadingWithAction
import models.artworkDetailsInfoGrid
import models.dividerModel
import models.spaceBindingModel
import state.ArtistDetailsData
import strings.mapUiStringConstantsToRes as uiStringToRes

class ArtistDetailsController : Typed2EpoxyController<Context, ArtistDetailsData>() {

    /**
     * Set by the activity at construction and read only inside listeners, so a null callback makes
     * clicks do nothing.
     */
    var callback: ArtistCallbacks? = null

    /**
     * Null data builds no rows. The original-name, biography, ad and details rows appear only when
     * info is non-null, even if an ad view exists.
     */
    override fun buildModels(context: Context, data: ArtistDetailsData?) {

        data?.let {
            buildHeader(it)

            buildWikipedia(it.info?.wikipediaUrl)
        }

        data?.let {
            it.info?.let { info ->

                buildOriginalName(context.getString(R.string.original_name), it.name, info.originalName)

                buildBiography(context.getString(R.string.biography), info.biography)

                buildAd(it.ad)

                buildDetails(context, info.details)
            }
        }

        // Famous artworks take precedence; the general list is shown, under its own heading, only
        // when the famous list is empty.
        data?.let {
            val artworks = it.famousArtworks
            if(artworks.isNotEmpty()) {
                buildArtworks(context.getString(R.string.famous_artworks), artworks)
            } else {
                val artworks2 = it.artworks
                if(artworks2.isNotEmpty()) {
                    buildArtworks(context.getString(R.string.artworks), artworks2)
                }
            }
        }

    }

    private fun buildHeader(it: ArtistDetailsData) {
        artistDetailsHeader {
            id("header")
            artist(it)
            listener(OnModelVisibilityChangedListener { model, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth ->
                val showTitle = percentVisibleHeight <= 80.0f
                callback?.let {
                    val activity = it as ArtistDetailsActivity
                    activity.binding.toolbar.title = if(showTitle)
                        activity.viewModel.getArtistNameOrEmpty()
                    else
                        ""
                }

            })
        }
    }

    private fun buildWikipedia(url: String?) {
        // The spacer is added before either the link or the divider.
        space()
        // A null or empty URL swaps the link row for a divider.
        if (url != null && url.isNotEmpty()) {
            artistWiki {
                id("wikipedia")
                clickListener { _, _, _, _ ->
                    callback?.let {
                        val activity = it as ArtistDetailsActivity
                        val builder = CustomTabsIntent.Builder()
                        builder.setShowTitle(true)
                        // Follow the theme chosen in the app
                        val colorScheme = when (activity.viewModel.preferenceManager.getPrefAppColor()) {
                            "light" -> CustomTabsIntent.COLOR_SCHEME_LIGHT
                            "dark" -> CustomTabsIntent.COLOR_SCHEME_DARK
                            else -> CustomTabsIntent.COLOR_SCHEME_SYSTEM
                        }
                        // Any preference value other than light or dark falls back to the system
                        // scheme.
                        builder.setColorScheme(colorScheme)
                        builder.setShareState(CustomTabsIntent.SHARE_STATE_ON)
                        // The lambda opens the same URL with a plain ACTION_VIEW intent;
                        // openCustomTab decides when it is used.
                        CustomTabHelper.openCustomTab(activity, builder.build(), Uri.parse(url)) {
                            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        }

                        val bundle = bundleOf(
                            "artist" to activity.viewModel.getArtistNameOrEmpty(),
                            "url" to url
                        )
                        // Logged right after the open call, whichever way the page was opened.
                        Firebase.analytics.logEvent("artist_wikipedia_click", bundle)
                    }
                }
            }
        } else {
            dividerModel {
                id("header-divider")
            }
        }
    }

    private fun buildAd(ad: AdManagerAdView?) {
        ad?.let {
            space()
            adEpoxyModel {
                // The id embeds the ad view's string form, so a new view created on resume gets a
                // new row id instead of reusing the old one.
                id("banner_ad_$it")
                adView(it)
            }
        }
    }

    private fun buildBiography(title: String, biography: String?) {
        biography?.let {
            // Blank or whitespace-only text adds nothing, not even the spacer, because return
            // leaves the whole function.
            if(it.trim().isEmpty()) return
            space()
            artworkDetailsDescription {
                // The title doubles as the model id, so it must differ from the other title-based
                // ids in the same build.
                id(title)
                title(title)
                value(biography)
            }
        }
    }

    private fun buildOriginalName(title: String, name: String?, originalName: String?) {
        // Skipped when the original name is missing or blank, or exactly equals the displayed
        // name.
        if(originalName == null || originalName.trim().isEmpty() || name == originalName) {
            return
        }

        space()
        titleAndValueGrid(title, originalName, null, null)
    }

    private fun buildDetails(context: Context, details: List<DetailItem>) {
        space()
        // Each pair from toPairs becomes one grid row: the first item fills the left column, and
        // the second, which may be null, fills the right.
        details.toPairs().forEach {
            val title = context.getString(it.first.label.uiStringToRes())
            val colItem = it.second
            // A second item with no label gets no right-hand title.
            val title2 = if(colItem?.label != null)
                context.getString(colItem.label.uiStringToRes())
            else
                null
            val value = it.first.value
            val value2 = colItem?.value

            titleAndValueGrid(title, value, title2, value2)
            space()
        }
    }

    private fun buildArtworks(title: String, artworks: List<Painting>) {
        if(artworks.isEmpty()) return
        artworkDetailsHeadingWithAction {
            id(title)
            title(title)
            // The heading's action opens the full works list with the artist URL from uiState, or
            // an empty string when that URL is null.
            clickListener { _ ->
                callback?.let {
                    val activity = it as ArtistDetailsActivity
                    ArtistAllWorksActivity.open(
                        activity,
                        activity.viewModel.getArtistNameOrEmpty(),
                        activity.viewModel.uiState.artistUrl ?: ""
                    )
                }
            }
        }
        val models = artworks.map { art ->
            RelatedArtworkModel().apply {
                // Each carousel item's id is the painting's string form.
                id(art.toString())
                painting(art)
                clickListener { _, _, _, _ ->
                    callback?.let {
                        it.onPaintingClick(art)
                    }
                }
            }
        }
        // This is a global setting, so it affects every Carousel created afterwards, not only this
        // one.
        Carousel.setDefaultGlobalSnapHelperFactory(null)
        val paddingPx = carouselSpacing()
        carousel {
            id("artworks")
            models(models)
            // Equal padding on all four sides and zero spacing between items.
            padding(Carousel.Padding(paddingPx, paddingPx, paddingPx, paddingPx, 0))
        }
    }

    private fun titleAndValueGrid(title: String, value: String?, title2: String?, value2: String?) {
        // Rows with a null or empty left value are dropped, even if the right column has content.
        if(value == null || value.isEmpty()) {
            return
        }
        artworkDetailsInfoGrid {
            // The id joins both titles as text, so a title with a null second title becomes the
            // title followed by "null".
            id("$title$title2")
            title(title)
            value(value)
            title2(title2)
            value2(value2)
        }
    }

    private fun space() {
        spaceBindingModel {
            // A random id makes every spacer a new model on each build, so Epoxy never matches it
            // to an earlier spacer when diffing.
            id(UUID.randomUUID().toString())
        }
    }

}
