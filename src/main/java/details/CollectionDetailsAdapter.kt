/*
 * Binds favourites into cards. Each bind sets the image's aspect ratio from the artwork size and
 * loads the image through the shared GlideRequests. It then fills the title and subtitle and
 * routes card and heart taps to listener.
 */
package details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.CollectionItemBaseBinding2
import app.common.GlideRequests
import com.airbnb.epoxy.ItemDiffCallback
import com.tordenix.mellevo.R
import entity.FavoriteEntity
import entity.FavoriteType
import extensions.CursorUtil
import ui.errors.ImageQuality

/** A collection's favourites (artworks and artists) as cards: image, title, artist or nation, and the favourite mark. */
class CollectionDetailsAdapter(private val glide: GlideRequests) :
    ListAdapter<Any, CollectionDetailsAdapter.Holder>(ItemDiffCallback(5)) {

    var listener: CollectionDetailsListener? = null

    class Holder(val binding: CollectionItemBaseBinding2) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_collection_details, parent, false)
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        /**
         * Every list item must be a FavoriteEntity; any other type fails this cast.
         */
        val favorite = getItem(position) as FavoriteEntity
        val binding = holder.binding
        /**
         * Only favourites that carry an artwork get a ratio set here, before the image loads.
         */
        favorite.artwork?.let { binding.image.setAspectRatioFromSize(it.width, it.height) }
        CursorUtil.loadImage(binding.image, glide, favorite.image, ImageQuality.LOW, true, null, false)
        binding.titleText.text = favorite.title
        /**
         * An artwork shows its artist name and anything else shows the artist's nation. A missing
         * artwork or artist leaves the subtitle null.
         */
        binding.subtitleText.text = if (favorite.type == FavoriteType.ARTWORK) favorite.artwork?._artistName else favorite.artist?.nation
        /**
         * listener is read at tap time, so it may be set after binding; while it is null, taps do
         * nothing.
         */
        binding.root.setOnClickListener { listener?.onFavoriteClick(favorite) }
        binding.favoriteImage.setOnClickListener { listener?.onFavoriteRemoveClick(favorite) }
    }
}
