/*
 * Shows artist search results in a grid inside a parent search fragment. The parent's shared
 * SearchViewModel supplies a loading state, which is passed on to this fragment's own view model.
 * That view model sends back two streams: artistsState, which sets the loading and empty flags on
 * the binding, and artists, which fills the adapter. The adapter exists only between onViewCreated
 * and onDestroyView. A click on an artist opens its details and records the click.
 */
package com.tordenix.mellevo.ui.search.artists

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import ui.artist.ArtistAdapter
import ui.artist.OnArtistClickListener
import androidx.lifecycle.distinctUntilChanged
import com.tordenix.mellevo.R
import com.tordenix.mellevo.data.model.Artist
import com.tordenix.mellevo.ui.artistdetails.ArtistDetailsActivity
import com.tordenix.mellevo.ui.base.BaseFragment
import app.binding.ListWithErrorBindingBase
import carousel.SpacingItemDecoration
import helpers.FirestoreHelper.getDimensionPixelSize
import helpers.FirestoreHelper.getSpanCount
import helpers.FirestoreHelper.with
import app.boot.ArtistsFailed
import app.boot.ArtistsLoaded
import app.boot.ArtistsLoading
import app.search.SearchViewModel
import searchartists.SearchArtistsViewModel
import utils.NavigationUtils

class SearchArtistsFragment : BaseFragment<ListWithErrorBindingBase, SearchArtistsViewModel>(),
    OnArtistClickListener {

    /**
     * Nullable because it lives only while the view does; observers use ?. so a late emission
     * after teardown is ignored.
     */
    private var adapter: ArtistAdapter? = null

    /**
     * The parent SearchFragment's instance (its owner), which that fragment built with the view model
     * factory.
     */
    private val searchViewModel: SearchViewModel by viewModels({ requireParentFragment() })

    override val layoutId: Int
        get() = R.layout.fragment_search_base

    override val viewModelClass: Class<SearchArtistsViewModel>
        get() = SearchArtistsViewModel::class.java

    override fun onDestroyView() {
        // Drops the fragment's own reference and the RecyclerView's reference before super runs,
        // so the adapter, which holds this fragment as its listener, is not kept by the detached
        // list.
        adapter = null
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val glide = with(this)
        adapter = ArtistAdapter(glide)
        adapter!!.listener = this

        // The number of grid columns comes from the helper for the current context rather than a
        // fixed value.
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

        // distinctUntilChanged stops a repeated, equal state from calling onLoadStateChanged
        // again. Observing with viewLifecycleOwner ends the observer at onDestroyView, so a
        // recreated view does not stack duplicate observers.
        searchViewModel.loadingState.distinctUntilChanged().observe(viewLifecycleOwner, Observer { loadState ->
            viewModel.onLoadStateChanged(loadState)
        })

        // Worked cases: ArtistsLoading gives loading true and empty false. ArtistsLoaded with an
        // empty list gives loading false and empty true. ArtistsFailed also gives empty true. A
        // loaded state whose list is null leaves empty false.
        viewModel.artistsState.distinctUntilChanged().observe(
            viewLifecycleOwner,
            Observer { artistsState -> binding.setLoading(artistsState is ArtistsLoading); binding.setEmpty(artistsState is ArtistsFailed || (artistsState as? ArtistsLoaded)?.artists?.isEmpty() == true) })

        viewModel.artists.distinctUntilChanged().observe(
                viewLifecycleOwner,
                Observer { artists -> adapter?.submitList(artists) })
    }


    /**
     * Opens the details screen first, then tracks the click under this class with the artist's
     * title.
     */
    override fun onArtistClicked(artist: Artist) {
        ArtistDetailsActivity.start(requireActivity(), artist)
        NavigationUtils.trackArtistClick(SearchArtistsFragment::class.java, artist.title)
    }
}
