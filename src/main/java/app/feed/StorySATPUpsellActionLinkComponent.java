/*
 * Offers the StorySATPUpsellActionLink only when the story carries that link and the feed policy
 * allows the upsell.
 */
package app.feed;

import android.content.Context;

import com.facebook.graphql.model.GraphQLStory;

/** The story's StorySATPUpsellActionLink, when the feed policy lets the upsell show. */
public class StorySATPUpsellActionLinkComponent extends ActionLinkComponent {
    public static final String LINK = "StorySATPUpsellActionLink";

    public StorySATPUpsellActionLinkComponent(Context context) {
        super("StorySATPUpsellActionLinkComponent", LINK);
    }

    /**
     * The link lookup runs first, so the policy is asked only about stories that have the link;
     * feedUnit must be a GraphQLStory.
     */
    public static boolean isApplicable(StoryHolder props, FeedStoryPolicy policy) {
        return findLink(props, LINK) != null && policy.canShowUpsell((GraphQLStory) props.feedUnit);
    }
}
