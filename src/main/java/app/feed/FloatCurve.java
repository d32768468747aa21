/*
 * Maps an integer index to a float scale; ZeroSpacing is the default curve.
 */
package app.feed;

public interface FloatCurve {
    public static final FloatCurve DEFAULT_CURVE = new ZeroSpacing();

    float getScaleAt(int i);
}
