package app.feed;

import com.facebook.graphql.model.GraphQLStoryActionLink;

import java.util.EnumSet;
import java.util.Set;

/** Fun fact answer stories (binding 41353): their gate, their link and the feeds they show in. */
public class FunFactAnswerUtils {
    public static final Set<FeedType4> SUPPORTED_LIST_TYPES = EnumSet.of(FeedType4.FEED, FeedType4.GROUPS);
    public final LassoRecommendationGate gatekeeper;

    public FunFactAnswerUtils(LassoRecommendationGate gatekeeper) {
        this.gatekeeper = gatekeeper;
    }

    public static GraphQLStoryActionLink getActionLink(StoryHolder props) {
        return ActionLinkComponent.findLink(props, FunFactAnswerStoryComponent.LINK);
    }
}
