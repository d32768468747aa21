/*
 * Reports whether the first attachment of the story in the given state has media whose boolean
 * flag is set.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.google.common.collect.ImmutableList;

public final class StoryVideoChecker {
    public static boolean hasVideoAttachment(LiveEventsState2 liveEventsState2) {
        if (liveEventsState2 != null) {
            GraphQLStory story = liveEventsState2.getStory();
            if (story != null) {
                ImmutableList attachments = story.getAttachments();
                // A null state, null story, empty list or null media all return false; later
                // attachments are never looked at.
                if (!attachments.isEmpty()) {
                    GraphQLMedia media = ((GraphQLStoryAttachment) attachments.get(0)).getMedia();
                    if (media == null || !media.getBooleanFlag()) {
                        return false;
                    }
                    return true;
                }
            }
            return false;
        }
        return false;
    }
}
