package app.artist;

import app.data.DataSource;

/**
 * Holds a DataSource.
 */
public final class ArtistDataSourceHolder {

    /**
     * An implementation of a data source
     */
    public final DataSource dataSource;

    /**
     * Stores the given reference itself, with no copy and no null check.
     */
    public ArtistDataSourceHolder(DataSource dataSource) {
            this.dataSource = dataSource;
            }
}
