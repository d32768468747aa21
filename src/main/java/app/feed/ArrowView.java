/*
 * Views that draw an arrow: direction, sideways arrow offset, and per-direction bounds.
 */
package app.feed;

public interface ArrowView {
    ArrowDirection getArrowDirection();

    void setArrowDirection(ArrowDirection direction);

    void setArrowOffset(int offset);

    void computeArrowBounds(ArrowDirection direction, ArrowBounds bounds);
}
