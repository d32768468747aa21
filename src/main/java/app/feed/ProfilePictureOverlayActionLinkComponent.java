/*
 * Ties the overlay link type to the base action link component and offers it only when there is a
 * viewer and the story carries that link.
 */
package app.feed;

import android.content.Context;

import com.facebook.user.model.User;

/** The story's ProfilePictureOverlayActionLink, offered to the signed-in user only. */
public class ProfilePictureOverlayActionLinkComponent extends ActionLinkComponent {
    public static final String LINK = "ProfilePictureOverlayActionLink";

    public ProfilePictureOverlayActionLinkComponent(Context context) {
        super("ProfilePictureOverlayActionLinkComponent", LINK);
    }

    public static boolean isApplicable(StoryHolder props, GatekeeperStore3 gatekeepers, User viewer) {
        // The gatekeepers are not read here; a null viewer rules the link out before the story is
        // searched.
        return viewer != null && findLink(props, LINK) != null;
    }
}
