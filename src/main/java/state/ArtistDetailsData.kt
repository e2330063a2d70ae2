package state

import com.google.android.gms.ads.admanager.AdManagerAdView
import com.tordenix.mellevo.data.model.Painting
import profile.ArtistProfile

/** What the artist details screen shows; the header (model.ArtistDetailsData) reads name, nation, year, works and image. */
data class ArtistDetailsData(
    val name: String? = null,
    val artistUrl: String? = null,
    val image: String? = null,
    val nation: String? = null,
    val year: String? = null,
    val totalWorksTitle: String? = null,
    val info: ArtistProfile? = null,
    val ad: AdManagerAdView? = null,
    val artworks: List<Painting> = emptyList(),
    val famousArtworks: List<Painting> = emptyList()
) : model.ArtistDetailsData(name, nation, year, totalWorksTitle, image) {
    val artistName get() = name
    val artistInfo get() = info
}
