/*
 * Shows one painting's image full screen, taken from the "EXTRA_PAINTING" parcelable in the
 * launching intent. onCreate initializes the big-image viewer component before calling super. It
 * then sets up a white close icon, the painting's name as title and the image URL, and attaches a
 * loader callback. If the painting is absent, it logs the problem, shows a toast and finishes.
 */
package com.tordenix.mellevo.ui.artworkdetails

import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.startup.AppInitializer
import app.boot.BaseActivity
import app.boot.PlaceholderViewModel
import com.tordenix.mellevo.R
import com.tordenix.mellevo.data.model.Painting
import com.tordenix.mellevo.initializer.BigImageViewerInitializer
import app.binding.ImageViewerBaseBinding as ActivityArtworkFullScreenBinding
import app.artwork.details.ArtworkFullScreenCallback
import extensions.artworkName
import images.buildImageUrl
import images.imageBaseUrl
import logging.Logger

class ArtworkFullScreenActivity : BaseActivity<ActivityArtworkFullScreenBinding, PlaceholderViewModel>() {

    val imageLoaderCallback = ArtworkFullScreenCallback(this)
    var painting: Painting? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate. AppInitializer initializes a component only once per
        // process; later calls return the existing instance.
        AppInitializer.getInstance(applicationContext).initializeComponent(BigImageViewerInitializer::class.java)
        super.onCreate(savedInstanceState)

        intent.extras?.getParcelable<Painting>("EXTRA_PAINTING")?.let {
            painting = it

            with(binding as ActivityArtworkFullScreenBinding){
                toolbar.setNavigationIconTint(ContextCompat.getColor(this@ArtworkFullScreenActivity, R.color.white))
                setupToolbar(toolbar)
                setToolbarIcon(R.drawable.ic_baseline_close_24, R.color.white)
                setTitleAndSubtitle(painting!!.artworkName, null)
                // The URL is built from the painting's image base URL and its image field.
                imageView.showImage(Uri.parse(buildImageUrl(painting!!.imageBaseUrl, painting!!.image)))
                imageView.setImageLoaderCallback(imageLoaderCallback)
            }
        } ?: run {
            Logger.error("Painting object not found in intent, closing artwork full screen")
            Toast.makeText(
                this@ArtworkFullScreenActivity,
                R.string.error_showing_artwork_full_screen,
                Toast.LENGTH_SHORT
            ).show()
            finish()
        }
    }

    override fun getViewModelClass(): Class<PlaceholderViewModel> {
        return PlaceholderViewModel::class.java
    }

    override fun getLayoutId() = R.layout.activity_artwork_full_screen

}
