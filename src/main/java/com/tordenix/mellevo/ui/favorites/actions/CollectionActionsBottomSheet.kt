/*
 * Offers edit and delete for one collection in a bottom sheet. It reads the collection's id and
 * name from its arguments and shows the name as the title. Either choice is forwarded with the id
 * to the listener before the sheet dismisses.
 */
package com.tordenix.mellevo.ui.favorites.actions

import android.os.Bundle
import android.view.View
import com.tordenix.mellevo.R
import app.binding.AbstractActionSheetBinding
import com.tordenix.mellevo.ui.base.BaseBottomSheetDialogFragment
import app.boot.PlaceholderViewModel
import actions.CollectionActionsListener

class CollectionActionsBottomSheet :
    BaseBottomSheetDialogFragment<AbstractActionSheetBinding, PlaceholderViewModel>() {

    private var collectionId: Long? = null
    private var collectionName: String? = null
    /**
     * Set by the caller after construction. A recreated sheet has it null, so taps then only
     * dismiss.
     */
    var listener: CollectionActionsListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // getLong gives 0 when the key is missing, so collectionId is null only when there are
            // no arguments at all.
            collectionId = it.getLong("EXTRA_COLLECTION_ID")
            collectionName = it.getString("EXTRA_COLLECTION_NAME")
        }

        binding.titleText.text = collectionName

        binding.editNameText.setOnClickListener {
            // A null id returns early, which skips both the listener call and dismiss.
            listener?.onEditClick(collectionId ?: return@setOnClickListener)
            dismiss()
        }

        binding.deleteText.setOnClickListener {
            listener?.onDeleteClick(collectionId ?: return@setOnClickListener)
            dismiss()
        }
    }

    override val viewModelClass get() = PlaceholderViewModel::class.java

    override val layoutId: Int get() {
        return R.layout.bottom_sheet_collection_actions
    }
}
