/*
 * Shows the top-level category list of the filter screen as a vertical RecyclerView with divider
 * lines, backed by a FilterViewModel shared across the activity. Once the view exists, it writes
 * the categories heading into that view model and attaches an adapter that starts empty. It then
 * feeds two of the view model's streams, the selected item and the subcategories, into
 * CategoriesObserver instances. The adapter reference lives only between onViewCreated and
 * onDestroyView.
 */
package com.tordenix.mellevo.ui.filter.category

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.DividerItemDecoration
import app.filter.category.CategoriesObserver
import app.filter.category.CategoryAdapter
import app.filter.category.CategoryListener
import app.filter.category.FilterViewModel
import com.tordenix.mellevo.R
import com.tordenix.mellevo.ui.base.BaseFragment
import app.boot.PlaceholderViewModel
import app.binding.RecyclerBaseBinding
import java.util.ArrayList

class CategoryFragment: BaseFragment<RecyclerBaseBinding, PlaceholderViewModel>(), CategoryListener {

    override val viewModelClass: Class<PlaceholderViewModel> get() {
        return PlaceholderViewModel::class.java
    }

    override val layoutId: Int get() {
        return R.layout.fragment_category_selection
    }

    @JvmField var adapter: CategoryAdapter? = null

    /**
     * Scoped to the activity, so every fragment in that activity that asks for FilterViewModel
     * gets this same instance.
     */
    val filterViewModel by activityViewModels<FilterViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        filterViewModel.mutableCategories.value = getString(R.string.categories)

        // The list starts with no items, so any rows must come through the observers registered
        // below.
        val adapter = CategoryAdapter(ArrayList()).apply {
            listener = this@CategoryFragment
        }

        this.adapter = adapter

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
            setAdapter(adapter)
        }

        // distinctUntilChanged drops a value equal to the previous one. The viewLifecycleOwner
        // removes the observer when the view is destroyed.
        filterViewModel.selectedItem.distinctUntilChanged().observe(viewLifecycleOwner, CategoriesObserver(this, 0)::invoke)

        filterViewModel.subCategories.distinctUntilChanged().observe(viewLifecycleOwner, CategoriesObserver(this, 1)::invoke)

    }

    override fun onDestroyView() {
        adapter = null
        super.onDestroyView()
    }

}
