/*
 * Value object pairing an artist URL with a page number, compared and hashed on both fields.
 */
package app.artist;

public final class GetArtistAllArtworksParams {

    /**
     * Url of the Artist to use when finding the artworks of the artist.
     */
    public final String artistUrl;

    /**
     * Page to use for paging the artworks
     */
    public final int page;

    /**
     * Throws if artistUrl is null; page is stored unchecked, so zero or negative pages are
     * accepted.
     */
    public GetArtistAllArtworksParams(final String artistUrl, final int page) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(artistUrl, "artistUrl");
        this.artistUrl = artistUrl;
        this.page = page;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GetArtistAllArtworksParams)) return false;

        final GetArtistAllArtworksParams that = (GetArtistAllArtworksParams) other;
        // areEqual is null-safe, though the constructor already rules out a null URL.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.artistUrl, that.artistUrl)) return false;
        return this.page == that.page;
    }

    @Override
    public final int hashCode() {
        final int result = artistUrl.hashCode();
        // Example: two params with the same URL and pages 2 and 3 get hash codes one apart; the
        // multiplication wraps on overflow.
        return result * 31 + page;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GetArtistAllArtworksParams(artistUrl=");
        sb.append(artistUrl).append(", page=").append(page).append(')');
        return sb.toString();
    }
}
