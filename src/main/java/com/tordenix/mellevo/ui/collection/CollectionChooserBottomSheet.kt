/*
 * Shows a bottom sheet that lists the user's collections, so that an item of a given favorite type
 * can be saved into one. The companion's show puts the type in the arguments and passes in two
 * callbacks. onViewCreated reads the type to pick the title and feeds the view model's collections
 * into an adapter, whose clicks come back through CollectionChooserListener.
 */
package com.tordenix.mellevo.ui.collection

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.tordenix.mellevo.R
import com.tordenix.mellevo.ui.base.BaseBottomSheetDialogFragment
import entity.FavoriteType
import app.collections.CollectionChooserAdapter
import app.collections.CollectionChooserListener
import app.collections.CollectionChooserViewModel
import app.binding.RecyclerTextBinding

class CollectionChooserBottomSheet : BaseBottomSheetDialogFragment<RecyclerTextBinding, CollectionChooserViewModel>(), CollectionChooserListener {

    /**
     * Set by the caller before show: what creating a collection does, and what choosing a collection
     * (its id and title) does. Without them, taps only dismiss the sheet.
     */
    @JvmField var collectionsViewModel: (() -> Unit)? = null
    @JvmField var collectionsNavigator: ((String, String) -> Unit)? = null

    /**
     * Built once along with the fragment and wired to this sheet as its click listener. It is
     * cleared in onDestroyView, and after that the null-safe submitList calls do nothing.
     */
    private var adapter: CollectionChooserAdapter? = CollectionChooserAdapter().apply {
        listener = this@CollectionChooserBottomSheet
    }

    override fun onDestroyView() {
        adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the arguments bundle or the key is missing, the type falls back to ARTWORK.
        val type = arguments?.getSerializable("EXTRA_FAVORITE_TYPE")
            ?: FavoriteType.ARTWORK
        // Only ARTIST gets the artist title. Every other type, including the ARTWORK default, gets
        // the artwork one.
        binding.titleText.text = if (type == FavoriteType.ARTIST)
            getString(R.string.save_artist_to) else getString(R.string.save_artwork_to)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // Observed with the view's lifecycle, so updates stop once the view is destroyed.
        viewModel.collections.observe(viewLifecycleOwner) {
            adapter?.submitList(it)
        }
    }

    override val viewModelClass get() = CollectionChooserViewModel::class.java

    override val layoutId: Int get() {
        return R.layout.bottom_sheet_collection_chooser
    }

    /**
     * Runs the caller's create callback, if one was set, and dismisses the sheet either way.
     */
    override fun onCreateCollectionClick() {
        collectionsViewModel?.invoke()
        dismiss()
    }

    companion object {
        const val DEFAULT_FLAGS = 0

        /** Shows the chooser for [type]: [onCreate] when a new collection is asked for, [onChosen] with the id and title of a chosen one. */
        @JvmStatic
        fun show(fragmentManager: FragmentManager, type: FavoriteType, onCreate: () -> Unit, onChosen: (String, String) -> Unit) =
            CollectionChooserBottomSheet().apply {
                arguments = bundleOf("EXTRA_FAVORITE_TYPE" to type)
                // The callbacks live only in fields and not in the arguments, so a sheet that the
                // FragmentManager recreates has them set to null.
                collectionsViewModel = onCreate
                collectionsNavigator = onChosen
            }.show(fragmentManager, "[COLLECTION_CHOOSER_BOTTOM_SHEET]")
    }
}
