package app.feed;

import com.facebook.graphql.model.GraphQLStory;

/**
 * The ads layout of feed rows (binding 41432): whether a sponsored unit takes the ads inset in
 * the list it is shown in. Lists of unknown type take none.
 */
public class AdsFeedLogic {
    public boolean isEnabled(StoryHolder unit, FeedType4 listType) {
        return listType != null && unit != null && unit.story instanceof GraphQLStory
                && ((GraphQLStory) unit.story).isSponsored();
    }
}
