/*
 * Hosts the search screen: a Material search bar and view, an explore list driven by
 * ExploreController, and a three-tab pager of section, artwork and artist results. The view
 * model's resultsState and pagingState drive the UI. renderState switches between the explore list
 * and the pager, building the pager and tab mediator the first time a PagingState arrives, and
 * updateTabBadges shows counts on the tabs. submitSearch validates a term and starts a listing
 * load, while resetSearch clears the field and paging params and calls loadExplore. onDestroyView
 * drops every view-bound reference so the next view rebuilds them.
 */
package com.tordenix.mellevo.ui.search

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.search.SearchView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.tordenix.mellevo.R
import com.tordenix.mellevo.ui.base.BaseFragment
import com.tordenix.mellevo.ui.search.artists.SearchArtistsFragment
import com.tordenix.mellevo.ui.search.artworks.SearchArtworksFragment
import com.tordenix.mellevo.ui.search.sections.SearchSectionsFragment
import common.isViewUnavailable
import app.binding.SearchBinding
import kotlinx.coroutines.launch
import core.setLiveValue as updateValue
import app.search.ErrorState
import app.search.EmptyState as PagingState
import app.search.ResultsState
import search.SearchCallback
import app.search.SearchEditorActionListener
import app.search.FragmentPagerAdapter as SearchPagerAdapter
import app.search.SearchQueryCollector
import app.search.SearchState
import app.search.SearchViewModel
import model.PagingParams
import app.search.SearchStateObserver

class SearchFragment : BaseFragment<SearchBinding, SearchViewModel>(), SearchCallback {

    private var pagerAdapter: SearchPagerAdapter? = null
    private var tabMediator: TabLayoutMediator? = null
    /**
     * This field outlives the view; its callback points back here so explore clicks can start
     * activities from this fragment's activity.
     */
    @JvmField val exploreController = ExploreController().apply {
        callback = this@SearchFragment
    }

    override val viewModelClass: Class<SearchViewModel>
        get() = SearchViewModel::class.java

    override val layoutId: Int
        get() = R.layout.fragment_search

    /**
     * The pager adapter reference is cleared as well as the view's adapters, because renderState
     * only builds a new pager when binding.pager.adapter is null. The mediator must be detached
     * before a new one is attached to the next view's tabs.
     */
    override fun onDestroyView() {
        pagerAdapter = null
        binding.pager.adapter = null
        binding.recyclerView.adapter = null
        tabMediator?.detach()
        tabMediator = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.searchBar.setDefaultScrollFlagsEnabled(false)

        // The keyboard action becomes search while the search view is shown and none once it is
        // hidden; other transition states leave it unchanged.
        binding.searchView.addTransitionListener { searchView, previousState, newState ->
            when(newState) {
                SearchView.TransitionState.SHOWN -> {
                    applySearchImeOptions(EditorInfo.IME_ACTION_SEARCH)
                }
                SearchView.TransitionState.HIDDEN -> {
                    applySearchImeOptions(EditorInfo.IME_ACTION_NONE)
                }
                else -> { /* no-op */ }
            }
        }

        // Tabs stay hidden until renderState receives a PagingState.
        binding.tabLayout.isVisible = false

        binding.searchView.editText.setOnEditorActionListener(SearchEditorActionListener(this))

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            SearchQueryCollector(this@SearchFragment).invoke(this)
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = exploreController.adapter
        }

