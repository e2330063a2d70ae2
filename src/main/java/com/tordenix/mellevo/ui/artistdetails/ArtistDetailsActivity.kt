/*
 * Shows an artist's detail screen. The launching intent supplies either a parcelled Artist or a
 * name and URL pair, which seed the view model's ui state before loadArtistDetails runs.
 * ArtistDetailsController renders that state into the recycler view. View-model events, the
 * floating button and the retry button are routed through ArtistStateHandler and
 * ArtistDetailsClickListener along with this activity. The activity also swaps in a fresh banner
 * ad on each resume, and keeps a Custom Tabs service bound between onStart and onStop through
 * connectionState.
 */
package com.tordenix.mellevo.ui.artistdetails

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.browser.customtabs.CustomTabsClient
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import app.artistdetails.ArtistCallbacks
import app.artistdetails.ArtistDetailsClickListener
import app.artistdetails.ArtistStateHandler
import app.artistdetails.ArtistViewModel
import app.artistdetails.CollectionClickListener
import app.boot.BaseActivity
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.tordenix.mellevo.R
import com.tordenix.mellevo.data.model.Artist
import com.tordenix.mellevo.data.model.Painting
import com.tordenix.mellevo.ui.artworkdetails.ArtworkDetailsActivity
import viewutils.makeSnackbar
import app.customtabs.CustomTabHelper
import app.customtabs.CustomTabsConnection
import app.binding.ListScreenBaseBinding as ActivityArtistDetailsBinding
import utils.loadBannerAd
import utils.NavigationUtils
import scroll.ArtistScrollListener
import com.google.android.material.snackbar.Snackbar
import state.ArtistDetailsData
import util.TextBindingAdapter

class ArtistDetailsActivity : BaseActivity<ActivityArtistDetailsBinding, ArtistViewModel>(), ArtistCallbacks {

    /**
     * The controller gets this activity as its callback and casts it back to ArtistDetailsActivity
     * to reach binding and viewModel.
     */
    @JvmField val controller: ArtistDetailsController = ArtistDetailsController().apply {
        callback = this@ArtistDetailsActivity
    }

    /**
     * Holds the Custom Tabs session and connection: onStart binds when the session is null, and
     * onStop clears both.
     */
    val connectionState: CustomTabHelper = CustomTabHelper()

    /**
     * Whatever dialog is stored here is dismissed in onPause, so it does not outlive the visible
     * screen.
     */
    @JvmField var dialog: Dialog? = null

    override fun getViewModelClass(): Class<ArtistViewModel> =
        ArtistViewModel::class.java

    override fun getLayoutId(): Int =
        R.layout.activity_artist_details

    override fun onPaintingClick(painting: Painting) {
        NavigationUtils.trackPaintingClick(painting, ArtistDetailsActivity::class.java)
        ArtworkDetailsActivity.start(this, painting)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupToolbar(binding.toolbar)
        // Clears the title before the extras are read; the artist name is applied further down,
        // once the ui state has been seeded.
        setTitleAndSubtitle(null, null)

        // Only a missing extras bundle closes the screen
        var hasExtras = false
        intent.extras?.let {
            hasExtras = true
            var artistLoaded = false
            // This key matches the one written by start(activity, artist).
            val artist = it.getParcelable<Artist>("EXTRA_ARTIST")
            artist?.let {
                artistLoaded = true
                // A full Artist both updates the view model and fills every header field of the ui
                // state.
                viewModel.updateArtist(artist)
                viewModel.uiState = ArtistDetailsData(
                    artist.title,
                    artist.artistUrl,
                    artist.image,
                    artist.nation,
                    artist.year,
                    artist.totalWorksTitle
                )
            }

            // Fallback for the name-and-URL start: both strings must be present, otherwise the ui
            // state is left as it was.
            if(!artistLoaded) {
                val artistName = it.getString("EXTRA_ARTIST_NAME")
                val artistUrl = it.getString("EXTRA_ARTIST_URL")
                if (artistName != null && artistUrl != null) {
                    viewModel.uiState = ArtistDetailsData(artistName, artistUrl)
                }
            }
        }

        // finish() does not return early, so the setup below still runs once before the activity
        // closes.
        if(!hasExtras) {
            finish()
        }

        // Read from the view model, so the title reflects whichever extra filled the state.
        setTitleAndSubtitle(viewModel.getArtistNameOrEmpty(), null)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = controller.adapter
            EpoxyVisibilityTracker().attach(this)
            addOnScrollListener(ArtistScrollListener(this@ArtistDetailsActivity, 1))
        }

