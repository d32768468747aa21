/*
 * Offers the story's fallback action link only when the device lacks a gyroscope, so it cannot
 * play 360 video, and the story carries that link.
 */
package app.feed;

import android.content.Context;

/** The story's SphericalVideoFallbackActionLink, shown where the device can't play 360 video. */
public class SphericalVideoFallbackActionLinkComponent extends ActionLinkComponent {
    public static final String LINK = "SphericalVideoFallbackActionLink";

    public SphericalVideoFallbackActionLinkComponent(Context context) {
        super("SphericalVideoFallbackActionLinkComponent", LINK);
    }

    /**
     * Both conditions must hold. The sensor check runs first, so on a device with a gyroscope the
     * story's links are never searched.
     */
    public static boolean isApplicable(SphericalConfig config, StoryHolder props) {
        return !config.supportsSphericalPlayback() && findLink(props, LINK) != null;
    }
}
