package app.feed;

import com.facebook.graphql.model.GraphQLStory;

/** What the after-party follow panel's button does: the viewer follows the actor of story. */
public interface AfterPartyFollowHandler {
    void onFollowClick(GraphQLStory story);
}
