/*
 * Shows one PopularStyle taken from the intent: a header image, a localized toolbar title and a
 * pager with three tabs for description, artworks and artists. onCreate builds each tab's fragment
 * with arguments read from the style, then wires the pager and TabLayoutMediator. If the extra is
 * missing, the activity finishes before any of that happens. onResume swaps in a fresh banner when
 * the view model allows ads. onDestroy detaches the mediator, drops the adapter and destroys the
 * banner, reaching onCreate's objects through the nullable fields.
 */
package com.tordenix.mellevo.ui.popularstyle

import android.os.Bundle
import com.google.android.gms.ads.admanager.AdManagerAdView
import app.boot.BaseActivity
import androidx.core.os.bundleOf
import com.tordenix.mellevo.R
import com.tordenix.mellevo.data.model.PopularStyle
import com.tordenix.mellevo.ui.popularstyle.artists.PopularStyleArtistsFragment
import com.tordenix.mellevo.ui.popularstyle.artworks.PopularStyleArtworksFragment
import app.binding.ArtworkDetailBinding
import app.image.loadImage
import insets.InsetsLambda
import app.search.FragmentActivityPagerAdapter
import popular.AppBarOffsetListener
import config.ConfigViewModel as PopularStyleViewModel
import popular.TabConfigurator
import com.google.android.material.tabs.TabLayoutMediator
import utils.loadBannerAd
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsControllerCompat
import java.util.Locale

class PopularStyleActivity : BaseActivity<ArtworkDetailBinding, PopularStyleViewModel>() {

    lateinit var popularStyle: PopularStyle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar(binding.toolbar)
        setTitleAndSubtitle(null, null)
        val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
        // Registered before the intent check, so the listener is added even when the activity then
        // finishes.
        binding.appBarLayout.addOnOffsetChangedListener(AppBarOffsetListener(this, windowInsetsController))

        // The return leaves onCreate with popularStyle uninitialized and both nullable fields
        // null; onResume and onDestroy never read popularStyle, and they treat the fields
        // null-safely.
        popularStyle = intent.getParcelableExtra("EXTRA_POPULAR_GENRE")?: let {
            finish()
            return
        }

        binding.imageArtwork.loadImage(url = popularStyle.image)

        ViewCompat.setOnApplyWindowInsetsListener(
            binding.imageArtwork,
            InsetsLambda(binding.imageArtwork, binding, 12)
        )

        val currentLocale = Locale.getDefault()
        // The title is resolved from the device's default locale at creation time and is not
        // refreshed afterwards.
        binding.toolbar.title = popularStyle.getLocalizedTitle(currentLocale)

        //create fragments
        val tabs = listOf(
            getString(R.string.description),
            getString(R.string.artworks),
            getString(R.string.artists)
        )

        // Falls back to English when the device language has no entry
        fun Map<String, Any>.localizedString(locale: Locale): String {
            // Example: with language "de" and keys "en" and "fr", this returns
            // this["en"].toString(); if "en" is also absent, toString on null yields the text
            // "null".
            return if (containsKey(locale.language)) this[locale.language].toString() else this["en"].toString()
        }

        val fragments = arrayOf(
            PopularStyleInfoFragment().apply {
                // The description is localized here, so PopularStyleInfoFragment only receives a
                // plain string under "EXTRA_INFO".
                arguments = popularStyle._description.localizedString(Locale.getDefault()).let {
                    bundleOf("EXTRA_INFO" to it)
                }
            },
            PopularStyleArtworksFragment().apply {
                // Both list fragments read "EXTRA_ID" with getString and pass it to their view
                // models.
                arguments = bundleOf("EXTRA_ID" to popularStyle.artworkDictionaryId)
            },
            PopularStyleArtistsFragment().apply {
                arguments = bundleOf("EXTRA_ID" to popularStyle.artistDictionaryId)
            }
        ).toList()

        //setup adapter
        pagerAdapter = FragmentActivityPagerAdapter(this, fragments)
        binding.pager.adapter = pagerAdapter

        // The mediator is kept in a field so onDestroy can detach it from the pager.
        TabLayoutMediator(
            binding.tabLayout,
            binding.pager,
            TabConfigurator(tabs, 0)
        ).also { tabLayoutMediator = it }.attach()
    }

    override fun onDestroy() {
        // The field and the pager's adapter are both cleared, so neither keeps the fragments
        // reachable after destruction.
        pagerAdapter = null
        binding.pager.adapter = null

        tabLayoutMediator?.detach()
        tabLayoutMediator = null

        // Only the first child is destroyed, and only if it is an AdManagerAdView. onResume keeps the
        // container to a single banner.
        binding.adContainer.getChildAt(0)?.let { it as? AdManagerAdView }?.destroy()
        // Removes any remaining child after the banner is destroyed.
        binding.adContainer.removeAllViews()

        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // When ads are off, nothing is changed, and any banner from an earlier resume stays in
        // place.
        if (viewModel.showAds) {
            val adRequest = loadBannerAd(this)
            // Destroying the old banner before adding the new one leaves exactly one child after
            // each resume.
            binding.adContainer.getChildAt(0)?.let { it as? AdManagerAdView }?.destroy()
            binding.adContainer.removeAllViews()
            binding.adContainer.addView(adRequest)
        }
    }

    /**
     * Set in onCreate and cleared in onDestroy; they stay null if onCreate returned early.
     */
    var pagerAdapter: FragmentActivityPagerAdapter? = null
    var tabLayoutMediator: TabLayoutMediator? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getViewModelClass(): Class<PopularStyleViewModel> {
        return PopularStyleViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_popular_genre_details
    }
}
