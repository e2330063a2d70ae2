/*
 * Lists the artworks for one tag, using a PaintingListViewModel in the shared
 * AllArtworkListActivity screen. initViews takes the tag from the "EXTRA_TAG" extra and puts it on
 * both the title and the view model; when the extra is absent, it logs a warning and finishes. The
 * companion has no start helper, so callers must build the intent with that key themselves.
 */
package com.tordenix.mellevo.ui.artworkdetails.tags

import android.os.Bundle
import artwork.list.AllArtworkListActivity
import com.tordenix.mellevo.R
import com.tordenix.mellevo.data.model.Painting
import com.tordenix.mellevo.ui.artworkdetails.ArtworkDetailsActivity
import logging.Logger
import app.boot.PaintingsViewModel
import paintinglist.PaintingListViewModel as TagArtworksViewModel
import utils.NavigationUtils

class TagArtworksActivity : AllArtworkListActivity() {

    companion object {}

    override fun getViewModelClass() = TagArtworksViewModel::class.java
    override fun getSubtitle(): String = getString(R.string.artworks)
    override fun getTitle2(): String = tagName

    private var tagName = ""

    override fun initViews() {
        // A null intent, null extras and a missing key all give null here and reach the else
        // branch. An empty string is accepted as a tag.
        val tag = intent?.extras?.getString("EXTRA_TAG")
        if (tag != null) {
            tagName = tag
            (viewModel as TagArtworksViewModel).tag = tag
        } else {
            Logger.warn("Tag not found in intent, closing tag artworks screen")
            finish()
        }
    }

    override fun observeViewModel() {
        (viewModel as TagArtworksViewModel).loadPaintings(true)
    }

    override fun loadArtworks() {
        (viewModel as PaintingsViewModel).loadPaintings(false)
    }

    override fun onPaintingClick(painting: Painting) {
        // Unlike the related-artworks screen, this opens the details screen first and tracks the
        // click afterwards.
        ArtworkDetailsActivity.start(this, painting)
        NavigationUtils.trackPaintingClick(painting, TagArtworksActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (viewModel as TagArtworksViewModel).loadPaintings(true)
    }

}
