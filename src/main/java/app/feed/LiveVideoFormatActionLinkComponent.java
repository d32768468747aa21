/*
 * Shows a story's LiveVideoFormatActionLink through ActionLinkComponent; isApplicable is true only
 * when that link is found on the story, decided by the link alone.
 */
package app.feed;

import android.content.Context;

/** The story's LiveVideoFormatActionLink (go live in the story's format). */
public class LiveVideoFormatActionLinkComponent extends ActionLinkComponent {
    public static final String LINK = "LiveVideoFormatActionLink";

    public LiveVideoFormatActionLinkComponent(Context context) {
        super("LiveVideoFormatActionLinkComponent", LINK);
    }

    public static boolean isApplicable(FacecastGatekeeper gatekeeper, StoryHolder props) {
        return findLink(props, LINK) != null;
    }
}
