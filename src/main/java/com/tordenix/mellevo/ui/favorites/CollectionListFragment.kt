/*
 * Shows the user's collections as a grid and handles their actions. A tap opens
 * CollectionDetailsActivity. The menu opens CollectionActionsBottomSheet, which calls back into
 * onEditClick or onDeleteClick; these show a rename dialog or a delete confirmation before asking
 * the view model. The list comes from the collections flow while the fragment is started, and
 * results arrive through stateHolder.
 */
package com.tordenix.mellevo.ui.favorites

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.tordenix.mellevo.R
import app.binding.FilterBarBaseBinding
import com.tordenix.mellevo.ui.base.BaseFragment
import com.tordenix.mellevo.ui.collectiondetails.CollectionDetailsActivity
import com.tordenix.mellevo.ui.favorites.actions.CollectionActionsBottomSheet
import glide.GlideApp
import common.FirestoreHelper
import collections.CollectionAdapter
import collections.CollectionListViewModel
import collections.CollectionListCallback
import entity.CollectionEntity
import helpers.FirestoreHelper as InputDialogs
import collections.CollectionListUpdater
import collections.deleteCollection
import collections.renameCollection
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.flow.collectLatest
import actions.CollectionActionsListener
import carousel.SpacingItemDecoration

class CollectionListFragment : BaseFragment<FilterBarBaseBinding, CollectionListViewModel>(), CollectionActionsListener {

    var adapter: CollectionAdapter? = null

    /**
     * Drops the dialog and adapter references and detaches the adapter from the list before the
     * base class tears the view down.
     */
    override fun onDestroyView() {
        progressDialog = null
        adapter = null
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    private var progressDialog: AlertDialog? = null

    /**
     * Leaving the screen closes an open rename dialog. The reference itself stays until the view
     * is destroyed.
     */
    override fun onStop() {
        super.onStop()
        progressDialog?.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = CollectionAdapter(GlideApp.with(this)).apply {
            onCollectionClick = { collection ->
                startActivity(Intent(requireContext(), CollectionDetailsActivity::class.java).apply {
                    // The id is sent as a string, which is the type the details screen reads with
                    // getStringExtra.
                    putExtra("EXTRA_COLLECTION_ID", collection.id.toString())
                    putExtra("EXTRA_COLLECTION_NAME", collection.title)
                })
            }
            onMenuClick = { collection ->
                CollectionActionsBottomSheet().apply {
                    // Here the id stays a Long, because the sheet reads it with getLong. The
                    // listener is set as a field, not through the arguments.
                    arguments = bundleOf(
                        "EXTRA_COLLECTION_ID" to collection.id,
                        "EXTRA_COLLECTION_NAME" to collection.title
                    )
                    listener = this@CollectionListFragment
                }.show(childFragmentManager, null)
            }
        }
        val columns = FirestoreHelper.columnCount(requireContext())
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), columns)
        binding.recyclerView.addItemDecoration(
            SpacingItemDecoration(FirestoreHelper.spacing(requireContext(), R.dimen.artwork_list_space), false))
        binding.recyclerView.adapter = adapter

        // Collection runs only while the view is at least started and pauses otherwise.
        // collectLatest drops the work on an older emission as soon as a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.collectionsFlow.collectLatest(CollectionListUpdater(this@CollectionListFragment, null) as suspend (Any?) -> Unit)
        }
        // Renamed, deleted or failed: CollectionListCallback logs and shows it.
        viewModel.stateHolder.observe(viewLifecycleOwner) { CollectionListCallback(this, 2).invoke(it) }
    }

    override val viewModelClass: Class<CollectionListViewModel> get() {
        return CollectionListViewModel::class.java
    }

    override val layoutId: Int get() {
        return R.layout.fragment_favorite_artworks
    }

    /** Asks for the new name (prefilled with the current one) and renames the collection. */
    override fun onEditClick(id: Long) {
        // Looks up the current title in the adapter's list. The result is null when the id is not
        // in that list or the adapter is gone.
        val name = adapter?.currentList?.map { it as CollectionEntity }?.firstOrNull { it.id == id }?.title
        // Kept in progressDialog so that onStop can dismiss it. The new title goes to the view
        // model with the id as a string.
        progressDialog = InputDialogs.showInputDialog(requireContext(), getString(R.string.edit_collection), null, name, R.string.update) { title: String ->
            viewModel.renameCollection(id.toString(), title)
        }
        progressDialog?.show()
    }

    /** Deletes the collection with its items once confirmed. */
    override fun onDeleteClick(id: Long) {
        // Only the positive button deletes. This dialog is not stored, so onStop does not dismiss
        // it.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.are_you_sure)
            .setMessage(R.string.delete_collection_confirmation)
            .setPositiveButton(R.string.delete) { _, _ -> viewModel.deleteCollection(id.toString()) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
