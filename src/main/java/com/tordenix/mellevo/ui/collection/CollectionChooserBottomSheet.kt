package com.tordenix.mellevo.ui.collection

import android.os.Bundle
import android.view.View
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.tordenix.mellevo.R
import com.tordenix.mellevo.ui.base.BaseBottomSheetDialogFragment
import entity.FavoriteType
import app.collections.CollectionChooserAdapter
import app.collections.CollectionChooserListener
import app.collections.CollectionChooserViewModel
import app.binding.RecyclerTextBinding
import services.AppService
import services.SearchCallback

/**
 * Sheet for choosing a collection. The title depends on the favorite type passed in the arguments.
 */
class CollectionChooserBottomSheet : BaseBottomSheetDialogFragment<RecyclerTextBinding, CollectionChooserViewModel>(), CollectionChooserListener {

    /**
     * Both lateinit fields must be assigned before they are read, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appService: AppService
    lateinit var searchCallback: SearchCallback

    private var adapter: CollectionChooserAdapter? = CollectionChooserAdapter().apply {
        listener = this@CollectionChooserBottomSheet
    }

    override fun onDestroyView() {
        // Dropped with the view so the sheet holds no adapter between view lifecycles.
        adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no type argument the sheet acts as an artwork chooser. Any type other than ARTIST
        // gets the artwork title.
        val type = arguments?.getSerializable("EXTRA_FAVORITE_TYPE")
            ?: FavoriteType.ARTWORK
        binding.titleText.text = if (type == FavoriteType.ARTIST)
            getString(R.string.save_artist_to) else getString(R.string.save_artwork_to)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // Bound to viewLifecycleOwner so list updates stop when the view is destroyed.
        viewModel.collections.asLiveData().observe(viewLifecycleOwner) {
            adapter?.submitList(it)
        }
    }

    override fun getViewModelClass() = CollectionChooserViewModel::class.java

    override fun getLayoutId(): Int {
        return R.layout.bottom_sheet_collection_chooser
    }
}
