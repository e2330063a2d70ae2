/*
 * Routes clicks from several screens through one View.OnClickListener. The kind value selects a
 * branch, and that branch casts target and payload to the types it expects, so each handler must
 * pair a kind with matching objects or the cast throws ClassCastException. Branches either pass
 * the payload to an adapter's listener, act directly on the fragment or sheet that listener is
 * cast to, or start navigation or an activity. Kinds 0 through 7 have their own branches, and any
 * other value falls through to the search-section branch.
 */
package ui.clicks

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.tordenix.mellevo.R
import com.tordenix.mellevo.data.model.Artist
import com.tordenix.mellevo.data.model.Painting
import com.tordenix.mellevo.model.Category
import com.tordenix.mellevo.ui.artworkdetails.ArtworkDetailsController
import com.tordenix.mellevo.ui.collection.CollectionChooserBottomSheet
import com.tordenix.mellevo.ui.filter.category.CategoryFragment
import com.tordenix.mellevo.ui.filter.subcategory.NestedCategoryFragment
import com.tordenix.mellevo.ui.search.SearchFragment
import com.tordenix.mellevo.ui.search.sections.SearchSectionsFragment
import com.tordenix.mellevo.ui.search.sections.artists.ArtistsBySearchUrlActivity
import com.tordenix.mellevo.ui.search.sections.artworks.ArtworksBySearchUrlActivity
import analytics.Analytics
import app.binding.SearchBinding
import app.boot.BaseViewModel
import app.collections.CollectionChooserAdapter
import app.dictionary.Dictionary
import app.filter.category.CategoryAdapter
import app.filter.category.OpenSubCategoriesArgs
import app.filter.subcategory.NestedCategoryAdapter
import app.search2.SectionsAdapter
import artwork.list.ArtworkOnlyAdapter
import model.CollectionItem
import model.SearchSection
import ui.artist.ArtistAdapter
import logging.Logger
import java.io.Serializable
import com.google.android.material.snackbar.Snackbar

