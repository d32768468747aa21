/*
 * Plain holder of scale factors, interpolator, origin point and transition elements.
 */
package app.feed;

public class TransitionConfig {
	public float scaleX;
	public float scaleY;
	public Interpolator2 interpolator;
	public PointF2 origin;
	public TransitionElement[] elements;
}
