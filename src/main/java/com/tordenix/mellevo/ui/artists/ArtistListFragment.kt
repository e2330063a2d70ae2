/*
 * Shows artists in a paged grid with pull-to-refresh, a category filter and tap-through to artist
 * details. onViewCreated builds the adapter and the grid. It adds a scroll listener that asks the
 * view model for more artists at the end of the list, and it observes the view model's artists,
 * category and state. A swipe-refresh calls loadArtists(true), while paging and the first load
 * call loadArtists(false). The refresh spinner stops only once the state becomes ArtistsLoaded.
 * onDestroyView drops the adapter references.
 */
package com.tordenix.mellevo.ui.artists

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ui.artist.ArtistAdapter
import ui.artist.ArtistClickListener
import ui.artist.FilterResultCallback
import ui.artist.showCategory
import artistlist.ArtistListViewModel
import ui.artist.OnArtistClickListener
import com.tordenix.mellevo.R
import com.tordenix.mellevo.data.model.Artist
import com.tordenix.mellevo.ui.artistdetails.ArtistDetailsActivity
import com.tordenix.mellevo.ui.base.BaseFragment
import app.boot.ArtistsLoaded
import app.binding.SwipeListBaseBinding
import carousel.SpacingItemDecoration
import glide.GlideApp
import utils.NavigationUtils.trackArtistClick as logNavigation
import viewutils.getDimensionPixelSize
import viewutils.getSpanCount

class ArtistListFragment : BaseFragment<SwipeListBaseBinding, ArtistListViewModel>(),
    OnArtistClickListener {

    /**
     * Nullable so onDestroyView can release it, which is why the list observer uses a safe call.
     */
    private var adapter: ArtistAdapter? = null

    /**
     * Registered as a field initializer because activity-result registration must happen before
     * the fragment reaches STARTED. The filter screen's result applies its category to the list.
     */
    @JvmField val filterLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), FilterResultCallback(this, 0))

    override val viewModelClass =
        ArtistListViewModel::class.java
    override val layoutId = R.layout.fragment_artwork_list

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hides the view-type controls of the shared toolbar layout on this screen.
        binding.toolbar.groupViewTypes.visibility = View.GONE
        adapter = ArtistAdapter(GlideApp.with(this)).also { adapter ->
            adapter.listener = this
        }
        // The same layoutManager instance is captured by the scroll listener below, which reads
        // its last visible position and item count.
        val spanCount = getSpanCount(requireContext())
        val layoutManager = GridLayoutManager(requireContext(), spanCount)
        binding.recyclerView.also { recyclerView ->
            recyclerView.layoutManager = layoutManager
            val spacing = getDimensionPixelSize(requireContext(),R.dimen.artwork_list_space)
            recyclerView.addItemDecoration(SpacingItemDecoration(spacing, false))
            recyclerView.adapter = adapter
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Only downward scrolls (dy > 0) count, and this can fire on several scroll events
                // in a row while the last item stays visible.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // request the next page once the last item is visible
                    if (dy > 0 && layoutManager.findLastVisibleItemPosition() >= layoutManager.itemCount - 1) {
                        viewModel.loadArtists(false)
                    }
                }
            })
        }

        binding.toolbar.root.setOnClickListener {
            binding.recyclerView.smoothScrollToPosition(0)
        }
        binding.toolbar.viewCategory.setOnClickListener(ArtistClickListener(this, 1))
        // Each category change redraws the toolbar's category view.
        viewModel.category.observe(viewLifecycleOwner) { binding.toolbar.showCategory(it) }

        binding.swipeRefresh.setOnRefreshListener { viewModel.loadArtists(true) }

        // distinctUntilChanged skips a list equal to the one just submitted, so an identical
        // emission does not resubmit it to the adapter.
        viewModel.artists.distinctUntilChanged().observe(viewLifecycleOwner) { artists ->
            adapter?.submitList(artists)
        }

        // Any state other than ArtistsLoaded leaves the spinner as it is.
        viewModel.state.distinctUntilChanged().observe(viewLifecycleOwner) { state ->
            if (state is ArtistsLoaded) {
                binding.swipeRefresh.isRefreshing = false
            }
        }

        // Skips the first load when the view model already holds a loaded state, for example when
        // the fragment's view is recreated with the same view model.
        if (viewModel.state.value !is ArtistsLoaded) {
            viewModel.loadArtists(false)
        }
    }

    override fun onArtistClicked(artist: Artist) {
        ArtistDetailsActivity.open(requireActivity(), artist)
        logNavigation(ArtistListFragment::class.java, artist.title)
    }

    /**
     * Both references are cleared before super.onDestroyView. This lets the adapter, which holds
     * the Glide request manager created in onViewCreated, be released along with the view.
     */
    override fun onDestroyView() {
        adapter = null
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    companion object {
        private const val DEFAULT_FLAG = 0
    }
}
