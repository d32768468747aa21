package app.feed;

import android.content.Context;

/** The story's ProfileVideoActionLink (use the video as profile video). */
public class ProfileVideoActionLinkComponent extends ActionLinkComponent {
    public static final String LINK = "ProfileVideoActionLink";

    public ProfileVideoActionLinkComponent(Context context) {
        super("ProfileVideoActionLinkComponent", LINK);
    }

    /** restricted: the binding 8240 flag; profile video links are not offered while it is set. */
    public static boolean isApplicable(StoryHolder props, Boolean restricted) {
        return !Boolean.TRUE.equals(restricted) && findLink(props, LINK) != null;
    }
}
