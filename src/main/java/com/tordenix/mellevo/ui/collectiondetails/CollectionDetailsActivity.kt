/*
 * Shows the favorites inside one collection as a staggered grid and lets the user open or remove
 * each one. onCreate reads the collection id and name from the intent, asks the view model to load
 * that collection and binds its collections flow to the adapter. The adapter's clicks come back
 * through CollectionDetailsListener. The companion's start builds the intent with the same two
 * extras.
 */
package com.tordenix.mellevo.ui.collectiondetails

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.tordenix.mellevo.R
import app.binding.ListBaseBinding
import glide.GlideApp
import common.FirestoreHelper
import app.boot.BaseActivity
import details.CollectionDetailsAdapter
import details.CollectionDetailsListener
import favorites.FavoritesViewModel as CollectionDetailsViewModel
import entity.FavoriteEntity
import entity.FavoriteType
import carousel.SpacingItemDecoration
import androidx.lifecycle.asLiveData

class CollectionDetailsActivity : BaseActivity<ListBaseBinding, CollectionDetailsViewModel>(),
    CollectionDetailsListener {

    private var adapter: CollectionDetailsAdapter? = null
    private var collectionId: String? = null
    private var collectionName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar(binding.toolbar)

        // Without an id, loadCollection is never called.
        collectionId = intent?.getStringExtra("EXTRA_COLLECTION_ID")
        collectionId?.let { viewModel.loadCollection(it) }
        // A missing or null name falls back to the generic collection title. This is the path
        // taken when start is called with a null collectionName.
        collectionName = intent?.getStringExtra("EXTRA_COLLECTION_NAME")
            ?: getString(R.string.collection)
        setTitleAndSubtitle(collectionName, null)

        val glide = GlideApp.with(this)
        adapter =
            CollectionDetailsAdapter(glide).apply { listener = this@CollectionDetailsActivity }
        // The column count and the item spacing both come from FirestoreHelper for this context.
        binding.recyclerView.layoutManager =
            StaggeredGridLayoutManager(FirestoreHelper.columnCount(this), StaggeredGridLayoutManager.VERTICAL)
        binding.recyclerView.addItemDecoration(
            SpacingItemDecoration(FirestoreHelper.spacing(this, R.dimen.artwork_list_space), false)
        )
        binding.recyclerView.adapter = adapter

        // Both flows are turned into LiveData and observed with the activity's lifecycle.
        viewModel.collections.asLiveData().observe(this) {
            adapter?.submitList(it)
        }
        // A change in collection info leaves the submitted list as it is and rebinds every row.
        viewModel.collectionInfo.asLiveData().observe(this) {
            adapter?.notifyDataSetChanged()
        }
    }

    override fun getViewModelClass() = CollectionDetailsViewModel::class.java

    override fun getLayoutId() = R.layout.activity_collection_details

    /** Opens the artwork (ArtworkDetailsActivity, EXTRA_PAINTING) or the artist (ArtistDetailsActivity, EXTRA_ARTIST). */
    override fun onFavoriteClick(favorite: FavoriteEntity) {
        // Only ARTWORK opens the artwork details; any other type opens the artist screen. Both
        // targets are named by a class string through ComponentName.
        val intent = if (favorite.type == FavoriteType.ARTWORK) {
            Intent().setComponent(ComponentName(this, "com.tordenix.mellevo.ui.artworkdetails.ArtworkDetailsActivity"))
                .putExtra("EXTRA_PAINTING", favorite.artwork)
        } else {
            Intent().setComponent(ComponentName(this, "com.tordenix.mellevo.ui.artistdetails.ArtistDetailsActivity"))
                .putExtra("EXTRA_ARTIST", favorite.artist)
        }
        startActivity(intent)
    }

    override fun onFavoriteRemoveClick(favorite: FavoriteEntity) {
        viewModel.removeFavorite(favorite)
    }

    companion object companion {
        /**
         * Uses the same extra keys that onCreate reads.
         */
        fun start(context: Context, collectionId: String, collectionName: String?) {
            context.startActivity(Intent(context, CollectionDetailsActivity::class.java)
                .putExtra("EXTRA_COLLECTION_ID", collectionId)
                .putExtra("EXTRA_COLLECTION_NAME", collectionName))
        }
    }
}
