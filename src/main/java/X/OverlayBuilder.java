/*
 * Its fields are copied as they stand into OverlayParams. Unset fields stay null, 0 or false.
 */
package X;

/** Builds {@link OverlayParams}. */
public final class OverlayBuilder {
    public String uri;
    public float x;
    public float y;
    public float relativeWidth;
    public float relativeHeight;
    public boolean fitToVideo;
}
