/*
 * Details item that carries no data; only its type tells it apart.
 */
package app.artwork.details;

public final class PlaceholderContent extends DetailsItem {
}
