package app.feed;

import android.content.Context;

import com.facebook.graphql.model.GraphQLStory;
import com.fasterxml.jackson.databind.JsonNode;

/** A group member's name in a group story: opens the member's profile within the group. */
public class GroupMemberProfileSpan extends ClickableSpanBase {
    public final GraphQLStory story;
    public final AdStoryState publisher;

    public GroupMemberProfileSpan(TextEntityRenderer owner, String url, Context context, JsonNode storyProps,
            String entityType, String entityId, GraphQLStory story, AdStoryState publisher) {
        super(owner, url, context, storyProps, entityType, null, entityId);
        this.story = story;
        this.publisher = publisher;
    }
}
