/*
 * Maps positions between content and screen coordinates around origin, scaling by
 * scaledLength/viewLength and offsetting by the scroll view's horizontal scroll; the two methods
 * are inverses up to integer truncation.
 */
package app.feed;

import com.google.common.base.Preconditions;

public final class ScrollPositionMapper {
    public ScrollController owner;
    public int origin;
    public int scaledLength;
    public int viewLength;

    public final int toScreenPosition(int position) {
        Preconditions.checkState(this.viewLength != 0);
        // Throws IllegalStateException when viewLength is 0. For example origin 10, scaledLength
        // 200, viewLength 100 and scrollX 30 map 20 to (10*200/100) - 30 + 10 = 0.
        return (position - this.origin)
            * this.scaledLength
            / this.viewLength
            + -this.owner.container.scrollView.getScrollX()
            + this.origin;
    }

    public final int toContentPosition(int position) {
        // Subtracting the negated scroll adds scrollX back before unscaling, so 0 maps back to
        // (0+30-10)*100/200 + 10 = 20; throws when scaledLength is 0.
        Preconditions.checkState(this.scaledLength != 0);
        return (position - -this.owner.container.scrollView.getScrollX() - this.origin)
            * this.viewLength
            / this.scaledLength
            + this.origin;
    }
}
