/*
 * Computes, once in the constructor, a vertical layout for items whose heights are itemSize
 * divided by each Float in indices, with spacing between them. When the fixed height leaves room,
 * it sizes the items to fill the container. If the content is still shorter, it centers the
 * content. It then derives a scrollOffset that centers the item at endIndex, kept within the
 * scrollable range.
 */
package app.feed;

import java.util.List;

public final class MemberListLayoutCalculator {
    public final int containerHeight;
    public final int itemSize;
    public final int containerWidth;
    public final int scrollOffset;
    public final int contentEnd;
    public final int spacing;
    public final int scrollRange;
    public final int startOffset;

    public MemberListLayoutCalculator(int width, int height, int reveal, int startOffset,
                                      int startIndex, int endIndex, List indices) {
        int contentHeight;
        containerHeight = height;
        containerWidth = width;
        spacing = startIndex;
        // Fixed height before any items: reveal, startOffset and one spacing gap between each pair
        // of items.
        contentHeight = reveal + startOffset + ((indices.size() - 1) * startIndex);
        int localItemSize = (int)((double)width * 0.4);
        int minItemSize = (int)((double)width * 0.75);
        if (contentHeight < height) {
            double sumInv = 0.0;
            int i = 0;
            while (i < indices.size()) {
                sumInv += (double)(1.0F / ((Float)indices.get(i)).floatValue());
                ++i;
            }
            // The remaining height divided by the sum of reciprocals is the itemSize that fills it
            // exactly, bounded by the 40% and 75% width values. Example: height 1000, fixed 10,
            // values 1.0 and 2.0 give 990 / 1.5 = 660.
            localItemSize = (int)MathUtils.clamp((float)((height - contentHeight) / sumInv), localItemSize,
                    minItemSize);
        }
        itemSize = localItemSize;
        int i = 0;
        while (i < indices.size()) {
            contentHeight = (int)(contentHeight + itemSize / ((Float)indices.get(i)).floatValue());
            ++i;
        }
        if (contentHeight < height) {
            // Short content is centered; the +1 rounds the half gap up, and contentEnd becomes
            // height, so scrollRange is 0.
            this.startOffset = reveal +
                    ((height - contentHeight + 1) >> 1);
            contentEnd = height;
        } else {
            this.startOffset = reveal;
            contentEnd = contentHeight;
        }
        scrollRange = contentEnd - height;
        // Scrolls so that the item at endIndex is centered when it is smaller than the container.
        int scanStartOffset = this.startOffset;
        int index = 0;
        while (true) {
            if (index >= indices.size()) {
                break;
            }
            int itemHeightWithSpacing = (int)(itemSize / ((Float)indices.get(index)).floatValue()) + spacing;
            if (endIndex == index) {
                if (height > itemHeightWithSpacing) {
                    scanStartOffset -= (height - itemHeightWithSpacing) >> 1;
                }
                break;
            }
            scanStartOffset += itemHeightWithSpacing;
            ++index;
        }
        // scrollRange is never negative because contentEnd is at least height. An endIndex past
        // the list leaves the scan after the last item, which this clamps to scrollRange.
        scrollOffset = Math.min(Math.max(scanStartOffset, 0), scrollRange);
    }
}
