/*
 * A mutable set of settings for one 360 video: projection, sound layout, starting field of view,
 * interaction mode, guided tour and viewer toggles. Callers set them field by field, and nothing
 * here checks them.
 */
package app.feed;

import com.facebook.spherical.video.model.GuidedTourParams;

/** Builds a {@link com.facebook.spherical.video.model.SphericalVideoParams}. */
public class SphericalVideoParamsBuilder {
    public ProjectionType projectionType;
    public AudioChannelLayout audioChannelLayout;
    /**
     * The starting field of view on each axis. No range is enforced here.
     */
    public double initialHorizontalFov;
    public double initialVerticalFov;
    public InteractionMode interactionMode;
    public GuidedTourParams guidedTourParams;
    public boolean stabilizationEnabled;
    public boolean cardboardWarpEnabled;
    public boolean cardboardButtonOnPressEnabled;
}
