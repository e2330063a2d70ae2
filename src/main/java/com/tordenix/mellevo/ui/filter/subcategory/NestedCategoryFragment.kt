/*
 * Shows the items of one category, received through navigation arguments, with any preselected
 * item marked and scrolled into view. onCreate sets the shared heading and loading flag on the
 * activity-wide FilterViewModel. It also copies the items into an adapter and applies the
 * selection. onViewCreated then installs the layout manager, attaches that adapter with this
 * fragment as its listener, and scrolls. The adapter field is cleared in onDestroyView.
 */
package com.tordenix.mellevo.ui.filter.subcategory

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.DividerItemDecoration
import app.filter.category.FilterViewModel
import com.tordenix.mellevo.R
import com.tordenix.mellevo.ui.base.BaseFragment
import app.boot.PlaceholderViewModel
import core.setLiveValue
import app.binding.RecyclerBaseBinding2
import logging.Logger
import nestedfilter.NestedCategoryArgs
import nestedfilter.NestedCategoryListener
import app.filter.subcategory.NestedCategoryAdapter as NestedCategoryViewHolder
import java.util.ArrayList

class NestedCategoryFragment: BaseFragment<RecyclerBaseBinding2, PlaceholderViewModel>(), NestedCategoryListener {

    override val viewModelClass: Class<PlaceholderViewModel> get() {
        return PlaceholderViewModel::class.java
    }

    override val layoutId: Int get() {
        return R.layout.fragment_nested_category_selection
    }

    var adapter: NestedCategoryViewHolder? = null

    val viewModel3 by activityViewModels<FilterViewModel>()

    val navArgs by navArgs<NestedCategoryArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val category = navArgs.category
        // The heading is the select_category format string filled with the category title;
        // lowercase() uses invariant locale rules, not the device locale.
        viewModel3.mutableCategories.value = (getString(R.string.select_category).format(getString(category.titleRes).lowercase()))

        Logger.log("category: ${category.type}, selectedItem: ${category.selectedItem}")
        // The loading flag is true only when the arguments carry a selected item; otherwise it is
        // false.
        viewModel3.loading.setLiveValue(category.selectedItem != null)

        // A copy: the artist categories' items are sorted read-only lists, not ArrayLists.
        val adapter = NestedCategoryViewHolder(ArrayList(category.items))
        // This runs before the adapter is attached to any RecyclerView, so the marked selection is
        // in place when rows are first bound.
        navArgs.category.selectedItem?.let {
            adapter.selectedItem = it
            adapter.notifyDataSetChanged()
        }
        this.adapter = adapter
    }

    override fun onDestroyView() {
        adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.apply {
            setLayoutManager(layoutManager)
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        }
        adapter?.listener = this
        binding.recyclerView.adapter = adapter

        // indexOf compares with equals and gives -1 when selectedItem is null or absent from the
        // list. The adapter's copy keeps the same order, so the index matches the adapter
        // position.
        val scrollToPosition = navArgs.category.items.indexOf(navArgs.category.selectedItem)
        scrollToPosition.takeIf { it > -1 }?.let { index ->
            val padding = Resources.getSystem().displayMetrics.heightPixels /3
            // Scroll the selected item into view, a third of the screen height from the top
            layoutManager.apply {
                // This places the item's top edge that many pixels below the list's top on the
                // next layout pass.
                scrollToPositionWithOffset(index, padding)
            }

        }
    }

}
