package app.feed;

import android.content.Context;

/** The story's InspirationActionLink (open the camera with the story's effect). */
public class InspirationActionLinkComponent extends ActionLinkComponent {
    public static final String LINK = "InspirationActionLink";

    public InspirationActionLinkComponent(Context context) {
        super("InspirationActionLinkComponent", LINK);
    }
}