        // Each event builds a new ArtistStateHandler bound to this activity and passes the event
        // to it.
        viewModel.events.observe(this) { ArtistStateHandler(this, 0).invoke(it) }

        // Both buttons use ArtistDetailsClickListener with this activity and differ only in the
        // integer passed.
        binding.fab.setOnClickListener(ArtistDetailsClickListener(this, 0))
        binding.errorLayout.retryButton.setOnClickListener(ArtistDetailsClickListener(this, 1))

        // Started after the state is seeded and the events observer is attached, so events from
        // the load reach the observer.
        viewModel.loadArtistDetails()
    }

    override fun onPause() {
        super.onPause()
        dialog?.dismiss()
    }

    override fun onResume() {
        super.onResume()
        val viewModel = viewModel
        // When ads are on, the previous banner is destroyed and replaced on every resume. The new
        // view is put into uiState, where the controller's buildAd reads it.
        if (viewModel.showAds) {
            val config = viewModel.remoteConfigManager.get()
            viewModel.artistView?.destroy()
            viewModel.artistView = null
            val ad = loadBannerAd(this, config.adaptiveEnabled)
            viewModel.artistView = ad
            viewModel.uiState = viewModel.uiState.copy(ad = ad)
        }
    }

    override fun onStart() {
        super.onStart()
        // Binds only when no session is held; onStop clears the session, so each start after a
        // stop binds again.
        if (connectionState.session == null) {
            val customTabsPackageName = TextBindingAdapter.resolveCustomTabsPackage(this)
            // With no resolvable Custom Tabs package, nothing is bound and connection stays null,
            // which onStop checks.
            if (customTabsPackageName != null) {
                val customTabsConnection = CustomTabsConnection(connectionState)
                connectionState.connection = customTabsConnection
                CustomTabsClient.bindCustomTabsService(this, customTabsPackageName, customTabsConnection)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        val connection = connectionState.connection
        if (connection != null) {
            // Unbinds only when a connection was stored, so a start that bound nothing leads to no
            // unbind.
            unbindService(connection)
            connectionState.session = null
            connectionState.connection = null
        }
    }

    companion object companion {
        /**
         * Wraps makeSnackbar with this screen's coordinator layout and floating button, so callers
         * pass only the text and an optional action.
         */
        fun findText(activity: ArtistDetailsActivity, text: CharSequence, actionText: String? = null, clickListener: CollectionClickListener? = null, longMessage: Boolean = true): Snackbar {
            return makeSnackbar(
                activity.binding.coordinator,
                text,
                0,
                activity.binding.fab,
                actionText,
                clickListener,
                longMessage)
        }

        /**
         * The two start overloads write the two extra layouts that onCreate reads back: a
         * parcelled Artist, or a name plus a URL.
         */
        fun start(activity: Activity, artist: Artist) =
            activity.startActivity(Intent(activity, ArtistDetailsActivity::class.java).putExtra("EXTRA_ARTIST", artist))

        fun start(activity: Activity, artistName: String, artistUrl: String) = activity.startActivity(
            Intent(activity, ArtistDetailsActivity::class.java).putExtra("EXTRA_ARTIST_NAME", artistName).putExtra("EXTRA_ARTIST_URL", artistUrl)
        )

        /**
         * open and openArtistDetails both just call start with an Artist.
         */
        fun open(activity: Activity, artist: Artist) = start(activity, artist)

        fun openArtistDetails(activity: Activity, artist: Artist) = start(activity, artist)
    }

}
