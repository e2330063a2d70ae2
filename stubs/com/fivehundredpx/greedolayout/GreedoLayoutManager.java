// Stand-in for com.fivehundredpx.greedolayout.GreedoLayoutManager (greedo-layout, not served on
// Maven Central): a vertically scrolling RecyclerView.LayoutManager that lays out the rows computed
// by GreedoLayoutSizeCalculator from the items' aspect ratios, each row filling the width.
package com.fivehundredpx.greedolayout;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;

/**
 * Lays out the size calculator's rows inside a vertically scrolling list. onLayoutChildren
 * recomputes the rows for the content width and clamps the scroll offset. It and
 * scrollVerticallyBy both call fill. fill scraps every view and re-adds only the rows that overlap
 * the viewport at that offset.
 */
public class GreedoLayoutManager extends RecyclerView.LayoutManager {
    final GreedoLayoutSizeCalculator sizeCalculator;
    private int scrollY;
    private int firstVisiblePosition;

    public GreedoLayoutManager(GreedoLayoutSizeCalculator.SizeCalculatorDelegate sizeCalculatorDelegate) {
        sizeCalculator = new GreedoLayoutSizeCalculator(sizeCalculatorDelegate);
    }

    public void setMaxRowHeight(int maxRowHeight) {
        sizeCalculator.setMaxRowHeight(maxRowHeight);
        requestLayout();
    }

    /** -1 when nothing is laid out. */
    public int findFirstVisibleItemPosition() {
        return getChildCount() == 0 ? -1 : firstVisiblePosition;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        if (contentWidth <= 0 || state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            scrollY = 0;
            return;
        }
        sizeCalculator.compute(contentWidth, state.getItemCount());
        scrollY = Math.max(0, Math.min(scrollY, maxScroll()));
        fill(recycler);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getChildCount() == 0) return 0;
        int newScrollY = Math.max(0, Math.min(scrollY + dy, maxScroll()));
        int consumed = newScrollY - scrollY;
        scrollY = newScrollY;
        fill(recycler);
        for (RecyclerView.ViewHolder holder : new ArrayList<>(recycler.getScrapList())) {
            removeAndRecycleView(holder.itemView, recycler);
        }
        return consumed;
    }

    private int maxScroll() {
        return Math.max(0, sizeCalculator.totalHeight + getPaddingTop() + getPaddingBottom() - getHeight());
    }

    /** Lays out the rows that intersect the visible area at the current scroll offset. */
    private void fill(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        GreedoLayoutSizeCalculator calc = sizeCalculator;
        Rect insets = new Rect();
        boolean first = true;
        for (int row = 0; row < calc.rowCount; row++) {
            int top = getPaddingTop() + calc.rowTop[row] - scrollY;
            int height = calc.rowHeight[row];
            if (top + height <= 0) continue;
            if (top >= getHeight()) break;
            int left = getPaddingLeft();
            for (int pos = calc.rowFirst[row]; pos < calc.rowFirst[row + 1]; pos++) {
                if (first) {
                    firstVisiblePosition = pos;
                    first = false;
                }
                View view = recycler.getViewForPosition(pos);
                addView(view);
                calculateItemDecorationsForChild(view, insets);
                int width = calc.widths[pos];
                view.measure(
                        View.MeasureSpec.makeMeasureSpec(Math.max(0, width - insets.left - insets.right), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(Math.max(0, height - insets.top - insets.bottom), View.MeasureSpec.EXACTLY));
                layoutDecorated(view, left, top, left + width, top + height);
                left += width;
            }
        }
    }
}
