/*
 * Shows artwork search results in a vertical staggered grid inside a parent search fragment. The
 * parent's SearchViewModel supplies a loading state, which is forwarded to this fragment's view
 * model. That view model sends back paintings for the adapter and a pages state for the loading
 * and empty flags. An IndexedItem scroll listener is built on the same layout manager the list
 * uses. The adapter and listener are created in onViewCreated and dropped in onDestroyView.
 */
package com.tordenix.mellevo.ui.search.artworks

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import ui.artist.IndexedItem
import artwork.list.ArtworkAdapter
import artwork.list.OnPaintingClickListener
import artwork.list.StaggeredLayoutType
import androidx.lifecycle.distinctUntilChanged
import com.tordenix.mellevo.R
import com.tordenix.mellevo.data.model.Painting
import com.tordenix.mellevo.ui.artworkdetails.ArtworkDetailsActivity
import com.tordenix.mellevo.ui.base.BaseFragment
import app.binding.ListWithErrorBindingBase
import carousel.SpacingItemDecoration
import helpers.FirestoreHelper.getDimensionPixelSize
import helpers.FirestoreHelper.getSpanCount
import helpers.FirestoreHelper.with
import app.boot.PaintingsFailed
import app.boot.PaintingsLoading
import app.search.SearchViewModel
import searchartworks.SearchArtworksViewModel
import utils.NavigationUtils

class SearchArtworksFragment : BaseFragment<ListWithErrorBindingBase, SearchArtworksViewModel>(),
    OnPaintingClickListener {

    private var adapter: ArtworkAdapter? = null
    /**
     * Kept as a field only so it can be released in onDestroyView along with the adapter.
     */
    private var scrollListener: IndexedItem? = null

    private val searchViewModel: SearchViewModel by viewModels({ requireParentFragment() })

    override val layoutId: Int
        get() = R.layout.fragment_search_base

    override val viewModelClass: Class<SearchArtworksViewModel>
        get() = SearchArtworksViewModel::class.java

    override fun onDestroyView() {
        scrollListener = null
        adapter = null
        // Detaches the adapter before super so the RecyclerView does not keep the adapter, and
        // through it this fragment, after the view is gone.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val glide = with(this)
        adapter = ArtworkAdapter(glide)
        // The staggered type is set before the adapter is attached, so the first bind already uses
        // it.
        adapter!!.setType(StaggeredLayoutType)
        adapter!!.listener = this

        val spanCount = getSpanCount(requireContext())

        val layoutManager = StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL)
        // The layout manager passed here must be the same instance that is attached below; that is
        // why it is held in a local variable.
        scrollListener = IndexedItem(layoutManager, this, 4)

        binding.recyclerView.apply {
            this.layoutManager = layoutManager
            addItemDecoration(
                SpacingItemDecoration(
                    getDimensionPixelSize(requireContext(), R.dimen.artwork_list_space),
                    false
                )
            )
            adapter = this@SearchArtworksFragment.adapter
            // The listener is added only when it is non-null. In onViewCreated it always is,
            // because it was assigned just above.
            scrollListener?.let { addOnScrollListener(it) }
        }

        searchViewModel.loadingState.distinctUntilChanged()
            .observe(viewLifecycleOwner, Observer { loadState -> viewModel.onLoadStateChanged(loadState) })

        viewModel.paintings.distinctUntilChanged()
            .observe(viewLifecycleOwner, Observer { paintings -> adapter?.submitList(paintings) })

        // The empty flag is recomputed only when pages changes, using whatever paintings holds at
        // that moment. PaintingsFailed always counts as empty. A null paintings value counts as
        // not empty.
        viewModel.pages.distinctUntilChanged()
            .observe(viewLifecycleOwner, Observer { pages -> binding.setLoading(pages is PaintingsLoading); binding.setEmpty(pages is PaintingsFailed || viewModel.paintings.value?.isEmpty() == true) })
    }

    override fun onPaintingClick(painting: Painting) {
        // Tracks the painting click before it starts the details activity.
        NavigationUtils.trackPaintingClick(painting, SearchArtworksFragment::class.java)
        ArtworkDetailsActivity.start(requireActivity(), painting)
    }
}
