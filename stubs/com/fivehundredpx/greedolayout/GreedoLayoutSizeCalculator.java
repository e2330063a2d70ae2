// Stand-in for com.fivehundredpx.greedolayout.GreedoLayoutSizeCalculator (greedo-layout, not served
// on Maven Central). Splits the items into rows: items are added to a row by their aspect ratio
// until the row, scaled to the content width, is no taller than the maximum row height; the last,
// unfilled row keeps the maximum height.
package com.fivehundredpx.greedolayout;

public class GreedoLayoutSizeCalculator {
    public interface SizeCalculatorDelegate {
        double aspectRatioForIndex(int index);
    }

    private final SizeCalculatorDelegate delegate;
    private int maxRowHeight = 600;

    int[] widths = new int[0];
    int[] rows = new int[0];
    int[] rowFirst = new int[0];
    int[] rowTop = new int[0];
    int[] rowHeight = new int[0];
    int rowCount;
    int totalHeight;

    public GreedoLayoutSizeCalculator(SizeCalculatorDelegate delegate) {
        this.delegate = delegate;
    }

    public void setMaxRowHeight(int maxRowHeight) {
        this.maxRowHeight = maxRowHeight;
    }

    /** Lays out itemCount items in rows contentWidth wide. */
    void compute(int contentWidth, int itemCount) {
        widths = new int[itemCount];
        rows = new int[itemCount];
        rowFirst = new int[itemCount + 1];
        rowTop = new int[itemCount + 1];
        rowHeight = new int[itemCount + 1];
        rowCount = 0;
        totalHeight = 0;
        double[] ratios = new double[itemCount];
        int first = 0;
        double sum = 0;
        for (int pos = 0; pos < itemCount; pos++) {
            ratios[pos] = delegate.aspectRatioForIndex(pos);
            sum += ratios[pos];
            int height = (int) (contentWidth / sum);
            if (height <= maxRowHeight) {
                closeRow(first, pos, height, ratios, contentWidth);
                first = pos + 1;
                sum = 0;
            }
        }
        if (first < itemCount) {
            closeRow(first, itemCount - 1, maxRowHeight, ratios, -1);
        }
    }

    private void closeRow(int first, int last, int height, double[] ratios, int fillWidth) {
        int used = 0;
        for (int pos = first; pos <= last; pos++) {
            widths[pos] = (int) Math.round(ratios[pos] * height);
            rows[pos] = rowCount;
            used += widths[pos];
        }
        if (fillWidth > 0) {
            widths[last] += fillWidth - used;
        }
        rowFirst[rowCount] = first;
        rowTop[rowCount] = totalHeight;
        rowHeight[rowCount] = height;
        rowFirst[rowCount + 1] = last + 1;
        totalHeight += height;
        rowCount++;
    }
}
