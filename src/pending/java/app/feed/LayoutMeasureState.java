/*
 * Mutable scratch record for a measured component: width, height, offset, six optional edge
 * values, and a Rect allocated once per instance.
 */
package app.feed;

import android.graphics.Rect;

public final class LayoutMeasureState {
    public float height;
    public float offset;
    public float width;
    public Component component;
    public EdgeValue leftEdge;
    public EdgeValue topEdge;
    public EdgeValue rightEdge;
    public EdgeValue bottomEdge;
    public EdgeValue startEdge;
    public EdgeValue endEdge;
    public final Rect bounds = new Rect();
}
