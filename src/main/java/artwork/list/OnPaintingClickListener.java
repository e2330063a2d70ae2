/*
 * Callback that receives the painting of a tapped row in the artwork list adapters.
 */
package artwork.list;

import com.tordenix.mellevo.data.model.Painting;

public interface OnPaintingClickListener {
    void onPaintingClick(Painting painting);
}
