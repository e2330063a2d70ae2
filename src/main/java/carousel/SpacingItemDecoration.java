/*
 * Item decoration that puts half the given pixel gap on the sides of each item, so neighbours are
 * separated by the full gap. It also pads the RecyclerView itself.
 */
package carousel;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final boolean vertical;
    public final int spacing;

    public SpacingItemDecoration(int pixels, boolean vertical) {
        this.vertical = vertical;
        // Integer division: 15 px gives 7 px per side.
        this.spacing = pixels / 2;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (this.vertical) {
            // Vertical mode resets the parent's top and bottom padding on every call.
            parent.setPadding(0, spacing, 0, spacing);
            // Add spacing only to vertical
            var outRect1 = outRect;
            outRect1.top = spacing;
            outRect1.bottom = spacing;
        } else {
            // Horizontal mode pads the parent only when its left padding differs. It turns off
            // clipToPadding so items can scroll through the padded area.
            if (!(parent.getPaddingLeft() == spacing)) {
                parent.setPadding(spacing, spacing, spacing, spacing);
                parent.setClipToPadding(false);
            }
            var outRect1 = outRect;
            outRect1.top = spacing;
            outRect1.left = spacing;
            outRect1.right = spacing;
            outRect1.bottom = spacing;
        }
    }
}
