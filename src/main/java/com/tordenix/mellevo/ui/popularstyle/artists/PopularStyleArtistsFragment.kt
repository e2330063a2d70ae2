/*
 * Lists the artists for the id passed under "EXTRA_ID" in a grid and opens artist details when one
 * is tapped. onViewCreated gives the id to the view model, builds the adapter with this fragment
 * as its click listener, sizes the grid from FirestoreHelper.columnCount and observes viewState
 * through SwitchLambda, and only then calls load(true). onDestroyView drops the adapter from both
 * the field and the RecyclerView.
 */
package com.tordenix.mellevo.ui.popularstyle.artists

import android.os.Bundle
import android.view.View
import androidx.lifecycle.distinctUntilChanged
import com.tordenix.mellevo.R
import com.tordenix.mellevo.data.model.Artist
import com.tordenix.mellevo.ui.artistdetails.ArtistDetailsActivity
import com.tordenix.mellevo.ui.base.BaseFragment
import androidx.recyclerview.widget.GridLayoutManager
import common.FirestoreHelper
import app.binding.ListWithErrorBindingBase
import carousel.SpacingItemDecoration
import ui.artist.ArtistAdapter
import ui.artist.OnArtistClickListener
import app.lambda.SwitchLambda
import popularartists.PopularStyleArtistsViewModel
import utils.NavigationUtils as Analytics

class PopularStyleArtistsFragment : BaseFragment<ListWithErrorBindingBase, PopularStyleArtistsViewModel>(), OnArtistClickListener {

    override fun onDestroyView() {
        // Cleared here because onViewCreated creates a new adapter for each new view.
        artistsAdapter = null
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument becomes an empty id, and it is set before load(true) runs.
        viewModel.artistId = arguments?.getString("EXTRA_ID").orEmpty()

        artistsAdapter = ArtistAdapter(FirestoreHelper.with(this)).apply {
            listener = this@PopularStyleArtistsFragment
        }

        val columns = FirestoreHelper.columnCount(requireContext())

        val layoutManager = GridLayoutManager(requireContext(), columns)
        with(binding.recyclerView) {
            this.layoutManager = layoutManager
            addItemDecoration(SpacingItemDecoration(FirestoreHelper.spacing(requireContext(), R.dimen.artwork_list_space), false))
            adapter = artistsAdapter
        }

        // distinctUntilChanged skips a state equal to the previous one, and viewLifecycleOwner
        // ends observation when the view is destroyed.
        viewModel.viewState.distinctUntilChanged().observe(viewLifecycleOwner, SwitchLambda(this, 5))
        viewModel.load(true)

    }

    override val viewModelClass: Class<PopularStyleArtistsViewModel> get() {
        return PopularStyleArtistsViewModel::class.java
    }

    /**
     * Opens the details first and then records the click with the artist's title.
     */
    override fun onArtistClicked(artist: Artist) {
        ArtistDetailsActivity.openArtistDetails(requireActivity(), artist)
        Analytics.trackArtistClick(PopularStyleArtistsFragment::class.java, artist.title)
    }

    /**
     * Nullable so onDestroyView can release it; it holds a value only between onViewCreated and
     * onDestroyView.
     */
    var artistsAdapter: ArtistAdapter? = null

    override val layoutId: Int get() {
        return R.layout.fragment_search_base
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
