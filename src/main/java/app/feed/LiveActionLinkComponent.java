package app.feed;

import android.content.Context;

/** The story's LiveActionLink (go live, or watch the live video). */
public class LiveActionLinkComponent extends ActionLinkComponent {
    public static final String LINK = "LiveActionLink";

    public LiveActionLinkComponent(Context context) {
        super("LiveActionLinkComponent", LINK);
    }

    public static boolean isApplicable(StoryHolder props, FacecastGatekeeper gatekeeper) {
        return findLink(props, LINK) != null;
    }
}
