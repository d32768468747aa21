/*
 * Draws the story's action link whose type is LINK. It applies to a story only when that story
 * carries such a link.
 */
package app.feed;

import android.content.Context;

/** The story's SphericalVideoCameraPromotionActionLink (promotes 360 cameras under a 360 video). */
public class SphericalVideoCameraPromotionActionLinkComponent extends ActionLinkComponent {
    public static final String LINK = "SphericalVideoCameraPromotionActionLink";

    public SphericalVideoCameraPromotionActionLinkComponent(Context context) {
        super("SphericalVideoCameraPromotionActionLinkComponent", LINK);
    }

    /**
     * Applies exactly when findLink returns a non-null link of type LINK for the props' story.
     */
    public static boolean isApplicable(StoryHolder props) {
        return findLink(props, LINK) != null;
    }
}
