/*
 * Shows search results grouped into sections in a vertical list inside a parent search fragment.
 * The parent's loading state is forwarded to this fragment's view model. In the other direction,
 * the view model's section count is pushed back to the parent through
 * SearchViewModel.updatePaging. The sections themselves fill a SectionsAdapter, with this fragment
 * set as its listener. The adapter is created in onViewCreated and dropped in onDestroyView.
 */
package com.tordenix.mellevo.ui.search.sections

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.lifecycle.distinctUntilChanged
import com.tordenix.mellevo.R
import com.tordenix.mellevo.ui.base.BaseFragment
import app.binding.ListWithErrorBindingBase
import carousel.SpacingItemDecoration
import helpers.FirestoreHelper.getDimensionPixelSize
import helpers.FirestoreHelper.with
import app.search.SearchViewModel
import app.search2.SearchSectionsListener
import app.search2.SearchSectionsViewModel
import app.search2.SectionsAdapter

class SearchSectionsFragment : BaseFragment<ListWithErrorBindingBase, SearchSectionsViewModel>(),
    SearchSectionsListener {

    private var adapter: SectionsAdapter? = null

    private val searchViewModel: SearchViewModel by viewModels({ requireParentFragment() })

    override val layoutId: Int
        get() = R.layout.fragment_search_base

    override val viewModelClass: Class<SearchSectionsViewModel>
        get() = SearchSectionsViewModel::class.java

    override fun onDestroyView() {
        adapter = null
        // Clearing the RecyclerView's adapter before super keeps the detached list from holding
        // the adapter and its listener, this fragment.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val glide = with(this)
        adapter = SectionsAdapter(glide)
        adapter!!.listener = this

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // Same spacing resource as the artist and artwork lists, but passes true where those
            // pass false.
            addItemDecoration(
                SpacingItemDecoration(
                    getDimensionPixelSize(
                        requireContext(),
                        R.dimen.artwork_list_space
                    ), true
                )
            )
            adapter = this@SearchSectionsFragment.adapter
        }

        searchViewModel.loadingState.distinctUntilChanged().observe(
                viewLifecycleOwner,
                Observer { loadState -> viewModel.onLoadStateChanged(loadState) })

        // Each distinct section count is reported to the shared parent view model with fixed extra
        // arguments 0, 0 and 6. The parent therefore sees the count only after this fragment's
        // view exists and is observing.
        viewModel.sectionCount.distinctUntilChanged().observe(
                viewLifecycleOwner,
                Observer { sectionCount -> SearchViewModel.updatePaging(searchViewModel, sectionCount, 0, 0, 6) })

        // Null is accepted by the safe call, so emissions after onDestroyView are ignored.
        viewModel.sections.distinctUntilChanged().observe(
                viewLifecycleOwner,
                Observer { sections -> adapter?.submitList(sections) })
    }
}
