/*
 * Draws the story's stale profile picture action link. It applies only to stories that carry that
 * link type.
 */
package app.feed;

import android.content.Context;

/** The story's StaleProfilePictureActionLink (update an old profile picture). */
public class StaleProfilePictureActionLinkComponent extends ActionLinkComponent {
    public static final String LINK = "StaleProfilePictureActionLink";

    public StaleProfilePictureActionLinkComponent(Context context) {
        super("StaleProfilePictureActionLinkComponent", LINK);
    }

    /**
     * True exactly when findLink finds a link of type LINK on the props' story.
     */
    public static boolean isApplicable(StoryHolder props) {
        return findLink(props, LINK) != null;
    }
}
