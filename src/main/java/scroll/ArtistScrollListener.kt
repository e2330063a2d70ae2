package scroll

import androidx.recyclerview.widget.RecyclerView
import com.tordenix.mellevo.ui.artistdetails.ArtistDetailsActivity

/** Shrinks the artist screen's extended fab while the list scrolls down by more than [minimumScroll] and extends it on the way up. */
class ArtistScrollListener(private val activity: ArtistDetailsActivity, private val minimumScroll: Int) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy > minimumScroll) activity.binding.fab.shrink() else if (dy < -minimumScroll) activity.binding.fab.extend()
    }
}
