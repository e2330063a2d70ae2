package com.tordenix.mellevo.ui.filter.category

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import b4.v_2
import app.filter.category.CategoriesObserver
import app.filter.category.CategoryAdapter
import app.filter.category.CategoryListener
import app.filter.category.FilterViewModel
import com.bumptech.glide.h_2
import com.tordenix.mellevo.R
import com.tordenix.mellevo.ui.base.BaseFragment
import app.boot.PlaceholderViewModel
import app.binding.RecyclerBaseBinding
import java.util.ArrayList

class CategoryFragment: BaseFragment<RecyclerBaseBinding, PlaceholderViewModel>(), CategoryListener {

    override fun getViewModelClass(): Class<PlaceholderViewModel> {
        return PlaceholderViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_category_selection
    }

    var adapter: CategoryAdapter? = null

    /**
     * Scoped to the activity, so this screen and the nested category screen share one
     * FilterViewModel.
     */
    val viewModel by activityViewModels<FilterViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.mutableCategories.k(getString(R.string.categories))

        // Starts empty; the observers below supply the rows.
        val adapter = CategoryAdapter(ArrayList()).apply {
            listener = this@CategoryFragment
        }

        this.adapter = adapter

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            g(v_2(requireContext()))
            setAdapter(adapter)
        }

        // Tied to viewLifecycleOwner so these observers stop with the view and are not stacked
        // when the view is recreated.
        h_2.k0(viewModel.selectedItem).observe(viewLifecycleOwner, CategoriesObserver(this, 0))

        h_2.k0(viewModel.subCategories).observe(viewLifecycleOwner, CategoriesObserver(this, 1))

    }

    override fun onDestroyView() {
        // Dropped here because the fragment can outlive its view.
        adapter = null
        super.onDestroyView()
    }

}
