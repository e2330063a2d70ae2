/*
 * Details item carrying one integer resource id, stored without checks.
 */
package app.artwork.details;

public final class ResourceContent extends DetailsItem {
    public final int resId;

    public ResourceContent(int resId) {
        this.resId = resId;
    }
}
