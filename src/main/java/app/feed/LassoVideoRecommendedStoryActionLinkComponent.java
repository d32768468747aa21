/*
 * An ActionLinkComponent bound to the fixed LINK key; it passes its own component name and that
 * key to the superclass constructor.
 */
package app.feed;

import android.content.Context;

/** The story's LassoVideoRecommendedStoryActionLink (the recommended video). */
public class LassoVideoRecommendedStoryActionLinkComponent extends ActionLinkComponent {
    /**
     * The key that names the recommended-video action link on the story.
     */
    public static final String LINK = "LassoVideoRecommendedStoryActionLink";

    public LassoVideoRecommendedStoryActionLinkComponent(Context context) {
        super("LassoVideoRecommendedStoryActionLinkComponent", LINK);
    }
}
