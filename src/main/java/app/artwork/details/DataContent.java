/*
 * Details item that wraps a DetailsData value, stored without a null check.
 */
package app.artwork.details;

import content.DetailsData;

public final class DataContent extends DetailsItem {
    public final DetailsData data;

    public DataContent(DetailsData data) {
        this.data = data;
    }
}