        // distinctUntilChanged skips values equal to the previous one, so repeating the same state
        // does not re-render.
        viewModel.resultsState.distinctUntilChanged().observe(viewLifecycleOwner) { SearchStateObserver(this, 0).invoke(it) }
        viewModel.pagingState.distinctUntilChanged().observe(viewLifecycleOwner) { updateTabBadges(it) }
    }

    fun clearSearchFocus(clearFocus: Boolean, clearText: Boolean) {
        // The keyboard is hidden only when clearText is true and some view in the activity holds
        // focus; with nothing focused, nothing is hidden.
        if (clearText) {
            val activity = requireActivity()
            val view = activity.currentFocus
            if (view != null) {
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }

        if (clearFocus) {
            binding.searchView.editText.clearFocus()
        }
    }

    fun resetSearch(clearFocus: Boolean, clearText: Boolean) {

        // Skips all work, including the reload and the analytics event, when isViewUnavailable
        // reports true.
        if (isViewUnavailable()) {
            return
        }

        binding.searchView.editText.setText("")
        clearSearchFocus(clearFocus, clearText)

        viewModel.loadingState.updateValue("")
        // With all three counts at -1, updateTabBadges removes every badge.
        val params = PagingParams(-1, -1, -1)
        viewModel.pagingParams = params
        viewModel.pagingState.updateValue(params)
        viewModel.viewModelScope.launch {
            viewModel.loadExplore()
        }

        Firebase.analytics.logEvent("search_reset", bundleOf())
    }

    fun submitSearch(term: String, performSearch: Boolean) {
        binding.searchView.editText.error = null

        // Dots are stripped before validation: "a.b" becomes "ab" (length 2, accepted), "a."
        // becomes "a" and is rejected as too short, and "." becomes empty.
        var newTerm = term
        if (newTerm.contains(".")) {
            newTerm = newTerm.replace(".", "")
        }
        var isAllowed = true

        when {
            newTerm.isEmpty() -> {
                viewModel.resultsState.updateValue(ErrorState(R.string.error_search_tern_empty))
                isAllowed = false
            }
            newTerm.length < 2 -> {
                viewModel.resultsState.updateValue(ErrorState(R.string.error_search_tern_length))
                isAllowed = false
            }
        }

        // Only an accepted term updates loadingState and switches results to PagingState; the
        // listing load also needs performSearch to be true.
        if (isAllowed) {
            viewModel.loadingState.updateValue(newTerm)
            viewModel.resultsState.updateValue(PagingState.INSTANCE)
            if (performSearch) {
                viewModel.viewModelScope.launch {
                    viewModel.makeListings(newTerm)
                }
            }
        }

        // Logs the original term, dots included, even when validation rejected it, as long as it
        // was not empty.
        if (term.isNotEmpty()) {
            Firebase.analytics.logEvent("search", bundleOf("term" to term))
        }

    }

    fun updateTabBadges(currentParams: PagingParams) {
        if (!binding.tabLayout.isVisible) {
            return
        }

        // Positions 0, 1 and 2 match the order of the fragments the pager is built with in
        // renderState: sections, artworks, artists.
        val sectionTab = binding.tabLayout.getTabAt(0)
        val artworkTab = binding.tabLayout.getTabAt(1)
        val artistTab = binding.tabLayout.getTabAt(2)

        sectionTab?.updateTabBadge(currentParams.sectionsCount)
        artworkTab?.updateTabBadge(currentParams.artworksCount)
        artistTab?.updateTabBadge(currentParams.artistsCount)
    }

    // -1 removes the badge, any other count is shown on the badge, created when missing
    private fun TabLayout.Tab.updateTabBadge(numberOfItems: Int) {
        if (numberOfItems != -1) {
            orCreateBadge.number = numberOfItems
        } else {
            removeBadge()
        }
    }

    companion object {
        @JvmStatic
        fun SearchFragment.renderState(state: SearchState) {
            binding.recyclerView.isVisible = state is ResultsState
            binding.searchExample.isVisible = (state is ResultsState &&
                state.results.recentSearches.isEmpty() &&
                state.results.dailyArtwork == null &&
                state.results.popularStyles.isEmpty())
            val isPaging = state is PagingState

            // The pager and its tabs are built once per view; later PagingState values reuse them
            // until onDestroyView clears the adapter.
            if (isPaging && binding.pager.adapter == null) {
                val tabTitles = listOf(
                    getString(R.string.search_section_result_title),
                    getString(R.string.artworks),
                    getString(R.string.artists)
                )

                val fragments = listOf(
                    SearchSectionsFragment(),
                    SearchArtworksFragment(),
                    SearchArtistsFragment()
                )

                pagerAdapter = SearchPagerAdapter(this@renderState, fragments)
                binding.pager.adapter = pagerAdapter
                // With three pages the limit is 2, so from any page the other two stay loaded.
                binding.pager.offscreenPageLimit = fragments.size - 1

                tabMediator = TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
                    tab.text = tabTitles[position]
                }.apply {
                    attach()
                }
            }

            binding.recentSearches.isVisible = (state !is PagingState)
            // Tab visibility is set before the badge update below, because updateTabBadges returns
            // early while the tab layout is hidden.
            binding.tabLayout.isVisible = isPaging
            binding.pager.isVisible = isPaging
            if (!isPaging) {
                // Leaving paging returns the pager to the first tab, so the next search opens on
                // sections.
                binding.pager.currentItem = 0
            }

            if (isPaging) {
                if (!binding.searchView.editText.hasFocus()) {
                    binding.searchView.editText.requestFocus()
                }

                viewModel.pagingState.value?.let {
                    updateTabBadges(it)
                }
            }
        }

        @JvmStatic
        fun SearchFragment.applySearchImeOptions(imeOptions: Int) {
            // Returns early when the option is unchanged, so restartInput only runs on a real
            // change; restarting the input makes the active keyboard pick up the new action.
            if (binding.searchView.editText.imeOptions == imeOptions) {
                return
            }

            binding.searchView.editText.imeOptions = imeOptions

            val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.restartInput(binding.searchView.editText)
        }
    }

}
