package com.tordenix.mellevo.ui.favorites

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.tordenix.mellevo.R
import app.binding.FilterBarBaseBinding
import com.tordenix.mellevo.ui.base.BaseFragment
import com.tordenix.mellevo.ui.collectiondetails.CollectionDetailsActivity
import com.tordenix.mellevo.ui.favorites.actions.CollectionActionsBottomSheet
import glide.GlideApp
import util.FirestoreHelper
import collections.CollectionAdapter
import collections.CollectionListViewModel
import actions.CollectionActionsListener
import carousel.SpacingItemDecoration

class CollectionListFragment : BaseFragment<FilterBarBaseBinding, CollectionListViewModel>(), CollectionActionsListener {

    private var adapter: CollectionAdapter? = null

    /**
     * The adapter is detached from the RecyclerView before super.onDestroyView, so the
     * Glide-backed adapter is not kept by a view that outlives this lifecycle.
     */
    override fun onDestroyView() {
        progressDialog = null
        adapter = null
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    private var progressDialog: AlertDialog? = null

    /**
     * The dialog is dismissed on stop so its window does not outlive the visible fragment.
     */
    override fun onStop() {
        super.onStop()
        progressDialog?.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tapping a collection opens its details. The menu opens an actions sheet that reports
        // edit and delete back to this fragment through CollectionActionsListener.
        adapter = CollectionAdapter(GlideApp.with(this)).apply {
            onCollectionClick = { collection ->
                startActivity(Intent(requireContext(), CollectionDetailsActivity::class.java).apply {
                    putExtra("EXTRA_COLLECTION_ID", collection.id)
                    putExtra("EXTRA_COLLECTION_NAME", collection.name)
                })
            }
            onMenuClick = { collection, _ ->
                CollectionActionsBottomSheet().apply {
                    arguments = bundleOf(
                        "EXTRA_COLLECTION_ID" to collection.id,
                        "EXTRA_COLLECTION_NAME" to collection.name
                    )
                    listener = this@CollectionListFragment
                }.show(childFragmentManager, null)
            }
        }
        // The grid's column count comes from the same helper as the other artwork lists.
        val columns = FirestoreHelper.columnCount(requireContext())
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), columns)
        binding.recyclerView.addItemDecoration(
            SpacingItemDecoration(FirestoreHelper.spacing(requireContext(), R.dimen.artwork_list_space), false))
        binding.recyclerView.adapter = adapter

        // Loading starts only once the view is at least STARTED and is cancelled with the view. A
        // recreated view loads again.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.loadCollections()
        }
        // The empty message is shown only when the emitted list has no items.
        viewModel.collectionsFlow.asLiveData().observe(viewLifecycleOwner) { items ->
            binding.emptyText.isVisible = items.isEmpty()
        }
    }

    override fun getViewModelClass(): Class<CollectionListViewModel> {
        return CollectionListViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_favorite_artworks
    }
}
