package com.tordenix.mellevo.ui.filter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.NavHostFragment
import com.tordenix.mellevo.R
import app.binding.ToolbarApplyBindingBase
import com.tordenix.mellevo.model.Category
import filter.FilterType
import app.boot.BaseActivity
import app.explore.ExploreCategories
import app.explore.HomeCategories
import app.filter.category.FilterViewModel

class FilterActivity : BaseActivity<ToolbarApplyBindingBase, FilterViewModel>() {

    private var navHostFragment: NavHostFragment? = null
    val subCategoriesDestinationId = R.id.fragment_sub_categories

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar(binding.toolbar)
        // The filter type picks the default sub category and which category set is loaded.
        intent?.extras?.let {
            (it.getSerializable("EXTRA_FILTER_TYPE"))?.let {
                // The cast throws if the extra is a Serializable of another type.
                val filterType = it as FilterType
                viewModel.selectedFilter = filterType
                if (filterType == FilterType.ARTWORK) {
                    viewModel.mutableSubCategories.value = ExploreCategories.defaultCategory
                    viewModel.loadStyleMediaGenres()
                } else {
                    viewModel.mutableSubCategories.value = HomeCategories.defaultCategory
                    viewModel.loadAllCategories()
                }
            }
            (it.getParcelable<Category>("EXTRA_CATEGORY"))?.let {
                viewModel.mutableSubCategories.value = it
            }
        }

        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Passing null restores the theme's default up indicator on the sub categories screen. The
        // categories screen, the graph's start, shows a back arrow.
        navHostFragment?.navController?.addOnDestinationChangedListener { _, destination, _ ->
            if (destination.id == subCategoriesDestinationId) {
                supportActionBar?.setHomeAsUpIndicator(null)
            } else {
                supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_round_arrow_back_24)
            }
        }

        binding.applyButton.setOnClickListener {
            // Only signals the request. Observers of mutableApplyFiltersLiveData perform the
            // apply.
            viewModel.mutableApplyFiltersLiveData.value = true
        }

        // The open screen's title ("Categories" or the chosen category's prompt).
        viewModel.categories.observe(this) { title ->
            binding.toolbar.title = title as String?
        }

        // Apply is enabled while a choice can be applied; the item screen enables it once an item is chosen.
        viewModel.mutableLoading.observe(this) {
            binding.applyButton.isEnabled = it as Boolean
        }

        viewModel.mutableApplyFiltersLiveData.observe(this) {
            setResult(RESULT_OK, Intent().putExtra("EXTRA_FILTER_TYPE", viewModel.selectedFilter)
                .putExtra("EXTRA_CATEGORY", viewModel.selectedCategory.value))
            finish()
        }
    }

    // On the sub categories screen the toolbar pops the navigation stack instead of leaving the activity.
    fun onNavigationClick() {
        if (navHostFragment?.navController?.currentDestination?.id == subCategoriesDestinationId) {
            navHostFragment?.navController?.popBackStack()
            return
        }
        onBackPressed()
    }

    override fun getViewModelClass(): Class<FilterViewModel> {
        return FilterViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_filter
    }

    companion object {
        /** Opens the filter for [filterType]'s list on its current [category]: the extras onCreate reads. */
        @JvmStatic
        fun createFilterIntent(context: Context, filterType: FilterType, category: Category): Intent =
            Intent(context, FilterActivity::class.java).putExtra("EXTRA_FILTER_TYPE", filterType).putExtra("EXTRA_CATEGORY", category)
    }
}
