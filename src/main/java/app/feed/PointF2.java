/*
 * Mutable pair of float coordinates, used as TransitionConfig's origin.
 */
package app.feed;

public class PointF2 {
    public float pointX;
    public float pointY;
}
