package app.feed;

import android.content.Context;

/** Call to action under a profile video story, from its ProfileVideoActionLink. */
public class ProfileVideoCallToActionComponent extends ActionLinkComponent {
    public static final String LINK = "ProfileVideoActionLink";

    public ProfileVideoCallToActionComponent(Context context) {
        super("ProfileVideoCallToActionComponent", LINK);
    }

    public static boolean isApplicable(StoryHolder props) {
        return findLink(props, LINK) != null;
    }
}
