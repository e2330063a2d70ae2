/*
 * Builds the explore screen's list from one SearchContent value. It first adds an optional daily
 * artwork block: a header, a card and, when requested, an add-widget card. It then adds a
 * horizontal carousel of popular styles. buildModels adds models in display order, so the order of
 * calls inside it is the on-screen order. Click handlers go through the callback field, which must
 * be a SearchFragment, to log analytics and start the artwork or style activity.
 */
package com.tordenix.mellevo.ui.search

import android.app.Activity
import android.content.Intent
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import carousel.horizontalM3Carousel
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.TypedEpoxyController
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.tordenix.mellevo.R
import com.tordenix.mellevo.data.model.Painting
import com.tordenix.mellevo.data.model.PopularStyle
import com.tordenix.mellevo.ui.artworkdetails.ArtworkDetailsActivity
import com.tordenix.mellevo.ui.popularstyle.PopularStyleActivity
import common.paddingStartEnd
import display.artistName
import display.title
import models.dailyArtworkAddWidgetModel
import models.dailyArtworkModel
import models.dividerModel
import models.exploreSectionHeaderModel
import models.spaceBindingModel
import app.search.PopularStylesModel as PopularStylesModel_
import search.SearchCallback
import utils.logNavigation as logArtworkClick
import model.SearchContent as ExploreUiModel
import util.toImageQuality
import java.util.Locale
import java.util.UUID

class ExploreController : TypedEpoxyController<ExploreUiModel>() {

    /**
     * Set by the owner before any click; while null, clicks do nothing. Any non-null value is cast
     * to SearchFragment, so another SearchCallback type would throw ClassCastException on click.
     */
    var callback : SearchCallback? = null

    override fun buildModels(exploreUiModel: ExploreUiModel) {
        exploreUiModel.dailyArtwork?.let {
            space()
            buildSectionHeader("daily-artwork-header", R.string.artwork_of_the_day)
            space()
            buildDailyArtworkItem(it)
            // Called inside the let block, so the add-widget card only appears when there is a
            // daily artwork, never on its own.
            buildDailyArtworkAddWidget(exploreUiModel.showAddWidget)
        }
        buildPopularStyles(exploreUiModel.popularStyles)
    }

    private fun buildDailyArtworkItem(painting: Painting) {
        dailyArtworkModel {
            id(painting.toString())
            imageUrl(painting.image)
            imageQuality(painting.toImageQuality())
            imageWidth(16)
            imageHeight(9)
            title(painting.title())
            artist(painting.artistName())
            clickListener { _, _, _, _ ->
                callback?.let {
                    val fragment = it as SearchFragment
                    logArtworkClick(painting, "Explore: Daily Art")
                    ArtworkDetailsActivity.start(fragment.requireActivity(), painting)
                }
            }
        }
    }

    private fun buildDailyArtworkAddWidget(showAddWidget: Boolean) {
        if (!showAddWidget) {
            return
        }

        dailyArtworkAddWidgetModel {
            id("daily-artwork-add_widget")
        }
    }

    private fun buildPopularStyles(popularStyles: List<PopularStyle>) {
        if (popularStyles.isEmpty()) {
            return
        }

        space()
        buildSectionHeader("popular-styles-header", R.string.popular_styles)
        space()

        // Child models are built up front because the carousel takes a finished list; an empty
        // list returned early above, so no header or empty carousel is added.
        val styles = popularStyles.map { style ->
            PopularStylesModel_()
                .id(style.toString())
                .popularStyle(style)
                .clickListener { _, _, _, _ ->
                    callback?.let {
                        val fragment = it as SearchFragment
                        // Logs the English title so the analytics value is the same whatever the
                        // device language.
                        val popularStyle = style.getLocalizedTitle(Locale.ENGLISH)
                        Firebase.analytics.logEvent(
                            "popular_style_clicked",
                            bundleOf("popular-style" to popularStyle)
                        )
                        val activity: Activity = fragment.requireActivity()
                        val intent = Intent(activity, PopularStyleActivity::class.java)
                        intent.putExtra("EXTRA_POPULAR_GENRE", style)
                        activity.startActivity(intent)
                    }
                }

        }
        // This is a global static setting: passing null turns off snapping for every Carousel, not
        // only this one.
        Carousel.setDefaultGlobalSnapHelperFactory(null)
        val edgePadding = paddingStartEnd
        // The same edge padding is used on the left, top, right and bottom, with 0 spacing between
        // items.
        val padding = Carousel.Padding(edgePadding, edgePadding, edgePadding, edgePadding, 0)

        horizontalM3Carousel {
            id("popular-styles")
            models(styles)
            padding(padding)
        }
    }

    private fun buildSectionHeader(id: String, @StringRes titleRes: Int) {
        exploreSectionHeaderModel {
            id(id)
            titleRes(titleRes)
        }
    }

    private fun divider(id: String = UUID.randomUUID().toString(), fullBleed: Boolean = false) {
        dividerModel {
            id(id)
            horizontalMargin = if (fullBleed) 0 else paddingStartEnd
        }
    }

    private fun space() {
        spaceBindingModel {
            // A fresh random id is made on every build, so each spacer gets a new id whenever the
            // models are rebuilt.
            id(UUID.randomUUID().toString())
        }
    }

}
