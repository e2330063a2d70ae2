package com.tordenix.mellevo.ui.search.artists

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import ui.artist.ArtistAdapter
import ui.artist.OnArtistClickListener
import com.bumptech.glide.h_2
import com.tordenix.mellevo.R
import com.tordenix.mellevo.data.model.Artist
import com.tordenix.mellevo.ui.artistdetails.ArtistDetailsActivity
import com.tordenix.mellevo.ui.base.BaseFragment
import app.binding.ListWithErrorBindingBase
import carousel.SpacingItemDecoration
import helpers.FirestoreHelper.getDimensionPixelSize
import helpers.FirestoreHelper.getSpanCount
import helpers.FirestoreHelper.with
import app.search.SearchViewModel
import searchartists.SearchArtistsViewModel
import utils.NavigationUtils

class SearchArtistsFragment : BaseFragment<ListWithErrorBindingBase, SearchArtistsViewModel>(),
    OnArtistClickListener {

    /**
     * Nullable so it can be dropped in onDestroyView while the fragment itself lives on. Observers
     * use ?. so a late emission after teardown does nothing.
     */
    private var adapter: ArtistAdapter? = null

    /**
     * viewModels() with no owner scopes this instance to this fragment, not to the activity or
     * parent.
     */
    private val searchViewModel: SearchViewModel by viewModels()

    override val layoutId: Int
        get() = R.layout.fragment_search_base

    override val viewModelClass: Class<SearchArtistsViewModel>
        get() = SearchArtistsViewModel::class.java

    /**
     * Clear both references so the adapter and its Glide requests are not held after the view
     * hierarchy is gone.
     */
    override fun onDestroyView() {
        adapter = null
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val glide = with(this)
        adapter = ArtistAdapter(glide)
        adapter!!.listener = this

        val spanCount = getSpanCount(requireContext())

        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(requireContext(), spanCount)
            addItemDecoration(
                    SpacingItemDecoration(
                            getDimensionPixelSize(requireContext(), R.dimen.artwork_list_space),
                            false
                    )
            )
            adapter = this@SearchArtistsFragment.adapter
        }

        // Search loading state is only forwarded here. This screen's view model decides what to
        // show for it.
        h_2.k0(searchViewModel.loadingState).observe(viewLifecycleOwner, Observer { loadState ->
            viewModel.onLoadStateChanged(loadState)
        })

        h_2.k0(viewModel.artistsState).observe(
            viewLifecycleOwner,
            Observer { artistsState -> binding.state = artistsState })

        // Tied to viewLifecycleOwner, so these observers stop with the view and are registered
        // again on each onViewCreated without piling up.
        h_2.k0(viewModel.artists).observe(
                viewLifecycleOwner,
                Observer { artists -> adapter?.submitList(artists) })
    }


    override fun onArtistClicked(artist: Artist) {
        ArtistDetailsActivity.start(requireActivity(), artist)
        NavigationUtils.trackArtistClick(SearchArtistsFragment::class.java, artist.title)
    }
}
