/*
 * Opens a painting list for one artwork URL passed in as a showMoreLink, reusing the shared list
 * screen and the painting feed view model. start puts a title and the URL into the intent.
 * initViews reads them back, keeping the title for the toolbar and handing the URL to the view
 * model, or finishing when no URL arrived. The view model is asked to load with true from onCreate
 * and observeViewModel, and with false from loadArtworks.
 */
package com.tordenix.mellevo.ui.search.sections.artworks

import android.content.Context
import android.content.Intent
import android.os.Bundle
import artwork.list.AllArtworkListActivity
import com.tordenix.mellevo.R
import com.tordenix.mellevo.data.model.Painting
import com.tordenix.mellevo.ui.artworkdetails.ArtworkDetailsActivity
import paintingfeed.PaintingFeedViewModel as ArtworksBySearchUrlViewModel
import utils.NavigationUtils.trackPaintingClick as logPaintingOpened

class ArtworksBySearchUrlActivity: AllArtworkListActivity() {

    companion object {

        private const val EXTRA_ARTWORK_URL = "EXTRA_ARTWORK_URL"
        private const val EXTRA_TITLE = "EXTRA_TITLE"

        /**
         * Does nothing when the link is null or empty, so the screen never opens without a URL to
         * load.
         */
        fun start(context: Context, title: String, showMoreLink: String?) {
            if(showMoreLink == null || showMoreLink.isEmpty())
                return

            val intent = Intent(context, ArtworksBySearchUrlActivity::class.java)
            intent.putExtra(EXTRA_TITLE, title)
            intent.putExtra(EXTRA_ARTWORK_URL, showMoreLink)
            context.startActivity(intent)
        }
    }

    @JvmField
    var title = ""

    override fun getViewModelClass(): Class<ArtworksBySearchUrlViewModel> =
        ArtworksBySearchUrlViewModel::class.java

    override fun observeViewModel() {
        (viewModel as ArtworksBySearchUrlViewModel).loadArtworks(true)
    }

    override fun initViews() {
        if(intent == null)
            return

        // With no extras the title stays empty and the view model gets no URL.
        intent.extras?.run {
            getString(EXTRA_TITLE)?.let {
                title = it
            }
            // A missing or empty URL closes the screen instead of loading.
            when(val artworkUrl = getString(EXTRA_ARTWORK_URL)) {
                null,
                "" -> finish()
                else -> {
                    (viewModel as ArtworksBySearchUrlViewModel).artworkUrl = artworkUrl
                }
            }
        }
    }

    override fun getSubtitle(): String {
        return getString(R.string.artworks)
    }

    override fun getTitle2(): String {
        return title
    }

    override fun loadArtworks() {
        (viewModel as ArtworksBySearchUrlViewModel).loadArtworks(false)
    }

    /**
     * Logs the opening against this screen's class before the details screen starts.
     */
    override fun onPaintingClick(painting: Painting) {
        logPaintingOpened(painting, ArtworksBySearchUrlActivity::class.java)
        ArtworkDetailsActivity.start(this, painting)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (viewModel as ArtworksBySearchUrlViewModel).loadArtworks(true)
    }
}
