/*
 * Lists the artworks for the id passed under "EXTRA_ID" in a vertical staggered grid and opens
 * artwork details when one is tapped. onViewCreated gives the id to the view model, creates the
 * adapter in staggered mode with this fragment as listener, and builds a scroll listener that
 * shares the RecyclerView's layout manager. It then observes viewState through SwitchLambda before
 * calling load(true). onDestroyView clears the scroll listener, the adapter field and the
 * RecyclerView's adapter, and a new set is built for each view.
 */
package com.tordenix.mellevo.ui.popularstyle.artworks

import android.os.Bundle
import android.view.View
import androidx.lifecycle.distinctUntilChanged
import com.tordenix.mellevo.R
import com.tordenix.mellevo.data.model.Painting
import com.tordenix.mellevo.ui.artworkdetails.ArtworkDetailsActivity
import com.tordenix.mellevo.ui.base.BaseFragment
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import artwork.list.ArtworkAdapter
import artwork.list.OnPaintingClickListener
import artwork.list.StaggeredLayoutType
import common.FirestoreHelper
import app.binding.ListWithErrorBindingBase
import carousel.SpacingItemDecoration
import ui.artist.IndexedItem as ScrollListener
import app.lambda.SwitchLambda
import paintingbrowse.PaintingBrowseViewModel as PopularStyleArtworksViewModel
import utils.NavigationUtils as Analytics

class PopularStyleArtworksFragment : BaseFragment<ListWithErrorBindingBase, PopularStyleArtworksViewModel>(), OnPaintingClickListener {

    override fun onDestroyView() {
        // Both fields are rebuilt in onViewCreated, so clearing them here releases the ones tied
        // to the destroyed view.
        scrollListener = null
        artworksAdapter = null
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument becomes an empty id, and it is set before load(true) runs.
        viewModel.artworkId = arguments?.getString("EXTRA_ID").orEmpty()

        artworksAdapter = ArtworkAdapter(FirestoreHelper.with(this))
            .apply {
                // The adapter's type is set to the staggered type, matching the
                // StaggeredGridLayoutManager created below.
                setType(StaggeredLayoutType)
                listener = this@PopularStyleArtworksFragment
            }

        val columns = FirestoreHelper.columnCount(requireContext())

        // The column count from FirestoreHelper becomes the span count; for example, 2 gives two
        // vertical columns.
        val layoutManager = StaggeredGridLayoutManager(columns, StaggeredGridLayoutManager.VERTICAL)
        // This must be the same layoutManager instance that is assigned to the RecyclerView, since
        // the listener receives it directly.
        scrollListener = ScrollListener(layoutManager, this, 3)

        with(binding.recyclerView) {
            this.layoutManager = layoutManager
            addItemDecoration(SpacingItemDecoration(FirestoreHelper.spacing(requireContext(), R.dimen.artwork_list_space), false))
            adapter = artworksAdapter
            // Being passed to addOnScrollListener, ScrollListener is a RecyclerView scroll
            // listener; the let adds it only while the field is set.
            scrollListener?.let { addOnScrollListener(it) }
        }

        // Equal consecutive states are not redelivered, and observation ends with the view's
        // lifecycle.
        viewModel.viewState.distinctUntilChanged().observe(viewLifecycleOwner, SwitchLambda(this, 6))
        viewModel.load(true)

    }

    override fun onPaintingClick(painting: Painting) {
        // Unlike the artists tab, the click is tracked before the details screen is opened.
        Analytics.trackPaintingClick(painting, PopularStyleArtworksFragment::class.java)

        ArtworkDetailsActivity.openArtwork(requireActivity(), painting)
    }

    override val viewModelClass: Class<PopularStyleArtworksViewModel> get() {
        return PopularStyleArtworksViewModel::class.java
    }

    /**
     * Nullable so onDestroyView can release them; they hold values only while a view exists.
     */
    var scrollListener: ScrollListener? = null
    var artworksAdapter: ArtworkAdapter? = null

    override val layoutId: Int get() {
        return R.layout.fragment_search_base
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
