// Stand-in for com.fivehundredpx.greedolayout.GreedoSpacingItemDecoration (greedo-layout): spacing
// on the right and bottom of every item, and on the left of the first item of a row and the top of
// the first row, so all gaps are equal. Only for a RecyclerView laid out by GreedoLayoutManager.
package com.fivehundredpx.greedolayout;

import android.graphics.Rect;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class GreedoSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;

    public GreedoSpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!(parent.getLayoutManager() instanceof GreedoLayoutManager)) {
            throw new IllegalArgumentException("GreedoSpacingItemDecoration needs a GreedoLayoutManager");
        }
        GreedoLayoutSizeCalculator calc = ((GreedoLayoutManager) parent.getLayoutManager()).sizeCalculator;
        int position = parent.getChildLayoutPosition(view);
        if (position == RecyclerView.NO_POSITION || position >= calc.rows.length) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int row = calc.rows[position];
        outRect.set(calc.rowFirst[row] == position ? spacing : 0, row == 0 ? spacing : 0, spacing, spacing);
    }
}
