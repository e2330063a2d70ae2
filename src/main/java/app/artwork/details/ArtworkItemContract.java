/*
 * Adds no members and only re-exposes OnPaintingClickListener in this package.
 */
package app.artwork.details;

import artwork.list.OnPaintingClickListener;

public interface ArtworkItemContract extends OnPaintingClickListener {
}
