/*
 * Shows every artwork by one artist, reusing the shared artwork-list screen and reading the
 * artist's name and URL from the launch intent. The name becomes the title. The URL is handed to
 * the view model before paintings are requested. A null or empty URL closes the screen. Tapping a
 * painting logs the navigation and then opens the artwork details screen.
 */
package com.tordenix.mellevo.ui.artistdetails.artworks

import android.content.Context
import android.content.Intent
import android.os.Bundle
import artisturl.ArtistUrlViewModel as ArtistAllWorksViewModel
import artwork.list.AllArtworkListActivity
import com.tordenix.mellevo.R
import com.tordenix.mellevo.data.model.Painting
import com.tordenix.mellevo.ui.artworkdetails.ArtworkDetailsActivity
import app.boot.PaintingsViewModel as PaintingListViewModel
import utils.NavigationUtils.trackPaintingClick as logNavigation

class ArtistAllWorksActivity: AllArtworkListActivity() {

    private var artistName: String = ""

    override fun initViews() {
        // If the intent carries no extras at all, nothing is set and the activity is not finished.
        intent?.extras?.let {
            it.getString(EXTRA_ARTIST_NAME)?.let { name->
                artistName = name
            }

            val url = it.getString(EXTRA_ARTIST_URL)
            // Null and empty URLs both end the activity, so the view model only ever receives a
            // non-empty URL.
            if (url != null && url.isNotEmpty()) {
                (viewModel as ArtistAllWorksViewModel).artistUrl = url
            } else {
                finish()
            }
        }
    }

    override fun getSubtitle(): String {
        return getString(R.string.all_artworks)
    }

    override fun getTitle2(): String {
        return artistName
    }

    override fun observeViewModel() {
        (viewModel as ArtistAllWorksViewModel).loadPaintings(true)
    }

    override fun loadArtworks() {
        (viewModel as PaintingListViewModel).loadPaintings(false)
    }

    override fun onPaintingClick(painting: Painting) {
        logNavigation(painting,ArtistAllWorksActivity::class.java)
        ArtworkDetailsActivity.open(this,painting)
    }

    override fun getViewModelClass() = ArtistAllWorksViewModel::class.java

    companion object {
        const val EXTRA_ARTIST_NAME = "EXTRA_ARTIST_NAME"
        const val EXTRA_ARTIST_URL = "EXTRA_ARTIST_URL"

        /**
         * Callers must supply both values, and initViews reads them back under the same two keys.
         */
        fun open(context: Context, artistName: String, artistUrl: String) = context.startActivity(
            Intent(context, ArtistAllWorksActivity::class.java).putExtra(EXTRA_ARTIST_NAME, artistName).putExtra(EXTRA_ARTIST_URL, artistUrl)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (viewModel as ArtistAllWorksViewModel).loadPaintings(true)
    }

}