class ClickHandler(
    val kind: Int,
    val target: Any,
    val payload: Any
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            // The wrapped snackbar action runs first, and the snackbar is dismissed only after
            // that action returns.
            0 -> {
                val bar = target as Snackbar
                val inner = payload as View.OnClickListener
                inner.onClick(view)
                bar.dismiss()
            }
            1 -> {
                val adapter = target as ArtistAdapter
                val artist = payload as Artist
                // When the adapter has no listener set, the click is dropped without any effect.
                adapter.listener?.onArtistClicked(artist)
            }
            2 -> {
                val controller = target as ArtworkDetailsController
                val painting = payload as Painting
                ArtworkDetailsController.onArtistClick(controller, painting, view)
            }
            3 -> {
                val adapter = target as ArtworkOnlyAdapter
                val painting = payload as Painting
                adapter.listener?.onPaintingClick(painting)
            }
            4 -> {
                val adapter = target as CollectionChooserAdapter
                val collection = payload as CollectionItem
                val listener = adapter.listener
                // A null listener makes the click do nothing; a non-null listener is cast to the
                // bottom sheet, and any other listener type throws.
                if (listener != null) {
                    val sheet = listener as CollectionChooserBottomSheet
                    val id = collection.id
                    val title = collection.title
                    Logger.log("Collection clicked: id: $id, title: $title")
                    // A null navigator skips navigation, but the sheet is still dismissed
                    // afterwards.
                    sheet.collectionsNavigator?.invoke(id, title)
                    sheet.dismiss()
                }
            }
            5 -> {
                val adapter = target as CategoryAdapter
                var category = payload as Category
                val listener = adapter.listener
                if (listener != null) {
                    val fragment = listener as CategoryFragment
                    // A category with items opens the sub-category screen, while a category with
                    // no items is selected directly in the else branch.
                    if (category.items.isNotEmpty()) {
                        val savedType = fragment.filterViewModel.activeCategory.value?.type
                        // The previous selection is carried over only when the active category has
                        // the same type, e.g. active type A with item X and clicked type A opens
                        // with X preselected, while a clicked type B keeps its own selectedItem.
                        if (savedType == category.type) {
                            category = category.copy(selectedItem = fragment.filterViewModel.activeCategory.value?.selectedItem)
                        }
                        val args = OpenSubCategoriesArgs(category)
                        // Walk up the fragment hierarchy to find the NavController, then fall back to the view or dialog window
                        val navController: NavController = run {
                            var current: Fragment? = fragment
                            // Each ancestor is checked itself, then the primary navigation
                            // fragment of its parent manager, and the search stops at the first
                            // NavHostFragment.
                            while (current != null) {
                                if (current is NavHostFragment) {
                                    return@run current.navController
                                }
                                val primary = current.parentFragmentManager.primaryNavigationFragment
                                if (primary is NavHostFragment) {
                                    return@run primary.navController
                                }
                                current = current.parentFragment
                            }
                            // The view tree is used only when no ancestor yields a controller;
                            // without a view, a dialog's window decor view is tried, and with
                            // neither the lookup throws IllegalStateException.
                            val fragmentView = fragment.view
                            if (fragmentView != null) {
                                return@run Navigation.findNavController(fragmentView)
                            }
                            val decorView = (fragment as? DialogFragment)?.dialog?.window?.decorView
                                ?: throw IllegalStateException("Fragment $fragment does not have a NavController set")
                            Navigation.findNavController(decorView)
                        }
                        val opts = NavOptions.Builder()
                            .setEnterAnim(R.anim.slide_in_left)
                            .setExitAnim(R.anim.slide_out_right)
                            .setPopEnterAnim(R.anim.slide_in_right)
                            .setPopExitAnim(R.anim.slide_out_left)
                            .build()
                        val bundle = Bundle()
                        val arguments = args.values
                        // The category is stored as Parcelable when Category implements Parcelable
                        // or the value is null, otherwise as Serializable; a class that is neither
                        // throws UnsupportedOperationException.
                        if (arguments.containsKey("category")) {
                            val cat = arguments["category"] as Category?
                            if (!Parcelable::class.java.isAssignableFrom(Category::class.java) && cat != null) {
                                if (!Serializable::class.java.isAssignableFrom(Category::class.java)) {
                                    throw UnsupportedOperationException(
                                        Category::class.java.name +
                                            " must implement Parcelable or Serializable or must be an Enum."
                                    )
                                }
                                bundle.putSerializable("category", Serializable::class.java.cast(cat))
                            } else {
                                bundle.putParcelable("category", Parcelable::class.java.cast(cat))
                            }
                        }
                        navController.navigate(R.id.action_open_sub_categories, bundle, opts)
                    } else {
                        // A category without items is published straight to the filter view model
                        // instead of navigating.
                        fragment.filterViewModel.selectedCategory.value = category
                    }
                }
            }
            6 -> {
                val adapter = target as NestedCategoryAdapter
                val item = payload as Dictionary
                val listener = adapter.listener
                if (listener != null) {
                    val fragment = listener as NestedCategoryFragment
                    val adapterNested = fragment.adapter
                    // With no adapter, the list is not redrawn, but the view model below is still
                    // updated.
                    if (adapterNested != null) {
                        adapterNested.selectedCategory = item
                        adapterNested.refresh()
                    }
                    // The new selection is built from the category in the navigation arguments,
                    // with only its selectedItem replaced by the clicked item.
                    val category = fragment.navArgs.category.copy(selectedItem = item)
                    // lazyOf wraps the value already read from viewModel3, so both uses below
                    // share that one instance.
                    val viewModelLazy = lazyOf(fragment.viewModel3)
                    viewModelLazy.value.selectedCategory.value = category
                    // Loading is set to true only after the new category has been posted.
                    BaseViewModel.setLiveValue(viewModelLazy.value.mutableLoading, true)
                }
            }
            7 -> {
                val fragment = target as SearchFragment
                val term = payload as String
                val params = bundleOf(Pair("recent-search-term", term))
                Analytics.get().logEvent("recent_search_click", params)
                // Binding must be non-null at this point; the !! operator throws
                // NullPointerException once the view is gone.
                val bin = fragment.binding!! as SearchBinding
                val et = bin.searchView.getEditText()
                et.setText(term)
                // Placing the cursor at the end means a term such as "oil" sets the selection to
                // index 3.
                et.setSelection(term.length)
                // Focus is cleared before the search is submitted with the same term shown in the
                // field.
                fragment.clearSearchFocus(false, true)
                fragment.submitSearch(term, false)
            }
            else -> {
                // This branch catches every kind outside 0 to 7, e.g. 8 or -1.
                val adapter = target as SectionsAdapter
                val section = payload as SearchSection
                val listener = adapter.listener
                if (listener != null) {
                    val fragment = listener as SearchSectionsFragment
                    val type = section.type
                    val url = section.url
                    val title = section.title
                    // Section type 1 opens the artworks list and type 2 opens the artists list;
                    // any other type is ignored.
                    if (type == 1) {
                        ArtworksBySearchUrlActivity.start(fragment.requireActivity(), title, url)
                    } else if (type == 2) {
                        ArtistsBySearchUrlActivity.start(fragment.requireActivity(), title, url)
                    }
                }
            }
        }
    }
}
