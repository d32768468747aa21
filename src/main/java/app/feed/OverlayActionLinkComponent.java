package app.feed;

import android.content.Context;

/** The story's OverlayActionLink (try the frame on the profile picture). */
public class OverlayActionLinkComponent extends ActionLinkComponent {
    public static final String LINK = "OverlayActionLink";

    public OverlayActionLinkComponent(Context context) {
        super("OverlayActionLinkComponent", LINK);
    }

    public static boolean isApplicable(StoryHolder props) {
        return findLink(props, LINK) != null;
    }
}
