/*
 * Shows ArtworkViewModel's paintings in a RecyclerView that switches between linear,
 * staggered-grid and Greedo layouts. onViewCreated builds two adapters that both receive the same
 * list, and the layoutType observer picks which one is attached. Each layout change rebuilds the
 * layout manager, scroll listeners and spacing decoration. The state observer drives the progress,
 * error and swipe-refresh views, and on a loaded state it uses a flag on the activity-scoped
 * DailyArtworkViewModel so its launch happens only once. The toolbar buttons call
 * changeLayoutType, which writes the new type to the view model and logs an analytics event.
 */
package com.tordenix.mellevo.ui.artworks

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import ui.artist.FilterResultCallback
import ui.artist.showCategory
import ui.artist.IndexedItem
import artwork.list.ArtworkAdapter
import artwork.list.ArtworkListClickListener
import artwork.list.ArtworkOnlyAdapter
import artwork.list.ArtworkViewModel
import artwork.list.GreedoLayoutType
import artwork.list.LayoutType
import artwork.list.LinearLayoutType
import artwork.list.OnPaintingClickListener
import artwork.list.StaggeredLayoutType
import artwork.list.VisibleItemScrollListener
import solvono.DailyArtworkViewModel
import solvono.IntroShownLoader
import carousel.SpacingItemDecoration
import glide.GlideApp
import com.fivehundredpx.greedolayout.GreedoLayoutManager
import com.fivehundredpx.greedolayout.GreedoSpacingItemDecoration
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.tordenix.mellevo.R
import com.tordenix.mellevo.data.model.Painting
import com.tordenix.mellevo.ui.artworkdetails.ArtworkDetailsActivity
import com.tordenix.mellevo.ui.base.BaseFragment
import app.binding.SwipeListBaseBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.boot.PaintingsFailed
import app.boot.PaintingsLoaded
import app.boot.PaintingsLoading
import utils.NavigationUtils
import viewutils.getSpanCount as calculateSpanCount
import viewutils.getDimensionPixelSize

class ArtworkListFragment : BaseFragment<SwipeListBaseBinding, ArtworkViewModel>(), OnPaintingClickListener {

    companion object {
        const val DEFAULT_LAYOUT_INDEX = 0
    }

    override val viewModelClass = ArtworkViewModel::class.java
    override val layoutId = R.layout.fragment_artwork_list

    /**
     * Set only between onViewCreated and onDestroyView. artworkAdapter serves the linear and
     * staggered layouts, and secondaryAdapter serves the Greedo layout.
     */
    private var artworkAdapter: ArtworkAdapter? = null
    private var secondaryAdapter: ArtworkOnlyAdapter? = null
    /**
     * Computed once per view and used as the column count of the staggered grid.
     */
    private var spanCount = 0
    /**
     * Holds the IndexedItem that the layoutType observer adds as a scroll listener; it is replaced
     * on each layout change.
     */
    private var dividerDecoration: IndexedItem? = null
    private var loadMoreListener: VisibleItemScrollListener? = null
    private var spaceItemDecoration: SpacingItemDecoration? = null
    private var greedoSpaceDecoration: GreedoSpacingItemDecoration? = null

