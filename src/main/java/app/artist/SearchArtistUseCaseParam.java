/*
 * Value object holding a search term and page number, compared and hashed on both fields.
 */
package app.artist;

public final class SearchArtistUseCaseParam {

    public final String term;

    public final int page;

    public SearchArtistUseCaseParam(final String term, final int page) {
        // A null term throws here; page is not range-checked.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(term, "term");
        this.term = term;
        this.page = page;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchArtistUseCaseParam)) {
            return false;
        }

        final SearchArtistUseCaseParam that = (SearchArtistUseCaseParam) other;

        // The term comparison is null-safe, but the constructor already forbids null.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.term, that.term)) return false;
        return this.page == that.page;
    }

    @Override
    public final int hashCode() {
        final int result = term.hashCode();
        // Example: term "a" with page 1 hashes to "a".hashCode() * 31 + 1, so pages of one term
        // get adjacent hash codes.
        return result * 31 + page;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SearchArtistUseCaseParam(term=");
        sb.append(term).append(", page=").append(page).append(')');
        return sb.toString();
    }
}
