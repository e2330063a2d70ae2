/*
 * Lists the artworks related to one artwork, reusing the AllArtworkListActivity screen with a
 * PaintingPathViewModel. start packs the artwork name and URL into the intent, and initViews reads
 * them back: the name becomes the title and the URL goes to the view model, and a missing or empty
 * URL closes the screen. onCreate and observeViewModel call loadPaintings(true), while
 * loadArtworks calls loadPaintings(false).
 */
package com.tordenix.mellevo.ui.artworkdetails.relatedartworks

import android.content.Context
import android.content.Intent
import android.os.Bundle
import artwork.list.AllArtworkListActivity
import com.tordenix.mellevo.R
import com.tordenix.mellevo.data.model.Painting
import com.tordenix.mellevo.ui.artworkdetails.ArtworkDetailsActivity
import app.boot.PaintingsViewModel
import paintingpath.PaintingPathViewModel as RelatedArtworksViewModel
import utils.NavigationUtils

class RelatedArtworksActivity : AllArtworkListActivity() {

    companion object {
        /**
         * The two extra keys must match the ones initViews reads, or the screen finishes for lack
         * of a URL.
         */
        fun start(context: Context, artworkName: String, artworkUrl: String) = context.startActivity(
            Intent(context, RelatedArtworksActivity::class.java).putExtra("EXTRA_ARTWORK_NAME", artworkName).putExtra("EXTRA_ARTWORK_URL", artworkUrl)
        )
    }

    override fun getViewModelClass() = RelatedArtworksViewModel::class.java
    override fun getSubtitle(): String = getString(R.string.related_artworks)
    override fun getTitle2(): String = artworkName

    private var artworkName = ""

    override fun initViews() {
        // With no extras at all, the method returns without finishing, so the title stays "" and
        // no URL is set on the view model.
        val extras = intent?.extras ?: return
        val name = extras.getString("EXTRA_ARTWORK_NAME")
        if (name != null) {
            artworkName = name
        }
        val link = extras.getString("EXTRA_ARTWORK_URL")
        // An empty string counts as missing. finish() only schedules the close, so code after
        // initViews in the lifecycle still runs.
        if (!link.isNullOrEmpty()) {
            (viewModel as RelatedArtworksViewModel).artworkUrl = link
        } else {
            finish()
        }
    }

    override fun observeViewModel() {
        (viewModel as RelatedArtworksViewModel).loadPaintings(true)
    }

    override fun loadArtworks() {
        (viewModel as PaintingsViewModel).loadPaintings(false)
    }

    override fun onPaintingClick(painting: Painting) {
        // The click is tracked before the details screen opens.
        NavigationUtils.trackPaintingClick(painting, RelatedArtworksActivity::class.java)
        ArtworkDetailsActivity.start(this, painting)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (viewModel as RelatedArtworksViewModel).loadPaintings(true)
    }

}