    /**
     * Scoped to the activity, so its rationaleShown flag outlives this fragment's view and the
     * fragment itself.
     */
    private val artworkListViewModel by activityViewModels<DailyArtworkViewModel> { viewModelFactory }
    /**
     * Registered as a field initializer, because activity-result launchers must be registered
     * before the fragment reaches STARTED.
     */
    @JvmField val filterLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), FilterResultCallback(this, 1))

    /**
     * The fragment can outlive its view, for example on the back stack, so every view-bound object
     * is dropped here and rebuilt in the next onViewCreated.
     */
    override fun onDestroyView() {
        artworkAdapter = null
        secondaryAdapter = null
        dividerDecoration = null
        loadMoreListener = null
        spaceItemDecoration = null
        greedoSpaceDecoration = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init adapter
        artworkAdapter =
            ArtworkAdapter(GlideApp.with(this))
        // Both adapters get every submitted list, so switching layouts never needs a reload.
        secondaryAdapter =
            ArtworkOnlyAdapter(GlideApp.with(this))

        // init span count
        spanCount = calculateSpanCount(requireContext())

        // init decorators
        val marginDefault =
            getDimensionPixelSize(requireContext(), R.dimen.artwork_list_space)
        // Decorations are built once per view and kept in fields, so the layoutType observer can
        // remove the exact instance it added earlier.
        spaceItemDecoration = SpacingItemDecoration(marginDefault, false)

        val marginGreedo =
            getDimensionPixelSize(requireContext(), R.dimen.artwork_list_space_greedo)
        greedoSpaceDecoration = GreedoSpacingItemDecoration(marginGreedo)

        // setup listener
        artworkAdapter?.listener = this
        secondaryAdapter?.listener = this

        // Retry and swipe-to-refresh pass true, unlike the startup call at the end of
        // onViewCreated, which passes false.
        binding!!.errorLayout.retryButton.setOnClickListener { viewModel.loadPaintings(true) }
        val emptyLayout = binding!!.toolbar
        emptyLayout.buttonLinear.setOnClickListener { changeLayoutType(LinearLayoutType) }
        emptyLayout.buttonStaggered.setOnClickListener { changeLayoutType(StaggeredLayoutType) }
        emptyLayout.buttonGreedo.setOnClickListener { changeLayoutType(GreedoLayoutType) }
        emptyLayout.viewCategory.setOnClickListener(ArtworkListClickListener(this, 1))
        viewModel.category.observe(viewLifecycleOwner) { emptyLayout.showCategory(it) }
        binding!!.swipeRefresh.setOnRefreshListener { viewModel.loadPaintings(true) }

        // distinctUntilChanged drops emissions equal to the previous list. Both adapters are
        // updated so that whichever one is attached is current.
        viewModel.paintings.distinctUntilChanged().observe(viewLifecycleOwner) { paintings ->
            artworkAdapter?.submitList(paintings)
            secondaryAdapter?.submitList(paintings)
        }

        viewModel.layoutType.distinctUntilChanged().observe(viewLifecycleOwner) { type ->
            val recyclerList = binding?.recyclerView ?: return@observe
            // Each type gets its layout manager, with the paging listener (IndexedItem) and the
            // scroll position recorder (VisibleItemScrollListener) built on it; the first visible
            // item stays in view across the switch.
            val layoutManager = when (type) {
                LinearLayoutType -> LinearLayoutManager(requireContext())
                StaggeredLayoutType -> StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL)
                // GreedoLayoutManager takes its size delegate from secondaryAdapter, and this type
                // attaches that same adapter below.
                GreedoLayoutType -> GreedoLayoutManager(secondaryAdapter!!).apply {
                    setMaxRowHeight(getDimensionPixelSize(requireContext(), R.dimen.artwork_list_greedo_max_height))
                }
            }
            recyclerList.layoutManager = layoutManager
            artworkAdapter?.setType(type)
            // Removes the listeners built on the previous layout manager; without this, each
            // switch would add one more pair. It also removes any other scroll listener on the
            // list.
            recyclerList.clearOnScrollListeners()
            loadMoreListener = VisibleItemScrollListener(layoutManager, this).also { recyclerList.addOnScrollListener(it) }
            dividerDecoration = IndexedItem(layoutManager, this, 1).also { recyclerList.addOnScrollListener(it) }
            // Posting delays the scroll until the adapter and decoration below are set. A negative
            // stored position, such as -1, becomes 0.
            recyclerList.post { layoutManager.scrollToPosition(viewModel.visibleItem.coerceAtLeast(0)) }
            // Both decorations are removed before one is added, so repeated switches never stack
            // the spacing twice.
            spaceItemDecoration?.let { recyclerList.removeItemDecoration(it) }
            greedoSpaceDecoration?.let { recyclerList.removeItemDecoration(it) }
            when (type) {
                LinearLayoutType, StaggeredLayoutType -> {
                    spaceItemDecoration?.let { recyclerList.addItemDecoration(it) }
                    recyclerList.adapter = artworkAdapter
                }
                GreedoLayoutType -> {
                    greedoSpaceDecoration?.let { recyclerList.addItemDecoration(it) }
                    recyclerList.adapter = secondaryAdapter
                }
            }
        }

        viewModel.state.distinctUntilChanged().observe(viewLifecycleOwner) { state ->
            // Loading shows the progress bar (setEmpty) unless the swipe spinner runs; a failed first
            // page shows the error layout (setLoading) with its message.
            binding?.setEmpty(state is PaintingsLoading && binding?.swipeRefresh?.isRefreshing != true)
            binding?.setLoading(state is PaintingsFailed)
            if (state is PaintingsFailed) {
                binding?.swipeRefresh?.isRefreshing = false
                // errorCode is used as a string resource id.
                binding?.errorLayout?.messageText?.setText(state.errorCode)
            }
            if (state is PaintingsLoaded) {
                binding?.swipeRefresh?.isRefreshing = false
                // The daily-art intro check starts once per view model, two seconds after the first list.
                if (!artworkListViewModel.rationaleShown) {
                    artworkListViewModel.rationaleShown = true
                    artworkListViewModel.viewModelScope.launch(block = IntroShownLoader(artworkListViewModel))
                }
            }
        }

        // A missing or non-loaded state triggers a load. A view model that kept its loaded list
        // across view recreation is reused as is.
        if (viewModel.state.value !is PaintingsLoaded) {
            viewModel.loadPaintings(false)
        }

    }

    override fun onPaintingClick(painting: Painting) {
        // The click is tracked before the details screen opens.
        NavigationUtils.trackPaintingClick(painting, ArtworkListFragment::class.java)
        ArtworkDetailsActivity.start(requireActivity(), painting)
    }

    fun changeLayoutType(type: LayoutType) {
        // Assigning value must happen on the main thread, and it triggers the layoutType observer
        // above.
        viewModel.layoutType.value = type
        // The when is used as an expression with no else, so it lists every LayoutType case; for
        // example, GreedoLayoutType logs type "greedo".
        val typeName = when (type) {
            LinearLayoutType -> "list"
            StaggeredLayoutType -> "staggered"
            GreedoLayoutType -> "greedo"
        }
        Firebase.analytics.logEvent("artwork_list_type_change", bundleOf("type" to typeName))
    }

}
