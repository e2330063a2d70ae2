package content

import app.model.PaintingDetailsModel
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.tordenix.mellevo.data.model.Painting

/** What the artwork details screen shows: loading, error, the loaded details, related artworks and the banner. */
data class DetailsData(
    val isLoading: Boolean,
    val error: Exception?,
    val content: PaintingDetailsModel?,
    val related: List<Painting>?,
    val adView: AdManagerAdView?
) {
    val ad get() = adView
}
