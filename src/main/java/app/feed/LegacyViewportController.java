package app.feed;

import android.content.Context;

/**
 * The viewport of a 360 video whose turns are eased by springs of the app's spring system; with
 * translationTransform the springs move the view toward the direction asked for.
 */
public final class LegacyViewportController extends ViewportController {
    public final Spring yawSpring;
    public final Spring pitchSpring;
    public final boolean translationTransform;

    public LegacyViewportController(Context context, ControllerContext springSystem, boolean translationTransform) {
        super(context);
        this.translationTransform = translationTransform;
        this.yawSpring = springSystem.createSpring();
        this.pitchSpring = springSystem.createSpring();
    }

    @Override
    public void setKeyframeRotation(float yaw, float pitch) {
        super.setKeyframeRotation(yaw, pitch);
        if (translationTransform) {
            yawSpring.setEndValue(this.yaw);
            pitchSpring.setEndValue(this.pitch);
        }
    }
}
