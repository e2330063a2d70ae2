/*
 * Value object for looking up an artist by an optional name and a required URL, compared and
 * hashed on both.
 */
package app.artist;

public final class GetArtistInfoParams {

    public final String name;
    public final String url;

    public GetArtistInfoParams(final String name, final String url) {
        // Only url is checked; name may be null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
        this.name = name;
        this.url = url;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GetArtistInfoParams)) return false;

        final GetArtistInfoParams that = (GetArtistInfoParams) other;
        // areEqual treats two null names as equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, that.name)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.url, that.url)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A null name hashes as 0, so GetArtistInfoParams(null, u) has the same hash code as u
        // itself.
        final int result = name == null ? 0 : name.hashCode();
        return url.hashCode() + (result * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GetArtistInfoParams(name=");
        sb.append(name).append(", url=").append(url).append(')');
        return sb.toString();
    }
}
