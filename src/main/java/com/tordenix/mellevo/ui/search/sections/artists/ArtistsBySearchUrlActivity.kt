/*
 * Lists the artists for one search section, identified by a URL, in a grid screen that also shows
 * a banner ad. Callers go through start, which puts the title and URL into intent extras. onCreate
 * reads them, hands the URL to the view model and asks it to load, then sets up the toolbar, grid
 * and adapter. The view model's artists stream feeds the adapter. The banner in binding.container
 * is rebuilt on every resume while showAds is true and destroyed in onDestroy.
 */
package com.tordenix.mellevo.ui.search.sections.artists

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.gms.ads.admanager.AdManagerAdView
import ui.artist.ArtistAdapter
import ui.artist.IndexedItem
import ui.artist.OnArtistClickListener
import app.boot.BaseActivity
import androidx.lifecycle.distinctUntilChanged
import glide.GlideApp
import com.tordenix.mellevo.R
import com.tordenix.mellevo.data.model.Artist
import com.tordenix.mellevo.ui.artistdetails.ArtistDetailsActivity
import app.binding.MainLayoutBinding
import carousel.SpacingItemDecoration
import app.common.GlideRequests
import helpers.FirestoreHelper.getDimensionPixelSize
import helpers.FirestoreHelper.getSpanCount
import artisthome.ArtistHomeViewModel as ArtistsBySearchUrlViewModel
import text.TextBindingAdapter.toSpanned
import utils.loadBannerAd
import utils.NavigationUtils

class ArtistsBySearchUrlActivity : BaseActivity<MainLayoutBinding, ArtistsBySearchUrlViewModel>(),
        OnArtistClickListener {

    private var adapter: ArtistAdapter? = null

    companion object {
        /** Opens the artists of a search section (its url, "/en/{url name}"), titled [title]. */
        fun start(context: Context, title: String, artistUrl: String?) {
            // The extra keys here must match the strings onCreate reads. A null artistUrl is
            // allowed here, but it makes onCreate call finish.
            context.startActivity(Intent(context, ArtistsBySearchUrlActivity::class.java)
                .putExtra("EXTRA_TITLE", title).putExtra("EXTRA_ARTIST_URL", artistUrl))
        }
    }

    override fun getLayoutId(): Int =
        R.layout.activity_all_artwork_list

    override fun getViewModelClass(): Class<ArtistsBySearchUrlViewModel> =
        ArtistsBySearchUrlViewModel::class.java

    override fun onArtistClicked(artist: Artist) {
        ArtistDetailsActivity.start(this, artist)
        NavigationUtils.trackArtistClick(ArtistsBySearchUrlActivity::class.java, artist.title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no extras at all, nothing is loaded and the screen stays open. With extras but a
        // null or empty URL, finish is called. finish does not return from onCreate, so the setup
        // below still runs.
        if (intent != null) {
            val bundle = intent.extras
            if (bundle != null) {
                val title = bundle.getString("EXTRA_TITLE")
                if (title != null) {
                    // When no title extra is given, the activity keeps its existing title, which
                    // is what the later title.toString() reads.
                    setTitle(title)
                }

                val artistUrl = bundle.getString("EXTRA_ARTIST_URL")
                if (artistUrl != null && artistUrl.isNotEmpty()) {
                    // The URL is stored on the view model first, then loadArtists is called with
                    // false.
                    viewModel.artistUrl = artistUrl
                    viewModel.loadArtists(false)
                } else {
                    finish()
                }
            }
        }

        setupToolbar(binding.toolbar)
        setToolbarIcon(
                R.drawable.ic_baseline_close_24,
                R.color.color_on_surface
        )
        // title here is the activity's title set above, converted to a Spanned; the subtitle is
        // the plain artists string.
        setTitleAndSubtitle(
                toSpanned(title.toString()),
                getString(R.string.artists)
        )

        // GlideApp.with returns the generated request manager, which is cast to the GlideRequests
        // type the adapter takes.
        val glide = GlideApp.with(this) as GlideRequests

        adapter = ArtistAdapter(glide)
        adapter!!.listener = this

        val spanCount = getSpanCount(this)

        val layoutManager = GridLayoutManager(this, spanCount)
        binding.recyclerView.apply {
            this.layoutManager = layoutManager
            addItemDecoration(
                SpacingItemDecoration(
                        getDimensionPixelSize(
                                this@ArtistsBySearchUrlActivity,
                                R.dimen.artwork_list_space
                        ),
                        false
                )
            )
            adapter = this@ArtistsBySearchUrlActivity.adapter
            // This scroll listener shares the grid's layout manager instance and is given this
            // activity and 5.
            addOnScrollListener(IndexedItem(layoutManager, this@ArtistsBySearchUrlActivity, 5))
        }

        // Observed with the activity as owner, so updates stop when the activity is destroyed.
        viewModel.artists.distinctUntilChanged().observe(
                this,
                Observer { artists -> adapter?.submitList(artists) })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the first child is checked. A banner placed at index 0 by onResume is destroyed
        // before the container is emptied.
        val adView = binding.container.getChildAt(0)
        if (adView is AdManagerAdView) {
            adView.destroy()
        }
        binding.container.removeAllViews()
    }

    override fun onResume() {
        super.onResume()
        // When showAds is false, any banner already present is left in place. When true, the old
        // banner is destroyed and a fresh one added, so the container holds only the newest
        // banner.
        if (viewModel.showAds) {
            val oldAdView = binding.container.getChildAt(0)
            if (oldAdView is AdManagerAdView) {
                oldAdView.destroy()
            }
            binding.container.removeAllViews()
            binding.container.addView(loadBannerAd(this))
        }
    }

}
