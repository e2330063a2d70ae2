package utils

import android.content.res.Resources
import androidx.core.os.bundleOf
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.tordenix.mellevo.R
import com.tordenix.mellevo.data.model.Painting
import com.tordenix.mellevo.model.Category
import filter.FilterType
import data.result.NoInternetException

/** Analytics of the navigation between screens. */
object NavigationUtils {
    @JvmStatic
    fun trackPaintingClick(painting: Painting, screen: Class<*>) =
        Firebase.analytics.logEvent("artwork_click", bundleOf("artwork" to painting._title, "screen" to screen.simpleName))

    @JvmStatic
    fun trackArtistClick(screen: Class<*>, artistName: String) =
        Firebase.analytics.logEvent("artist_click", bundleOf("artist" to artistName, "screen" to screen.simpleName))

    @JvmStatic
    fun trackFilter(type: FilterType, category: Category) =
        Firebase.analytics.logEvent("filter_apply", bundleOf("type" to type.name, "category" to category.type, "item" to category.selectedItem?.id))
}

/** Records that an artwork was opened from [source] (a notification, the widget). */
fun logNavigation(painting: Painting, source: String) =
    Firebase.analytics.logEvent("artwork_opened", bundleOf("artwork" to painting._title, "source" to source))

/** Spacing of the carousels on the details screens, 16dp. */
fun carouselSpacing(): Int = (16 * Resources.getSystem().displayMetrics.density).toInt()

/** The message shown for a failed load. */
fun Exception.errorMessage(): Int = if (this is NoInternetException) R.string.error_no_internet else R.string.error_message
